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
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.prinovel.R;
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

// Adapter for the single-screen survey. Holds the binders for the individual survey field
// types, the click and text listeners attached to them, and small helpers for JSON,
// location and dialogs.
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int ITEM_VIEW_LIMIT = 14;

    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int SINGLE_SELECTION_TYPE = 2;
    public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int STAR_RATING_TYPE = 5;
    public static final int SMILEY_RATING_TYPE = 6;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_16 = 16;


    private  static ArrayList<HashMap<String,String>> cachedQuestions;

    private Context context;


    public Uri imageUri3;

    public ArrayList<RecyclerView.ViewHolder> viewHolders ;
    public ArrayList<Integer> viewTypes;


    public boolean isEditing;

    public ArrayList<HashMap<String, String>> questions;
    public ArrayList<HashMap<String, String>> answeredQuestions;

    public DatabaseOperations database;
    public UserSessionManager sessionManager;

    public RecyclerView recyclerView;
    public TimerTextHelper timerHelper;

    public int lastPosition;

    public boolean formMode;

    /**
     * Writes a static field, so every adapter instance shares the cached rows and the latest call
     * wins. The list passed in is the one returned.
     */
    public static ArrayList setCachedRows(ArrayList cachedRows)  {
        cachedQuestions=cachedRows;
        return cachedQuestions;
    }


    private long lastClickTime = 0;


    private String errorText;
    private String surveyId;
    private String questionId;
    private String pageTitle;
    private String descriptionText;
    private String pendingKey;

    private TextView titleView;
    public JSONObject answerObject;
    public JSONArray answerArray;

   public int currentIndex;

    private JSONArray answerValues2;

    private final JSONArray answerValues;





    private String answerValue;



    public int currentPosition;








    public boolean advanceAfterSave;


    public MediaRecorder mediaRecorder;
    public String audioDataUri;

    public boolean hasError;

    private final int barCodeRequestCode;
    public MediaPlayer mediaPlayer;









    private void bindSimpleText(RecyclerViewHolderSimpleText simpleTextHolder, int dataIndex) {

        // Set question label
        simpleTextHolder.questionView.setText(simpleTextHolder.label);

        // Set optional image
        if (simpleTextHolder.defaultValue.length() > 2) {
            // A defaultValue longer than two characters is taken as a local image file path;
            // shorter values leave the image hidden.
            File imageFile = new File(simpleTextHolder.defaultValue);
            // imageUri3 is a single adapter field, so after several binds it holds the URI of the
            // last image loaded.
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(simpleTextHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(simpleTextHolder.extraImageView);
            simpleTextHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE, so the header keeps its space in the layout.
        simpleTextHolder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // Single-element array because the anonymous watcher below can only capture
            // effectively final locals; the array lets it flip the flag. The flag limits the
            // jump-order load and selectOption to the first edit of each non-empty stretch, and it
            // is reset once the field is cleared.
            final boolean[] isTextChanged = {false};

            simpleTextHolder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Clearing the field drops the question that follows this one when that
                    // question has a skip_logic_id other than "0". On the last question,
                    // get(dataIndex + 1) throws and the catch turns that into a no-op; a missing
                    // skip_logic_id key ends the same way.
                    if (text.length() == 0) {
                        try {
                            isTextChanged[0] = false;
                            String nextLogic = questions.get(dataIndex + 1).get("skip_logic_id");
                            if (!nextLogic.equalsIgnoreCase("0")) {
                                removeItem(dataIndex + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Typing "a", "ab", "abc" loads the jump orders only on "a". After the
                        // field is cleared and typed into again, they are loaded again.
                        if (!isTextChanged[0]) {
                            // Load jump order metadata from database
                            setCachedRows(database.getJumpDisplayOrders(simpleTextHolder.description));
                            isTextChanged[0] = true;

                            // Apply skip logic if next question mapped
                            if (getItems().size() > 0) {
                                advanceAfterSave = true;
                                selectOption(RecyclerViewAdapterNine.this, 1, simpleTextHolder.description, dataIndex);
                            }
                        }

                        // Raised on every non-empty edit, not only the first, so three keystrokes
                        // raise lastIndex by 3, and each new value is passed to notifyHolder.
                        simpleTextHolder.lastIndex = simpleTextHolder.lastIndex + 1;
                        notifyHolder(RecyclerViewAdapterNine.this, simpleTextHolder.lastIndex);
                    }
                }
            });
        } catch (Exception e) {
        }
    }




    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false, networkEnabled = false;
        // Each provider is checked in its own try, so a failure on one still lets the other be
        // read. A failed check counts as disabled.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        // True when either GPS or network location is on; false only when both are off or both
        // checks failed.
        return gpsEnabled || networkEnabled;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection singleSelectionHolder, final int dataIndex) {
        singleSelectionHolder.headerLayout.setVisibility(View.INVISIBLE);
        // Longer than two characters is taken as an image file path, as in the other binders.
        if (singleSelectionHolder.afterText.length() > 2) {
            File imageFile = new File(singleSelectionHolder.afterText);
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(singleSelectionHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(singleSelectionHolder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Image loaded successfully
                            try {
                                // Picasso loads asynchronously, so this runs after the row has
                                // been bound, once the image arrives. Failures in the reload are
                                // ignored; a failed image load leaves the row unchanged.
                                reloadViews(RecyclerViewAdapterNine.this);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onError() {
                            // If image fails to load, do nothing
                        }
                    });
            singleSelectionHolder.extraImage.setVisibility(View.VISIBLE);
        }
    }


    private void bindStarRating(final RecyclerViewHolderStarRating starRatingHolder, final int dataIndex) {
        starRatingHolder.questionLabel.setText(starRatingHolder.questionText);
        starRatingHolder.headerLayout.setVisibility(View.INVISIBLE);
        starRatingHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", rating + "");



                // Exact float comparisons, so only whole ratings 1 to 5 get a label. A half step
                // such as 2.5, or 0, clears the label.
                if (rating == 1) {
                    starRatingHolder.startReviewText.setText("Poor");
                } else {
                    if (rating == 2) {
                        starRatingHolder.startReviewText.setText("Bad");
                    } else {
                        if (rating == 3) {
                            starRatingHolder.startReviewText.setText("Good");
                        } else {
                            if (rating == 4) {
                                starRatingHolder.startReviewText.setText("Very Good");
                            } else {
                                if (rating == 5) {
                                    starRatingHolder.startReviewText.setText("Excellent");
                                } else {
                                    starRatingHolder.startReviewText.setText("");
                                }
                            }
                        }
                    }
                }
                starRatingHolder.ratingValue = rating;
                // The cast truncates, so 2.5 is passed as 2. fromUser is not checked, so rating
                // changes made in code are also passed on.
                selectOption(RecyclerViewAdapterNine.this, (int) rating, starRatingHolder.questionId,
                        dataIndex);
                // Raised on every rating change, including repeats of the same value, before being
                // passed to notifyHolder.
                starRatingHolder.selectedStars = starRatingHolder.selectedStars + 1;
                notifyHolder(RecyclerViewAdapterNine.this, starRatingHolder.selectedStars);
            }
        });
    }




    /**
     * Keeps entries whose trimmed text is non-empty, unchanged and in order: ["a", " ", " b"]
     * gives ["a", " b"]. An empty input gives an empty list; a null entry throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> inputList) {
        ArrayList<String> filteredList = new ArrayList<>();
        for (int index = 0; index < inputList.size(); index++) {
            if (inputList.get(index).trim().length() > 0) {
                filteredList.add(inputList.get(index));
            }
        }
        return filteredList;
    }


    private void bindTextArea(final RecyclerViewHolderTextArea textAreaHolder, final int dataIndex) {
        textAreaHolder.headerLayout.setVisibility(View.INVISIBLE);
        textAreaHolder.questionTextView.setText(textAreaHolder.questionCode);
        if (textAreaHolder.extraText.length() > 2) {
            File imageFile = new File(textAreaHolder.extraText);
            imageUri3 = Uri.fromFile(imageFile);
            Picasso.with(textAreaHolder.itemView.getContext())
                    .load(imageUri3)
                    .into(textAreaHolder.extraImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                reloadViews(RecyclerViewAdapterNine.this);
                            } catch (Exception ignored) {
                                // Image loading succeeded but reload failed – safely ignore
                            }
                        }

                        @Override
                        public void onError() {
                            // Do nothing if image loading fails
                        }
                    });
            textAreaHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {
            final boolean[] hasTextChanged = {false};

            textAreaHolder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    if (text.length() == 0) {
                        try {
                            // Same once-per-stretch rule as the simple text field, keyed on
                            // questionType instead of description.
                            hasTextChanged[0] = false;
                            String nextLogic = questions.get(dataIndex + 1).get("skip_logic_id");
                            if (!nextLogic.equalsIgnoreCase("0")) {
                                removeItem(dataIndex + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                            // Safely ignore exceptions related to missing next question data
                        }
                    } else {
                        if (!hasTextChanged[0]) {
                            setCachedRows(database.getJumpDisplayOrders(textAreaHolder.questionType));
                            hasTextChanged[0] = true;

                            if (getItems().size() > 0) {
                                advanceAfterSave = true;
                                selectOption(RecyclerViewAdapterNine.this, 1, textAreaHolder.questionType, dataIndex);
                            }
                        }
                        // Raised on every non-empty edit, as in the simple text field.
                        textAreaHolder.index = textAreaHolder.index + 1;
                        notifyHolder(RecyclerViewAdapterNine.this, textAreaHolder.index);
                    }
                }
            });
        } catch (Exception ignored) {
            // No-op: In case adding the text watcher fails for any reason
        }
    }


    /**
     * One "required" value for each question whose type is exactly "Audio" (case-sensitive), in
     * list order; two Audio questions give two entries. A question without question_type throws.
     */
    private JSONArray collectRequiredAudio(ArrayList<HashMap<String, String>> questionList) {
        JSONArray requiredFlags = new JSONArray();
        for (int index = 0; index < questionList.size(); index++) {
            if (questionList.get(index).get("question_type").equals("Audio")) {
                requiredFlags.put(questionList.get(index).get("required"));
            }
        }
        return requiredFlags;
    }

    /**
     * Appends every element of the second array after those of the first: "[{\"a\":1}]" and
     * "[{\"b\":2}]" give [{"a":1},{"b":2}]. Invalid JSON in either string returns null. A
     * non-object element in the second array stops the loop and returns what was appended so far.
     */
    private JSONArray mergeJsonArrays(String jsonString1, String jsonString2) {
        JSONArray mergedArray = null;
        try {
            JSONArray optionalArray = new JSONArray(jsonString2);
            mergedArray = new JSONArray(jsonString1);
            for (int i = 0; i < optionalArray.length(); i++) {
                JSONObject obj = optionalArray.getJSONObject(i);
                mergedArray.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedArray;
    }


    private void bindSliderRating(RecyclerViewHolderSliderRating sliderRatingHolder, int dataIndex) {
        sliderRatingHolder.headerLayout.setVisibility(View.INVISIBLE);
        // The text is read from questions at dataIndex, not from the holder, so dataIndex must be
        // within the list.
        sliderRatingHolder.questionText.setText(questions.get(dataIndex).get("question"));
    }


    /**
     * Returns the file as a 3gpp audio data URI. If reading or encoding fails, the result is ""
     * without the prefix; an empty file gives the prefix alone.
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedAudio = "";

        try {
            File file = new File(filePath);
            byte[] audioBytes = readFileBytes(file);

            // NO_WRAP keeps the output on one line, so no line breaks end up inside the data URI.
            // Every 3 input bytes become 4 characters: a 30,000-byte clip gives 40,000 characters
            // plus the prefix.
            encodedAudio = Base64.encodeToString(audioBytes, Base64.NO_WRAP);
            encodedAudio = "data:audio/3gpp;base64," + encodedAudio;

        } catch (Exception ignored) {
            // If reading or encoding fails, fallback to empty string
        }

        return encodedAudio;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating smilyRatingHolder, final int dataIndex) {
        smilyRatingHolder.headerLayout.setVisibility(View.INVISIBLE);

        ImageView smilyDupOne = smilyRatingHolder.smilyDupOne;
        ImageView smilyDupTwo = smilyRatingHolder.smilyDupTwo;
        ImageView smilyDupThree = smilyRatingHolder.smilyDupThree;
        ImageView smilyDupFour = smilyRatingHolder.smilyDupFour;
        ImageView smilyDupFive = smilyRatingHolder.smilyDupFive;

        ImageView smilyOne = smilyRatingHolder.smilyOne;
        ImageView smilyTwo = smilyRatingHolder.smilyTwo;
        ImageView smilyThree = smilyRatingHolder.smilyThree;
        ImageView smilyFour = smilyRatingHolder.smilyFour;
        ImageView smilyFive = smilyRatingHolder.smilyFive;

        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        smilyRatingHolder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is kept on the holder as text. currentPosition is a single adapter
                // field, so a click on any smiley row overwrites it.
                smilyRatingHolder.defaultAnswer = "1";
                currentPosition = 1;
                selectOption(RecyclerViewAdapterNine.this, 1, smilyRatingHolder.labelText, dataIndex);
                // The chosen face is hidden and its alternate image is shown; every other face
                // goes back to its plain image, so only one alternate is visible at a time.
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                // Raised on every click, including repeat clicks on the same face, before being
                // passed to notifyHolder.
                smilyRatingHolder.progressCount = smilyRatingHolder.progressCount + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCount);
            }
        });
        smilyRatingHolder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "2";
                currentPosition = 2;
                selectOption(RecyclerViewAdapterNine.this, 2, smilyRatingHolder.labelText, dataIndex);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                smilyRatingHolder.progressCount = smilyRatingHolder.progressCount + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCount);
            }
        });
        smilyRatingHolder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "3";
                currentPosition = 3;
                selectOption(RecyclerViewAdapterNine.this, 3, smilyRatingHolder.labelText, dataIndex);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                smilyRatingHolder.progressCount = smilyRatingHolder.progressCount + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCount);
            }
        });
        smilyRatingHolder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "4";
                currentPosition = 4;
                selectOption(RecyclerViewAdapterNine.this, 4, smilyRatingHolder.labelText, dataIndex);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.GONE);
                smilyRatingHolder.progressCount = smilyRatingHolder.progressCount + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCount);
            }
        });
        smilyRatingHolder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smilyRatingHolder.defaultAnswer = "5";
                currentPosition = 5;
                selectOption(RecyclerViewAdapterNine.this, 5, smilyRatingHolder.labelText, dataIndex);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.VISIBLE);
                smilyRatingHolder.progressCount = smilyRatingHolder.progressCount + 1;
                notifyHolder(RecyclerViewAdapterNine.this, smilyRatingHolder.progressCount);
            }
        });
        smilyRatingHolder.questionView.setText(smilyRatingHolder.questionTitle);
    }

    private void showReloadDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The context must be a StartSurveyAllScreen. A failed cast or reload
                            // is swallowed, so the dialog closes and nothing reloads.
                            try {
                                ((StartSurveyAllScreen) getContext(RecyclerViewAdapterNine.this)).reloadSurvey();
                            } catch (Exception e) {

                            }

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setMessage(
                            "Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string
                                    .cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    // Cancel closes the survey screen only when location is
                                    // required and kiosk mode is off. Otherwise the survey
                                    // continues without location.
                                    if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode())
                                        ((Activity) getContext(RecyclerViewAdapterNine.this)).finish();
                                }
                            })
                    .setPositiveButton(context.getResources()
                                    .getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // OK opens the system location settings; the survey screen is
                                    // not finished.
                                    getContext(RecyclerViewAdapterNine.this).startActivity(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            });
            AlertDialog alert = builder.create();
            if (!alert.isShowing())
                alert.show();

        } catch (Exception e) {
        }
    }


    /**
     * Returns null when the question has no block_text key. Position must be within questions.
     */
    private String getBlockText(int position) {
        return questions.get(position).get("block_text");
    }


    /**
     * Returns null when the question has no display_block key.
     */
    private String getDisplayBlock(int position) {
        return questions.get(position).get("display_block");
    }

    /**
     * Returns null when the question has no divider key.
     */
    private String getDivider(int position) {
        return questions.get(position).get("divider");
    }

}
