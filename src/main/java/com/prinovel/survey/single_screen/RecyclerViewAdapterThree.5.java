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
 * Each row binds one question from questionList. The view-type constants must stay distinct
 * because they select the row layout.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_SINGLE_CHOICE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int TYPE_AUDIO = 6;
    public static final int SLIDER_TYPE = 7;
    public static final int MAX_SELECTIONS = 14;
    public static final int TYPE_TIME = 16;
    private final int defaultValue;
    public ArrayList<HashMap<String, String>> answerList;
    public boolean checked;
    public int baseId;
    public JSONArray answerArray;
    private final JSONArray answerList2;
    public ArrayList<HashMap<String, String>> questionList;
    public DatabaseOperations database;
    public UserSessionManager sessionManager;
    public String defaultText = "";
    public ArrayList<RecyclerView.ViewHolder> holders;
    public RecyclerView recyclerView;
    public ArrayList<Integer> answeredPositions;
    public boolean autoAdvance;
    public boolean canAdvance;
    public int lastPosition;
    public boolean editMode;
    public int currentIndex3;
    private Context context;
    private String answerText2;
    public Uri fileUri;
    private String appVersion;
    private String hintText;
    private String defaultValue2;
    private String extraValue;
    private String cachedKey;
    public TimerTextHelper timerHelper;
    public MediaRecorder recorder;
    public MediaPlayer mediaPlayer;
    public String audioFilePath;
    private String categoryName;
    private JSONArray answersCsvIds;
    public JSONObject surveyJson;
    private TextView titleView;

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int i) {
        holder.questionView.setText(holder.label);
        // Values of length 2 or less, including "", are treated as having no image file.
        if (holder.defaultValue.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).
                    load(fileUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the header's layout space, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // The one-element array gives the anonymous watcher a flag it can change. A skip-logic
            // lookup runs only on the first non-empty edit after the field was empty, and clearing
            // the field resets the flag so the next edit looks it up again.
            final boolean[] isSelected = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            isSelected[0] = false;
                            // Clearing the answer reverts skip logic on the next row only when
                            // that row has a skip_logic_id other than "0". On the last row, get(i
                            // + 1) throws and the exception is swallowed, so nothing changes.
                            if (!questionList.get(i + 1).get("skip_logic_id")
                                    .equalsIgnoreCase("0")) {
                                updateSkipLogic(i + 1, false);
                                // The whole list is redrawn because skip logic can change which
                                // rows are shown, not just this one.
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        if (!isSelected[0]) {
                            // Jump targets come from the database by this question's description.
                            // An empty result leaves autoAdvance unchanged and applies no choice.
                            setSharedList(database.getJumpDisplayOrders(holder.description));
                            isSelected[0] = true;
                            if (getSharedList().size() > 0) {
                                autoAdvance = true;
                                applyChoice(1, holder.description, i);
                            }
                        }
                        // Pre-increment passes the new count, so a counter at 0 calls
                        // refreshRow(1). Every keystroke after the first also increments it.
                        refreshRow(++holder.lastIndex);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    private boolean isLocationEnabled() {
        // context must be set before this call, since it supplies the LocationManager.
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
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
        // Either GPS or the network provider is enough. A provider whose query throws counts as
        // disabled.
        return gps_enabled || network_enabled;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.afterText));
            // The list is refreshed only after the image loads. A load error leaves the list as it
            // is.
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAll();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    // Appends the objects of the second array to the first; null if either fails to parse.
    private JSONArray mergeJsonArrays(String opt1Str, String nestedArrayStr) {
        JSONArray nestedArray;
        JSONArray mergedArray = null;
        try {
            nestedArray = new JSONArray(nestedArrayStr);
            mergedArray = new JSONArray(opt1Str);
            for (int i = 0; i < nestedArray.length(); i++) {
                mergedArray.put(nestedArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedArray;
    }

    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, final int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(i).get("question"));
    }

    // Returns the file as a data URI, or an empty string if it cannot be read.
    private String encodeAudioToBase64(String path) {
        String encodedAudio = "";
        try {
            File audioFile = new File(path);
            byte[] audioBytes = readFileBytes(audioFile);
            // Flag 2 is Base64.NO_WRAP, which keeps the payload on one line so the data URI has no
            // embedded line breaks.
            String fullAudioString = Base64.encodeToString(audioBytes, 2);
            // The MIME type is fixed to 3GPP whatever the file holds. Any read or encode failure
            // returns "" instead.
            encodedAudio = "data:audio/3gpp;base64," + fullAudioString;
        } catch (Exception ignored) {
        }
        return encodedAudio;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyOne = holder.smilyDupOne;
        final ImageView smilyTwo = holder.smilyDupTwo;
        final ImageView smilyThree = holder.smilyDupThree;
        final ImageView smilyFour = holder.smilyDupFour;
        final ImageView smilyFive = holder.smilyDupFive;

        final ImageView smilyDupOne = holder.smilyOne;
        final ImageView smilyDupTwo = holder.smilyTwo;
        final ImageView smilyDupThree = holder.smilyThree;
        final ImageView smilyDupFour = holder.smilyFour;
        final ImageView smilyDupFive = holder.smilyFive;

        smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tapping a face hides it and shows its selected counterpart in place.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is stored as a string ("1" to "5"), and lastPosition holds the same
                // number as an int.
                holder.defaultAnswer = "1";
                lastPosition = 1;
                applyChoice(1, holder.labelText, i);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                refreshRow(++holder.progressCount);
            }
        });

        smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                lastPosition = 2;
                applyChoice(2, holder.labelText, i);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                refreshRow(++holder.progressCount);
            }
        });

        smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                lastPosition = 3;
                applyChoice(3, holder.labelText, i);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.GONE);
                refreshRow(++holder.progressCount);
            }
        });

        smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                lastPosition = 4;
                applyChoice(4, holder.labelText, i);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);
            }
        });

        smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                lastPosition = 5;
                applyChoice(5, holder.labelText, i);

                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.VISIBLE);
                smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.VISIBLE);
                smilyDupFive.setVisibility(View.GONE);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);
                refreshRow(++holder.progressCount);
            }
        });

        holder.questionView.setText(holder.questionTitle);
    }

    private void showReloadDialog() {
        try {
            // The static flag is shared with StartSurveyAllScreen and keeps a second reload dialog
            // from stacking on one already shown.
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(context);
                builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // The flag is cleared before reloading so a later
                                            // failure can show the dialog again. The cast requires
                                            // context to be a StartSurveyAllScreen, and any
                                            // exception is swallowed.
                                            StartSurveyAllScreen.isLocationDialogShowing = false;
                                            ((StartSurveyAllScreen) context).reloadSurvey();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                })
                        .show();
                // The flag is set only after show() returns, so a failure while building or
                // showing the dialog leaves it false.
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int i) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratings, boolean fromUser) {
                Log.i("star rating", "" + ratings);
                // These are exact float comparisons, so any rating that is not a whole number from
                // 1 to 5, including 0, clears the label.
                if (ratings == 1.0F) {
                    holder.startReviewText.setText("Poor");
                } else if (ratings == 2.0F) {
                    holder.startReviewText.setText("Bad");
                } else if (ratings == 3.0F) {
                    holder.startReviewText.setText("Good");
                } else if (ratings == 4.0F) {
                    holder.startReviewText.setText("Very Good");
                } else if (ratings == 5.0F) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }
                // The cast truncates, so 3.5 stars is applied as choice 3 while ratingValue keeps
                // 3.5.
                int selectedStars = (int) ratings;
                holder.ratingValue = ratings;

                applyChoice(selectedStars, holder.questionText, i);
                // This runs for every rating change, including ones not made by the user, since
                // fromUser is not checked.
                refreshRow(++holder.selectedStars);
            }
        });
    }

    private ArrayList<String> removeBlankStrings(ArrayList<String> list) {
        ArrayList<String> trimmedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only the test trims. Kept entries stay untrimmed, e.g. [" a", "  ", ""] gives ["
            // a"]. A null element throws.
            if (list.get(i).trim().length() > 0) {
                trimmedList.add(list.get(i));
            }
        }
        return trimmedList;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int i) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImageView, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAll();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] isSelected = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            isSelected[0] = false;
                            // The same rule applies as for simple text: only a non-"0"
                            // skip_logic_id on row i + 1 is reverted, and a missing next row is
                            // ignored.
                            if (!questionList.get(i + 1).get("skip_logic_id")
                                    .equalsIgnoreCase("0")) {
                                updateSkipLogic(i + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        if (!isSelected[0]) {
                            // The jump lookup is keyed by questionType here, and the matching
                            // choice is always applied as option 1.
                            setSharedList(database.getJumpDisplayOrders(holder.questionType));
                            isSelected[0] = true;
                            if (getSharedList().size() > 0) {
                                autoAdvance = true;
                                applyChoice(1, holder.questionType, i);
                            }
                        }
                        refreshRow(++holder.index);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    private JSONArray collectRequiredAudio(ArrayList<HashMap<String, String>> questions) {
        JSONArray requiredAudios = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            // The match is case-sensitive. Result indices count audio questions only, e.g. audio
            // at rows 2 and 5 gives entries 0 and 1.
            if (questions.get(i).get("question_type").equals("Audio")) {
                requiredAudios.put(questions.get(i).get("required"));
            }
        }
        return requiredAudios;
    }

    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false).setNegativeButton(context.getResources().getString(com.prinovel.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel closes the activity only when location is both required and
                            // not skippable. Otherwise the dialog just closes and the survey
                            // continues.
                            if (sessionManager.isLocationRequired() && !sessionManager.isLocationSkippable()) {
                                ((Activity) context).finish();
                            }
                        }
                    }).setPositiveButton(context.getResources().getString(com.prinovel.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            // This only opens the system location settings. Nothing here checks
                            // the provider state again when the user comes back.
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            final AlertDialog dialog = builder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * These return null when the key is absent and throw for an index outside questionList.
     */
    private String getBlockText(int i) {
        return questionList.get(i).get("block_text");
    }

    private String getDisplayBlock(int i) {
        return questionList.get(i).get("display_block");
    }

    private String getDivider(int i) {
        return questionList.get(i).get("divider");
    }

}
