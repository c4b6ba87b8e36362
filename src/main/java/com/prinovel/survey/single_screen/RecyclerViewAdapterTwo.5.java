package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the rows of a single-screen survey. Each bind method hides the row header, sets the
 * question text, and wires listeners that forward the answer through forwardSelection and push a
 * per-row counter through setCounter.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int LIST_SIZE_LIMIT = 14;
    public static final int VIEW_TYPE_16 = 16;

    private  String fieldKey;
    public int lastPosition;
    private String labelThree;
    private String currentSubtitle;
    private Context context;
    public MediaRecorder recorder;
    public MediaPlayer mediaPlayer;
    public String audioPath2;
    private String answerText;
    private String answerSource;
    private String answerKey;
    public Uri imageUri2;
    public int currentPosition2;
    public JSONArray answerArray;
    private JSONArray localAnswerArray;
    public TimerTextHelper timerHelper;
    private  final int MAX_ITEMS;

    public String answerValue = "";
    private final JSONArray emptyAnswers;

    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<HashMap<String, String>> audioQuestions;
    public UserSessionManager sessionManager;
    public DatabaseOperations databaseOperations;
    public boolean hasMultipleFields;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public JSONObject jsonObject;
    public ArrayList<Integer> holderIdList;
    public RecyclerView recyclerView;
    private String endText;
    public boolean hasChanged;
    private TextView titleView;
    public boolean enabled;
    public boolean isAnswered;
    public int pendingCount;

    /**
     * True when either GPS or network location is on.
     */
    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false, networkEnabled = false;

        // Each provider check swallows its own exception, so a failure on one provider still lets
        // the other decide.
        try {
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gpsEnabled || networkEnabled;
    }

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        holder.questionView.setText(holder.label);
        // Only a value longer than two characters is taken as a local file path and shown as an
        // image. Shorter values leave the image view as it is.
        if(holder.defaultValue.length() > 2){
            // imageUri2 is overwritten by every bind that loads an image, so it holds the most
            // recently bound row's image, not necessarily a visible one.
            imageUri2 = Uri.fromFile(new File(holder.defaultValue));
            com.squareup.picasso.Picasso.H(holder.itemView.getContext()).t(imageUri2)
                    .l(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the header's space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // whether the jump targets were already loaded for the current answer
            final boolean[] isAdded = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // An emptied field clears the flag, so the next character typed looks up jump
                    // targets again. It also drops the row right after this one when that row's
                    // skip_logic_id is not "0". On the last row, get(position + 1) throws, and the
                    // exception is swallowed, so nothing is removed.
                    if (s.length() == 0) {
                        try {
                            isAdded[0] = false;
                            String skipLogicId = questionList.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                n();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Jump targets are looked up once per non-empty run of input, not on every
                        // keystroke. The flag only resets when the field is emptied.
                        if (!isAdded[0]) {
                            RecyclerViewAdapterTwo.setItems(databaseOperations.getJumpDisplayOrders(holder.description));
                            isAdded[0] = true;
                            // The selection is forwarded only when the lookup stored at least one
                            // target. The value passed is the constant TYPE_SIMPLE_TEXT, not the
                            // typed text.
                            if(getItems().size() > 0) {
                                hasChanged = true;
                                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, TYPE_SIMPLE_TEXT, holder.description, position);
                            }
                        }
                        // The counter grows on every non-empty text change, so it counts edits,
                        // not answers. Typing "abc" adds 3, and then deleting one character to
                        // "ab" adds 1 more. Clearing the field adds nothing.
                        holder.lastIndex++;
                        RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.lastIndex);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        } catch (Exception e) {}

    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Same rule as the other rows: only values longer than two characters are loaded as a file
        // path.
        if(holder.afterText.length() > 2){
            imageUri2 = Uri.fromFile(new File(holder.afterText));
            com.squareup.picasso.Picasso.H(holder.itemView.getContext()).t(imageUri2)
                    .m(
                            holder.extraImage,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void a() {
                                    try {
                                        RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void b() {
                                }
                            });
            // The image view is made visible right away, before loading finishes.
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends each object of B after all of A's elements, keeping A's order. For example, A = [x]
     * and B = [y, z] give [x, y, z]. If either string fails to parse, the result is null. If an
     * element of B is not an object, the objects of B before it are kept and the rest are skipped.
     */
    private JSONArray mergeJsonArrays(String jsonStringA, String jsonStringB) {
        JSONArray mergedJsonArray = null;
        try {
            JSONArray listB = new JSONArray(jsonStringB);

            mergedJsonArray = new JSONArray(jsonStringA);
            for (int i = 0; i < listB.length(); i++) {
                mergedJsonArray.put(listB.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mergedJsonArray;
    }

    /**
     * The question text is read from questionList by position, not from the holder.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));
    }

    /**
     * Builds a data URI of the form "data:audio/3gpp;base64,<payload>". NO_WRAP keeps the payload
     * on one line. Any exception from reading or encoding the file yields an empty string instead.
     */
    private String encodeAudioToBase64(String audioFilePath){
        String encodedString="";
        try {
            File audioFile = new File(audioFilePath);
            byte[] audioBytes2 = readFileBytes(audioFile);
            encodedString = Base64.encodeToString(audioBytes2, Base64.NO_WRAP);
            String base64Source = "data:audio/3gpp";
            encodedString = base64Source + ";base64," + encodedString; //.3gpp extension
        }catch (Exception e){
        }
        return encodedString;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyDupOneView = holder.smilyDupOne;
        final ImageView smilyDupTwoView = holder.smilyDupTwo;
        final ImageView smilyDupThreeView = holder.smilyDupThree;
        final ImageView smilyDupFourView = holder.smilyDupFour;
        final ImageView smilyDupFiveView = holder.smilyDupFive;

        final ImageView smilyOneView = holder.smilyOne;
        final ImageView smilyTwoView = holder.smilyTwo;
        final ImageView smilyThreeView = holder.smilyThree;
        final ImageView smilyFourView = holder.smilyFour;
        final ImageView smilyFiveView = holder.smilyFive;
        smilyDupOneView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
         holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
          holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        // Each face stores its number, 1 to 5, as the answer and in lastPosition. It then hides
        // itself and shows its highlighted twin, while every other face returns to the plain form.
        // This keeps exactly one twin visible at a time.
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "1";
                lastPosition = 1;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.labelText, position);
                smilyOneView.setVisibility(View.GONE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.VISIBLE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                // The count increases on every tap, even when the same face is tapped again.
                holder.progressCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCount);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.GONE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.VISIBLE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCount);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.GONE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.VISIBLE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCount);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.GONE);
                smilyFiveView.setVisibility(View.VISIBLE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.VISIBLE);
                smilyDupFiveView.setVisibility(View.GONE);
                holder.progressCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCount);

            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, 5, holder.labelText, position);
                smilyOneView.setVisibility(View.VISIBLE);
                smilyTwoView.setVisibility(View.VISIBLE);
                smilyThreeView.setVisibility(View.VISIBLE);
                smilyFourView.setVisibility(View.VISIBLE);
                smilyFiveView.setVisibility(View.GONE);
                smilyDupOneView.setVisibility(View.GONE);
                smilyDupTwoView.setVisibility(View.GONE);
                smilyDupThreeView.setVisibility(View.GONE);
                smilyDupFourView.setVisibility(View.GONE);
                smilyDupFiveView.setVisibility(View.VISIBLE);
                holder.progressCount++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.progressCount);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    private void showReloadDialog(){
        try {
            // The static flag is shared by all screens, so only one reload dialog is raised at a
            // time. It is set after show() and cleared only in the OK handler.
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id) {
                        try{
                            StartSurveyAllScreen.isLocationDialogShowing = false;
                            ((StartSurveyAllScreen) RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)).reloadSurvey();
                        }catch (Exception ex){
                        }
                    }
                }).show();
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // fromUser is ignored, so a rating set from code is also forwarded and counted like a tap.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Labels exist only for whole ratings from 1 to 5. Half steps and 0 clear the
                // label.
                Log.i("star rating", String.valueOf(rating));
                if (rating == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0f) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0f) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0f) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                //the rating is passed on as a whole number
                int score = (int) rating;
                holder.ratingValue = rating;
                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, score, holder.questionText, position);
                // The count grows on every rating change, including repeated changes on the same
                // question.
                holder.selectedStars++;
                RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.selectedStars);
            }
        });
    }

    /**
     * Keeps the original, untrimmed strings and drops empty and whitespace-only ones. For example,
     * ["a", " ", "", "b "] becomes ["a", "b "]. A null element throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> srcList) {
        ArrayList<String> sol = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            if (srcList.get(i).trim().length() > 0) {
                sol.add(srcList.get(i));
            }
        }
        return sol;
    }


    private void bindTextArea(final RecyclerViewHolderTextArea holder, final  int  position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
            holder.questionTextView.setText(holder.questionCode);
            if (holder.extraText.length() > 2){
                imageUri2 = Uri.fromFile(new File(holder.extraText));
                com.squareup.picasso.Picasso.H(holder.itemView.getContext()).t(imageUri2)
                        .m(
                                holder.extraImageView,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void a() {
                                        try {
                                            RecyclerViewAdapterTwo.refreshViews(RecyclerViewAdapterTwo.this);
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void b() {
                                    }
                                });
                holder.extraImageView.setVisibility(View.VISIBLE);
            }
        try {
            // whether the jump targets were already loaded for the current answer
            final boolean[] isAdded = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            isAdded[0] = false;
                            String skipLogicId = questionList.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                n();
                            }
                        } catch (Exception e) {
                        }
                    } else {

                        if (!isAdded[0]) {
                            RecyclerViewAdapterTwo.setItems(databaseOperations.getJumpDisplayOrders(holder.questionType));
                            isAdded[0] = true;
                            if(getItems().size() > 0) {
                                hasChanged = true;
                                RecyclerViewAdapterTwo.forwardSelection(RecyclerViewAdapterTwo.this, TYPE_SIMPLE_TEXT, holder.questionType, position);
                            }
                        }
                        // Same edit count as in bindSimpleText: each non-empty change adds one,
                        // and an emptied field adds none.
                        holder.index++;
                        RecyclerViewAdapterTwo.setCounter(RecyclerViewAdapterTwo.this, holder.index);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Collects one entry per question whose type is exactly "Audio" (case-sensitive), in list
     * order. Each entry is that question's raw "required" value. A row without question_type
     * throws.
     */
    private  JSONArray getAudioRequiredArray(final ArrayList<HashMap<String, String>> questionList){
        JSONArray questionArray2 = new JSONArray();

        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")){
                questionArray2.put(questionList.get(i).get("required"));
            }
        }

        return  questionArray2;
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be used. OK opens the system
     * location settings and leaves the survey open.
     */
    private  void showLocationDialog(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(
                    context.getResources().getString(com.prinovel.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel closes the survey only when location is required and kiosk
                            // mode is off. Otherwise it just dismisses the dialog.
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)).finish();
                            }
                        }
                    }
            ).setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        RecyclerViewAdapterTwo.getContext(RecyclerViewAdapterTwo.this)
                                .startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    }
                });
            AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }catch (Exception e){
        }
    }

    /**
     * These lookups return null when the key is absent. position must be a valid index into
     * questionList.
     */
    private String getBlockText(int position) {
        return questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questionList.get(position).get("divider");
    }


}
