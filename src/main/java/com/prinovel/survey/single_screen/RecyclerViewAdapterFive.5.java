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
 * Adapter that binds survey question rows for the single-screen survey, with each row's layout
 * chosen by the view-type constants below.
 */
public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{
    public UserSessionManager sessionManager;
    private JSONArray answerValues3;
    public DatabaseOperations database;
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;

    public int selectedCount = 0;
    private String questionTitle, questionLabel, questionNum;
    public boolean audioRequired = false;
    public Uri imageUri2;
    public String audioPath2;
    public TimerTextHelper timerHelper;
    public JSONArray answersArray2;
    public ArrayList<HashMap<String, String>> filteredItems;
    private TextView titleView;

    public static final int TYPE_LOADING = 16;

    /**
     * View-type ids for each question kind. They must stay distinct from each other and from
     * TYPE_LOADING.
     */
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int SINGLE_SELECTION_TYPE = 2;
    public static final int AUDIO_TYPE = 3;
    public static final int MULTIPLE_CHOICE_TYPE = 4;
    public static final int STAR_RATING_TYPE = 5;
    public static final int SMILEY_RATING_TYPE = 6;
    public static final int KIND_SLIDER = 7;

    public static final int BARCODE_TYPE = 14;
    private final JSONArray answersCsvIds;
    private String currentAnswer, errorText, answerType, answerLabel;

    private final int viewType;
    private Context context;
    public int answerCount, selectedItem;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<HashMap<String, String>> questionList;
    public JSONObject jsonObject;
    public boolean canProceed, advanceAfterSave = false, finished = false;
    public ArrayList<Integer> viewTypes;
    public RecyclerView recyclerView;
    public String pendingValue = "";

    private void bindSimpleText(RecyclerViewHolderSimpleText holder, int position) {
        holder.questionView.setText(holder.label);
        // Same path rule as the other image rows, but no refresh follows the load.
        if (holder.defaultValue.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change a flag captured from this
            // method, which a plain local could not do because it would have to be effectively
            // final.
            final boolean[] isFirstTime = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the answer re-arms the one-time jump lookup below. It also drops
                    // the row after this one unless that row's skip_logic_id is "0". A missing
                    // next row or a missing key throws inside the try and is ignored, so the last
                    // question never removes anything.
                    if (s.length() == 0) {
                        try {
                            isFirstTime[0] = false;
                            if (questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            } else {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                        }
                    } else {
                        // Jump orders are looked up only on the first non-empty edit after the
                        // field was empty. Further typing just bumps the row counter. When any
                        // jump targets exist, advanceAfterSave is set before onOptionSelected is
                        // called with option 1.
                        if (!isFirstTime[0]) {
                            setSharedRecords(database.getJumpDisplayOrders(holder.description));
                            isFirstTime[0] = true;
                            if (getSharedRecords().size() > 0) {
                                advanceAfterSave = true;
                                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.description, position);
                            }
                        }
                        notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.lastIndex);

                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true when either the GPS or the network provider is on. A provider check that throws
     * counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false, network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;

    }

    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // A value longer than two characters is treated as a local image file path. Shorter
        // values, including "", leave the image hidden. The whole adapter is refreshed once the
        // image loads, and load errors are ignored.
        if (holder.afterText.length() > 2) {

            imageUri2 = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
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

    /**
     * Appends every object of the second array after the contents of the first, e.g. "[{\"a\":1}]"
     * and "[{\"b\":2}]" give [{"a":1},{"b":2}]. Returns null if either string fails to parse. If
     * an element of the second array is not an object, the entries appended before it are kept and
     * the rest are dropped.
     */
    private JSONArray mergeJsonArrays(String jsonArrayString1, String jsonArrayString2) {
        JSONArray jsonArrayResult = null;
        try {
            JSONArray jsonArray2 = new JSONArray(jsonArrayString2);
            jsonArrayResult = new JSONArray(jsonArrayString1);

            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject = jsonArray2.getJSONObject(i);
                jsonArrayResult.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayResult;
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));

    }

    /**
     * Builds a data URI of 3GPP audio. NO_WRAP keeps the Base64 on a single line, because line
     * breaks are not allowed inside the URI. Any read or encode failure returns "" rather than a
     * bare prefix.
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedBase64 = "";
        try {
            byte[] byteFile = readFileBytes(new File(filePath));
            encodedBase64 = Base64.encodeToString(byteFile, Base64.NO_WRAP);

            encodedBase64 = "data:audio/3gpp;base64," + encodedBase64;

        } catch (Exception ex) {
        }
        return encodedBase64;
    }

    private void bindSmilyRating(RecyclerViewHolderSmilyRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        ImageView smilyOne = holder.smilyOne;
        ImageView smilyTwo = holder.smilyTwo;
        ImageView smilyThree = holder.smilyThree;
        ImageView smilyFour = holder.smilyFour;
        ImageView smilyFive = holder.smilyFive;

        ImageView duplicateOne = holder.smilyDupOne;
        ImageView duplicateTwo = holder.smilyDupTwo;
        ImageView duplicateThree = holder.smilyDupThree;
        ImageView duplicateFour = holder.smilyDupFour;
        ImageView duplicateFive = holder.smilyDupFive;


        // The duplicate faces get empty listeners, so tapping the face that is already selected
        // changes nothing.
        duplicateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        duplicateFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Tapping face N stores N in defaultAnswer and selectedCount. It hides that face and shows
        // its duplicate instead, shows every other face and hides every other duplicate, so
        // exactly one duplicate is visible at a time.
        smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                selectedCount = 1;
                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.labelText, position);
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                duplicateOne.setVisibility(View.VISIBLE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCount);

            }
        });

        smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                selectedCount = 2;
                onOptionSelected(RecyclerViewAdapterFive.this, 2, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.VISIBLE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCount);

            }
        });

        smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                selectedCount = 3;
                onOptionSelected(RecyclerViewAdapterFive.this, 3, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.VISIBLE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.GONE);

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCount);

            }
        });

        smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                selectedCount = 4;
                onOptionSelected(RecyclerViewAdapterFive.this, 4, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);

                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.VISIBLE);
                duplicateFive.setVisibility(View.GONE);

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCount);

            }
        });

        smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                selectedCount = 5;
                onOptionSelected(RecyclerViewAdapterFive.this, 5, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);

                duplicateOne.setVisibility(View.GONE);
                duplicateTwo.setVisibility(View.GONE);
                duplicateThree.setVisibility(View.GONE);
                duplicateFour.setVisibility(View.GONE);
                duplicateFive.setVisibility(View.VISIBLE);

                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.progressCount);

            }
        });

        holder.questionTitleView.setText(holder.questionTitle);
    }

    private void showReloadDialog() {
        try {
            // This static flag, shared with StartSurveyAllScreen, keeps a second dialog from
            // stacking on one already shown. It is cleared only in the OK handler, so no further
            // reload dialog appears until OK is pressed.
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

                alertDialog.setMessage("Oops! Something went wrong.  Reloading Survey...")
                        .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    StartSurveyAllScreen.isLocationDialogShowing = false;
                                    (((StartSurveyAllScreen) getContext(RecyclerViewAdapterFive.this))).reloadSurvey();
                                } catch (Exception ex) {
                                }
                            }
                        });
                alertDialog.show();
                // The flag is set after show(), so if building or showing the dialog throws, it
                // stays false and a later call can try again.
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindStarRating(RecyclerViewHolderStarRating holder, int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.i("star rating", v + "");

                // Only whole-star values get a label. A fractional rating such as 3.5 gets an
                // empty label, while the cast below truncates it to 3 stars. A cleared bar sends 0
                // stars.
                if (v == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (v == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (v == 3.0f) {
                    holder.startReviewText.setText("Good");
                } else if (v == 4.0f) {
                    holder.startReviewText.setText("Very Good");
                } else if (v == 5.0f) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }

                int numberOfStars = ((int) v);
                holder.ratingValue = v;
                onOptionSelected(RecyclerViewAdapterFive.this, numberOfStars, holder.questionText, position);
                notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.selectedStars);
            }
        });

    }

    /**
     * Drops entries that are empty or only whitespace and keeps the others untrimmed, e.g. ["a", "
     * ", "", " b"] gives ["a", " b"]. It returns a new list and leaves the input unchanged.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> strings) {
        ArrayList<String> filteredStrings = new ArrayList<>();
        for (int i = 0; i < strings.size(); ++i) {
            if (strings.get(i).trim().length() > 0) {
                filteredStrings.add(strings.get(i));
            }
        }
        return filteredStrings;
    }

    private void bindTextArea(RecyclerViewHolderTextArea holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        // Same path rule as the single-selection row: more than two characters loads the file and
        // refreshes the adapter on success.
        if (holder.extraText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).
                    load(imageUri2).into(holder.extraImageView, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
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
            final boolean[] isFirstTime = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same rules as the simple-text watcher: an empty field re-arms the lookup and
                    // removes the next row unless its skip_logic_id is "0", and lookup failures
                    // are swallowed.
                    if (s.length() == 0) {
                        try {
                            isFirstTime[0] = false;
                            if (questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                            } else {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();

                            }
                        } catch (Exception ex) {
                        }
                    } else {
                        // Here the jump lookup is keyed by holder.questionType, where the
                        // simple-text row uses holder.description.
                        if (!isFirstTime[0]) {
                            setSharedRecords(database.getJumpDisplayOrders(holder.questionType));
                            isFirstTime[0] = true;
                            if (getSharedRecords().size() > 0) {
                                advanceAfterSave = true;
                                onOptionSelected(RecyclerViewAdapterFive.this, 1, holder.questionType, position);
                            }
                        }
                        notifyRowChanged(RecyclerViewAdapterFive.this, ++holder.index);

                    }

                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Returns one entry per question whose question_type is exactly "Audio", in list order,
     * holding that question's "required" string. A row without a question_type throws
     * NullPointerException.
     */
    private JSONArray getRequiredAudioFlags(ArrayList<HashMap<String, String>> questionItems) {
        JSONArray audioRequiredFlags = new JSONArray();
        for (int i = 0; i < questionItems.size(); ++i) {
            if (questionItems.get(i).get("question_type").equals("Audio")) {
                audioRequiredFlags.put(questionItems.get(i).get("required"));
            }
        }
        return audioRequiredFlags;
    }

    private void showLocationDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The dialog is not cancelable, so the user must pick a button. Cancel closes the
            // activity only when location is required and kiosk mode is off. Otherwise the dialog
            // just closes.
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                final Activity activity = (Activity) getContext(RecyclerViewAdapterFive.this);
                                activity.finish();
                            }
                        }
                    }).setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            getContext(RecyclerViewAdapterFive.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog locationDialog = builder.create();

            if (!locationDialog.isShowing()) {
                locationDialog.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * These row lookups return null when the row lacks the key and throw when position is outside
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
