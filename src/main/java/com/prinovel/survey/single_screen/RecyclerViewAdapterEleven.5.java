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

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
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
 * Binds survey question rows to view holders by the TYPE_ constants below and takes part in skip
 * logic through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int TYPE_AUDIO2 = 7;
    public static final int DEFAULT_LIMIT = 14;
    public static final int TYPE_DISPLAY_BLOCK = 16;
    public Uri currentUri;
    private TextView statusTextView;
    private String savedText;
    private String pendingText;
    private String extraText;
    private String tempText;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public String audioFilePath;
    public JSONArray answersArray;
    private JSONArray responseArray;
    public String selectedText = "";
    public int selectedPosition;
    private final int initialCount;
    public boolean isActive;
    public int answerCount;
    public boolean isReady;
    public int currentPosition;
    public boolean hasPendingNext;
    private final JSONArray requiredArray;
    public ArrayList<HashMap<String, String>> questionList;
    private Context context;
    public boolean isLoaded;
    public RecyclerView recyclerView;
    private String headerText;
    private String itemText;
    private String entryText;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> positionList;
    public UserSessionManager sessionManager;
    public JSONObject surveyJson;
    public ArrayList<HashMap<String, String>> allQuestions;
    public TimerTextHelper timerTextHelper;

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int index) {
        holder.questionView.setText(holder.label);
        // Values of two characters or fewer count as "no image". Longer values are taken as a
        // local file path.
        if (holder.defaultValue.length() > 2) {
            // currentUri is shared by all rows, so it holds whichever image row was bound last.
            this.currentUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // The flag sits in a one-element array so the anonymous TextWatcher can change it. It
            // belongs to this bind call only, so each bind adds a new watcher with its own fresh
            // flag.
            final boolean[] clickedRadio = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit that leaves the field non-empty takes this path. Clearing the field
                    // resets the flag, so the next first character looks up skip logic again.
                    if (editable.length() != 0) {
                        // Skip logic is evaluated only on the first character typed
                        if (!clickedRadio[0]) {
                            RecyclerViewAdapterEleven.setItems(RecyclerViewAdapterEleven.this.database.getJumpDisplayOrders(holder.description));
                            clickedRadio[0] = true;
                            if (RecyclerViewAdapterEleven.getItems().size() > 0) {
                                RecyclerViewAdapterEleven.this.hasPendingNext = true;
                                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SIMPLE_TEXT, holder.description, index);
                            }
                        }
                        // The counter goes up on every non-empty edit, not once per question.
                        // Typing "abc" calls onAnswered with three increasing values.
                        RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.lastIndex);
                        return;
                    }
                    // When this is the last row, get(index + 1) throws and the catch swallows it,
                    // so clearing the last field does nothing. A missing skip_logic_id throws the
                    // same way.
                    try {
                        clickedRadio[0] = false;
                        // Only a following row whose skip_logic_id is not "0" (compared ignoring
                        // case) is removed. The whole list is then refreshed, not just the one
                        // row.
                        if (!RecyclerViewAdapterEleven.this.questionList.get(index + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            RecyclerViewAdapterEleven.this.removeItem(index + 1, false);
                            RecyclerViewAdapterEleven.this.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Each provider is checked in its own try, so a failure on one still lets the other count.
     * Returns true if either GPS or network location is on.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        return gps_enabled || network_enabled;

    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int index) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            this.currentUri = Uri.fromFile(new File(holder.afterText));
            // The image view is made visible at once, before loading ends. onImageLoaded runs only
            // on success, and any exception it throws is swallowed.
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    // Appends the objects of the second array to the first one
    private JSONArray mergeJsonArrays(String first, String second) {
        // Returns null if either string fails to parse, because result is only assigned after the
        // second array parses. If an element of the second array is not an object, the loop stops
        // and a partly merged array is returned.
        JSONArray result = null;
        try {
            JSONArray secondArray = new JSONArray(second);
            result = new JSONArray(first);
            for (int i = 0; i < secondArray.length(); i++) {
                result.put(secondArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(this.questionList.get(position).get("question"));

    }

    private String encodeAudioToBase64(String answer) {
        String baseAudio = "";
        try {
            String encodedString = Base64.encodeToString(readFileBytes(new File(answer)), Base64.NO_WRAP);
            // NO_WRAP keeps the Base64 output on one line, as the data URI needs. If the file
            // cannot be read, the method returns an empty string, not a partial URI.
            baseAudio = "data:audio/3gpp;base64," + encodedString;
        } catch (Exception e) {
        }
        return baseAudio;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyDupOne = holder.smilyDupOne;
        final ImageView smilyDupTwo = holder.smilyDupTwo;
        final ImageView smilyDupThree = holder.smilyDupThree;
        final ImageView smilyDupFour = holder.smilyDupFour;
        final ImageView smilyDupFive = holder.smilyDupFive;
        final ImageView smilyOne = holder.smilyOne;
        final ImageView smilyTwo = holder.smilyTwo;
        final ImageView smilyThree = holder.smilyThree;
        final ImageView smilyFour = holder.smilyFour;
        final ImageView smilyFive = holder.smilyFive;
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Exactly one face is swapped for its counterpart each time: the tapped face goes GONE and
        // its Dup view shows. Every other face shows and every other Dup view hides.
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The answer is kept as the string "1" to "5", and the same number goes to
                // onOptionSelected and selectedPosition.
                holder.defaultAnswer = "1";
                RecyclerViewAdapterEleven.this.selectedPosition = 1;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.labelText, position);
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
                // The progress counter rises on every tap, including repeat taps on the same face.
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCount);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                // TYPE_SINGLE_SELECTION equals 2, so this records face two like the literal
                // numbers in the other handlers.
                RecyclerViewAdapterEleven.this.selectedPosition = TYPE_SINGLE_SELECTION;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SINGLE_SELECTION, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCount);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                RecyclerViewAdapterEleven.this.selectedPosition = 3;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCount);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                RecyclerViewAdapterEleven.this.selectedPosition = 4;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCount);
            }
        });

        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                RecyclerViewAdapterEleven.this.selectedPosition = 5;
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, 5, holder.labelText, position);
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
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.progressCount);
            }
        });
        holder.questionTitle.setText(holder.questionLabel);


    }

    private void showReloadDialog() {
        try {
            new AlertDialog.Builder(this.context).setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The context must be a StartSurveyAllScreen. If it is not, the cast fails
                    // silently and the dialog closes without a reload.
                    try {
                        ((StartSurveyAllScreen) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).reloadSurvey();
                    } catch (Exception e) {
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                Log.i("star rating", "" + rating);
                // Only whole ratings from 1 to 5 get a label. Zero or a half step such as 2.5
                // clears it.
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


                // The flag argument is ignored, so changes made in code run this handler the same
                // way as user taps.
                holder.ratingValue = rating;
                // The cast truncates, so a rating of 3.5 is reported as option 3.
                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, (int) rating, holder.questionText, position);
                // selectedStars counts rating changes, not stars. Each change raises it by one.
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.selectedStars);

            }
        });
    }

    /**
     * Whitespace is trimmed only for the test, so kept entries keep their spaces. For example, ["
     * a ", "  ", ""] becomes [" a "]. A null element throws.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> stringsUri) {
        ArrayList<String> newQuestions = new ArrayList<>();
        for (int i = 0; i < stringsUri.size(); i++) {
            if (stringsUri.get(i).trim().length() > 0) {
                newQuestions.add(stringsUri.get(i));
            }
        }
        return newQuestions;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int index) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            this.currentUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(this.currentUri).into(holder.extraImageView, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {

                }
            });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] clickedRadio = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same rule as the simple text row: skip logic is looked up on the first
                    // character, and emptying the field clears the flag and may remove the next
                    // row.
                    if (editable.length() != 0) {
                        // Skip logic is evaluated only on the first character typed
                        if (!clickedRadio[0]) {
                            // Here holder.questionType is the key for the jump lookup and for the
                            // option call, where the simple text row uses holder.description.
                            RecyclerViewAdapterEleven.setItems(RecyclerViewAdapterEleven.this.database.getJumpDisplayOrders(holder.questionType));
                            clickedRadio[0] = true;
                            if (RecyclerViewAdapterEleven.getItems().size() > 0) {
                                RecyclerViewAdapterEleven.this.hasPendingNext = true;
                                RecyclerViewAdapterEleven.onOptionSelected(RecyclerViewAdapterEleven.this, TYPE_SIMPLE_TEXT, holder.questionType, index);
                            }
                        }
                        // This counter also rises once per non-empty edit.
                        RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, ++holder.index);
                        return;
                    }
                    try {
                        clickedRadio[0] = false;
                        if (!RecyclerViewAdapterEleven.this.questionList.get(index + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            RecyclerViewAdapterEleven.this.removeItem(index + 1, false);
                            RecyclerViewAdapterEleven.this.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Adds one "required" value per Audio question, in list order. The match is case-sensitive,
     * and a row without question_type throws.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> surveyJson) {
        JSONArray answer = new JSONArray();
        for (int i = 0; i < surveyJson.size(); i++) {
            if (surveyJson.get(i).get("question_type").equals("Audio")) {
                answer.put(surveyJson.get(i).get("required"));
            }
        }
        return answer;
    }

    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The dialog cannot be cancelled, so the user must pick a button. Cancel closes the
            // activity only when location is required and kiosk mode is off. Otherwise it just
            // dismisses.
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(this.context.getResources().getString(com.prinovel.R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                   if (RecyclerViewAdapterEleven.this.sessionManager.isLocationRequired() && !RecyclerViewAdapterEleven.this.sessionManager.isKiosMode()) {
                        Activity activity = (Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this);
                        activity.finish();
                    }
                }
            }).setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // This action string is the one behind
                    // Settings.ACTION_LOCATION_SOURCE_SETTINGS, which opens the system location
                    // settings screen.
                    Intent intent1 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent1);
                }
            });
            AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * These lookups return null when the key is absent and throw when position is out of range.
     */
    private String getBlockText(int position) {
        return this.questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return this.questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return this.questionList.get(position).get("divider");
    }
}
