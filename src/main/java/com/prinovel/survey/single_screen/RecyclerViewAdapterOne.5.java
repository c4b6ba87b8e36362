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

/**
 * Binds survey questions on a single screen, each to a holder of its own kind. Answer changes,
 * refreshes and skip-logic edits go through calls that take this adapter as their first argument.
 */
public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private final JSONArray answerList;
    public TimerTextHelper timerHelper;
    public boolean isCompleted;
    public Uri imageUri2;
    public ArrayList<HashMap<String, String>> questions;
    private final int layoutId;
    public DatabaseOperations database;
    public boolean answered;
    public boolean enabled;
    public int answerCount;
    public RecyclerView recyclerView;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public JSONObject answerJson;
    public UserSessionManager session;
    public ArrayList<HashMap<String, String>> answers2;
    public int lastPosition;
    public int absolutePosition;
    public ArrayList<Integer> viewTypes;
    private TextView headerLabel;
    public String audioPath;
    private String pageId;
    private String selectedValue;
    private String questionHint;
    private String lastPath;
    private Context context;
    public JSONArray imageQuestionIds;
    private String deviceId;
    private String filterText;
    public boolean disabled;
    public String defaultText = "";
    private JSONArray csvAnswerIds;
    private String exitMessage;
    public MediaPlayer player;
    public MediaRecorder mediaRecorder;
    /**
     * View type ids for the question kinds. The numbers are not consecutive.
     */
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MULTIPLE_CHOICE = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_SMILEY_RATING = 6;
    public static final int TYPE_AUDIO_RECORD = 7;
    public static final int BARCODE_TYPE = 14;
    public static final int TYPE_CODE_16 = 16;

    private void bindTextArea(RecyclerViewHolderTextArea holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        // A path longer than two characters is taken as an image file to show with the question.
        // Shorter values leave the image view as it was. After Picasso loads the image,
        // reloadViews runs; load errors are ignored.
        if (holder.extraText.length() > 2) {
            File textImageFile = new File(holder.extraText);
            // imageUri2 is shared by all rows and ends up holding the URI of the last image bound.
            imageUri2 = Uri.fromFile(textImageFile);
            Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(holder.extraImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                reloadViews(RecyclerViewAdapterOne.this);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] textChanged = {false};

            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try  {
                            textChanged[0] = false;
                            // Clearing the field resets the one-time flag. It also drops the item
                            // right after this question when that item's skip_logic_id is not "0".
                            // For the last question, get(position + 1) throws and the catch leaves
                            // the list as it is. A missing skip_logic_id ends the same way.
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Jump targets are fetched only on the first non-empty edit after the
                        // field was empty, so further typing does not repeat the lookup. The flag
                        // lives in a one-element array because the anonymous watcher can only
                        // capture effectively final locals.
                        if (!textChanged[0]) {
                            setItems(database.getJumpDisplayOrders(holder.questionType));
                            textChanged[0] = true;
                            if (getItems().size() > 0) {
                                disabled = true;
                                notifyAnswerChanged(RecyclerViewAdapterOne.this,1, holder.questionType, position);
                            }
                        }
                        (holder.index)++;
                        refreshHolder(RecyclerViewAdapterOne.this, holder.index);
                    }
                }
            });
        } catch (Exception ignored) {

        }

    }

    private void bindSmileyRating(RecyclerViewHolderSmilyRating holder, int position) {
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

        // The Dup views are what is shown for the chosen face. Their listeners are empty, so
        // tapping the face already chosen does nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a face records its number, 1 to 5, as the answer and in lastPosition.
                // It then hides that face and shows its Dup, while every other face returns to its
                // plain view. Each tap raises progressCount, even when the same value is picked
                // again.
                holder.defaultAnswer = "1";
                lastPosition = 1;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 1, holder.labelText, position);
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
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 2, holder.labelText, position);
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
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 3, holder.labelText, position);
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
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 4, holder.labelText, position);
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
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, 5, holder.labelText, position);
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
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    private void bindStarRating(RecyclerViewHolderStarRating holder, int position) {
        holder.questionTextView.setText(holder.questionText);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Runs on every rating change whether or not fromUser is set, and each run raises
        // progressCount.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                Log.i("star rating", "" + rating);
                // Whole numbers are exact in float, so equality matches whole-star ratings. Any
                // other value, including 0 and half steps, clears the label.
                if (rating == 1.0F) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0F) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0F) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0F) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0F) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                // The cast truncates, so a rating of 3.5 is reported as 3 while ratingValue keeps
                // 3.5.
                int stars = (int) rating;
                holder.ratingValue = rating;
                notifyAnswerChanged(RecyclerViewAdapterOne.this, stars, holder.questionLabel, position);
                (holder.progressCount)++;
                refreshHolder(RecyclerViewAdapterOne.this, holder.progressCount);
            }
        });
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Unlike the other binders, the question text comes straight from the questions list at
        // this position rather than from the holder.
        holder.questionTextView.setText(questions.get(position).get("question"));
    }

    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.imagePath.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.imagePath));
            Picasso.with(holder.itemView.getContext()).load(imageUri2)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                reloadViews(RecyclerViewAdapterOne.this);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindSimpleText(RecyclerViewHolderSimpleText holder, int position) {
        holder.label.setText(holder.questionText);
        if (holder.imagePath.length() > 2) {
            File textImageFile = new File(holder.imagePath);
            imageUri2 = Uri.fromFile(textImageFile);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            final boolean[] textChanged = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            textChanged[0] = false;
                            // Same rule as the text area. Emptying the field resets the flag and
                            // removes the following item when its skip_logic_id is not "0". An
                            // out-of-range next position or a missing key is swallowed.
                            if (!questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {

                        }

                    } else {
                        if (!textChanged[0]) {
                            setItems(database.getJumpDisplayOrders(holder.description));
                            textChanged[0] = true;
                            if (getItems().size() > 0) {
                                disabled = true;
                                // The value passed is the constant TYPE_SIMPLE_TEXT, which is 1,
                                // the same number the text area passes as a literal.
                                notifyAnswerChanged(RecyclerViewAdapterOne.this, TYPE_SIMPLE_TEXT, holder.description, position);
                            }
                        }
                        (holder.lastIndex)++;
                        refreshHolder(RecyclerViewAdapterOne.this, holder.lastIndex);
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    // Appends the objects of the second array to a parsed copy of the first.
    private JSONArray mergeJsonArrays(String first, String second) {
        // Stays null when either string fails to parse. If an element of the second array is not
        // an object, the items appended before it are kept and the rest are dropped.
        JSONArray merged = null;
        try {
            JSONArray extra = new JSONArray(second);
            merged = new JSONArray(first);
            for (int i = 0; i < extra.length(); i++) {
                merged.put(extra.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merged;
    }

    private String encodeAudioFile(String path) {
        // Returns an empty string, without the data prefix, when reading or encoding throws.
        String encoded = "";
        try {
            // NO_WRAP keeps the Base64 on one line. Every 3 input bytes become 4 characters, so a
            // 3000-byte file gives 4000 characters after the prefix.
            encoded = Base64.encodeToString(readFileBytes(new File(path)), Base64.NO_WRAP);
            encoded = "data:audio/3gpp;base64," + encoded;
        } catch (Exception ignored) {
        }
        return encoded;
    }

    /**
     * This and the next two getters return null when the question at this position has no such
     * key.
     */
    private String getBlockText(int position) {
        return questions.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return questions.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questions.get(position).get("divider");
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled. A provider
     * whose check throws counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }


        return gpsEnabled || networkEnabled;
    }

    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so the dialog closes only through one of its two buttons. Cancel
            // closes the hosting activity only when the session requires location and is not in
            // kiosk mode; otherwise the survey goes on without location.
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    if (session.isLocationRequired() && !session.isKiosMode()){
                                        ((Activity)getContext(RecyclerViewAdapterOne.this)).finish();
                                    }

                                }
                            })

                    .setPositiveButton(context.getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {

                                    // Opens the system location settings screen. This adapter does
                                    // not check what the user chose there.
                                    getContext(RecyclerViewAdapterOne.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                                }
                            });

            final AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing())
                alertDialog.show();
        } catch (Exception ignored) {

        }
    }

    private void showReloadDialog(){
        try {
            // The static flag on StartSurveyAllScreen keeps a second reload dialog from opening
            // while one is up. It is set after show() and cleared in the OK handler before
            // reloadSurvey runs.
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                new AlertDialog.Builder(context)
                        .setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    ((StartSurveyAllScreen) getContext(RecyclerViewAdapterOne.this)).reloadSurvey();
                                } catch (Exception ignored) {
                                }
                            }
                        })
                        .show();
                StartSurveyAllScreen.isLocationDialogShowing = true;

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects the "required" value of each question whose question_type is exactly "Audio", in
     * list order, one entry per audio question. The match is case-sensitive. A question with no
     * question_type throws NullPointerException.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questions){
        JSONArray audios = new JSONArray();
        for (int i = 0; i < questions.size(); i++){
            if (questions.get(i).get("question_type").equals("Audio")){
                audios.put(questions.get(i).get("required"));
            }
        }
        return audios;
    }

    /**
     * Keeps strings that have any non-whitespace character, untrimmed: [" a", "  ", ""] gives ["
     * a"]. A null element throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> str){
        ArrayList<String> filteredList = new ArrayList<>();
        for (int i = 0; i < str.size(); i++){
            if (str.get(i).trim().length() > 0) filteredList.add(str.get(i));
        }
        return filteredList;
    }

}
