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
 * Binds the single-screen survey question rows. Text answers and rating choices are passed on
 * through the SkipLogicInterfaces callbacks.
 */
public class RecyclerViewAdapterEight extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public RecyclerView recyclerView;
    private TextView questionTextView;

    private Context context;
    public boolean checked;
    public boolean advanceWithCallback;
    private String questionText;
    private String captionText;
    public ArrayList<HashMap<String, String>> filteredQuestions;
    private String labelText;
    public ArrayList<HashMap<String, String>> questionList;
    private String messageText;

    public MediaRecorder mediaRecorder;
    public MediaPlayer audioPlayer;

    private String infoText;
    private String extraText;

    private final JSONArray answerValues;
    private JSONArray answerCsvIds;
    private String mediaFolder;
    public String audioFilePath;

    public Uri currentImageUri;

    public DatabaseOperations databaseOperations;

    public static final int VIEW_TYPE_NUMBER = 1;
    public static final int VIEW_TYPE_CHECKBOX = 2;
    public static final int VIEW_TYPE_RADIO = 3;
    public static final int VIEW_TYPE_DATE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_DROPDOWN = 6;
    public static final int VIEW_TYPE_AUDIO = 7;
    public static final int BARCODE_TYPE = 14;
    public static final int VIEW_TYPE_PHOTO2 = 16;


    public ArrayList<String> answerList;

    /**
     * Location counts as on when either GPS or the network provider is enabled. A provider that
     * throws is treated as off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * The dialog cannot be cancelled, so the user has to pick a button. Cancel closes the activity
     * only when location is required and kiosk mode is off. Otherwise the survey stays open.
     */
    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (sessionManager.isLocationRequired()) {
                                if (!sessionManager.isKiosMode())
                                    ((Activity) getContext(RecyclerViewAdapterEight.this)).finish();
                            }
                        }
                    })
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // OK opens the system location settings and does not wait for a
                            // result.
                            getContext(RecyclerViewAdapterEight.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog alert = builder.create();
            if (!alert.isShowing())
                alert.show();
        } catch (Exception e) {
        }
    }

    public UserSessionManager sessionManager;

    /**
     * OK reloads through StartSurveyAllScreen. If the adapter's context is another kind of
     * activity, the cast fails inside the try and nothing happens.
     */
    private void showReloadDialog() {
        try {
            new AlertDialog.Builder(context)
                    .setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((StartSurveyAllScreen) getContext(RecyclerViewAdapterEight.this)).reloadSurvey();
                            } catch (Exception e) {
                            }
                        }
                    }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is static, so every adapter instance shares the same list.
     */
    public static ArrayList<String> requiredFlags;
    public ArrayList<Integer> answeredPositions;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;

    public int adapterPosition;

    public int currentPosition;

    private final int MAX_ITEMS;

    public boolean isFinished;

    public int pendingSkipCount;
    public boolean hasAnswered;
    public TimerTextHelper timerHelper;
    public JSONArray answersArrayThree;
    public JSONObject jsonObject;


    private void bindSimpleText(RecyclerViewHolderSimpleText holder, final int position) {
        holder.questionView.setText(holder.label);

        // A value of more than two characters is taken as an image file path. Shorter values such
        // as "" or "0" show no image.
        if (holder.defaultValue.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {

            // A one-element array lets the anonymous watcher change the flag. The jump lookup runs
            // once per stretch of non-empty text. Typing "a", "ab", "abc" does one lookup;
            // clearing to "" resets the flag, so the next typing looks up again.
            final boolean[] hasShownSnackbar = {false};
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
                            hasShownSnackbar[0] = false;
                            // An empty field looks at the row after this one. If that row is a
                            // skip-logic row (id not "0"), it is removed. On the last row,
                            // get(position + 1) throws and the catch leaves the list as it is.
                            String str = questionList.get(position + 1).get("skip_logic_id");
                            if (!str.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                n();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (!hasShownSnackbar[0]) {
                            setItemList(databaseOperations.getJumpDisplayOrders(holder.description));
                            hasShownSnackbar[0] = true;
                            if (getItemList().size() > 0) {
                                // This is set before onOptionSelected runs, so the call already
                                // sees it as true.
                                advanceWithCallback = true;
                                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.description, position);
                            }
                        }

                        // This runs on every non-empty edit, not once per answer. Typing "abc"
                        // adds 3 to lastIndex.
                        onCounterChanged(RecyclerViewAdapterEight.this, ++holder.lastIndex);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    private void bindSingleSelection(
            RecyclerViewHolderSingleSelection holder,
            int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Only a value longer than two characters is loaded as a local image file. onImageLoaded
        // runs only after Picasso succeeds, and errors are ignored.
        if (holder.afterText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.afterText));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).
                    into(holder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEight.this);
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

    /**
     * Parses str2 first, then appends each of its objects after the items of str1. For example,
     * "[{a:1}]" and "[{b:2}]" give [{a:1},{b:2}]. If either string fails to parse, the result is
     * null. If an element of str2 is not an object, the result keeps whatever was appended before
     * that element.
     */
    private JSONArray mergeJsonArrays(String str1, String str2) {
        JSONArray result = null;
        try {
            JSONArray jsonArray1 = new JSONArray(str2);
            result = new JSONArray(str1);
            for (int i = 0; i < jsonArray1.length(); i++) {
                result.put(jsonArray1.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * Only the question text is bound here. The header is hidden as in the other rows.
     */
    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));
    }

    /**
     * Returns a data URI with a 3gpp audio prefix. NO_WRAP keeps the Base64 on one line with no
     * line breaks. Any failure returns an empty string.
     */
    private String encodeAudioToBase64(String path) {
        String audioBase64 = "";
        try {

            byte fileData[] = readFileBytes(new File(path));
            audioBase64 = "data:audio/3gpp;base64," + Base64.encodeToString(fileData, Base64.NO_WRAP);//Encode bytes to base64 string
        } catch (Exception e) {
        }
        return audioBase64;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView smilyDupOneView = holder.smilyDupOne, smilyDupTwoView = holder.smilyDupTwo, smilyDupThreeView = holder.smilyDupThree, smilyDupFourView = holder.smilyDupFour, smilyDupFiveView = holder.smilyDupFive, smilyOneView = holder.smilyOne, smilyTwoView = holder.smilyTwo, smilyThreeView = holder.smilyThree, smilyFourView = holder.smilyFour, smilyFiveView = holder.smilyFive;

        smilyDupOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smilyDupFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping a face hides it and shows its duplicate, and the other four go back to their
        // plain images. Only one duplicate is visible at a time. The duplicates' own listeners do
        // nothing, so a choice changes only when a different face is tapped.
        smilyOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "1";
                currentPosition = 1;
                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.labelText, position);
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

                // progressCount rises on every tap, including taps that pick another face.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCount);
            }
        });
        smilyTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                currentPosition = 2;
                onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.labelText, position);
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

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCount);
            }
        });
        smilyThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                currentPosition = 3;
                onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.labelText, position);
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

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCount);
            }
        });
        smilyFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                currentPosition = 4;
                onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.labelText, position);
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

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCount);
            }
        });
        smilyFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                currentPosition = 5;
                onOptionSelected(RecyclerViewAdapterEight.this, 5, holder.labelText, position);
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

                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.progressCount);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }


    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.i("star rating", "" + v);
                // The rating is compared as an exact float. Any value other than 1–5, such as 0 or
                // 2.5, clears the label.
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
                // The cast truncates toward zero, so 2.5 stars is passed on as 2. The full float
                // is kept in ratingValue.
                int currentValue = (int) v;
                holder.ratingValue = v;
                onOptionSelected(RecyclerViewAdapterEight.this, currentValue, holder.questionText, position);

                // selectedStars rises on every rating change, so going from 3 to 4 stars adds 1
                // each time.
                onCounterChanged(RecyclerViewAdapterEight.this, ++holder.selectedStars);
            }

        });
    }

    /**
     * Drops strings that are empty after trimming but keeps the kept ones untrimmed. For example,
     * ["a", " ", "b "] gives ["a", "b "].
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> list) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).trim().length() > 0) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        // The same rule applies here: more than two characters means a file path to show.
        if (holder.extraText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.extraText));
            Picasso.with(holder.itemView.getContext()).load(currentImageUri).into(holder.extraImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    }
            );
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {

            final boolean[] hasShownSnackbar = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The same rule as in bindSimpleText. An empty answer drops the skip-logic row
                    // that follows, and new text triggers one jump lookup until the field is
                    // cleared again.
                    if (editable.length() == 0) {
                        try {
                            hasShownSnackbar[0] = false;
                            String str = questionList.get(position + 1).get("skip_logic_id");
                            if (!str.equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                // The flag at the same index as the removed row is dropped as
                                // well.
                                requiredFlags.remove(position + 1);
                                n();
                            }
                        } catch (Exception e) {
                        }


                    } else {
                        if (!hasShownSnackbar[0]) {
                            setItemList(databaseOperations.getJumpDisplayOrders(holder.questionType));
                            hasShownSnackbar[0] = true;
                            if (getItemList().size() > 0) {
                                advanceWithCallback = true;
                                onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.questionType, position);
                            }
                        }
                        // This counts every non-empty edit. Three typed characters add 3 to index.
                        onCounterChanged(RecyclerViewAdapterEight.this, ++holder.index);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Collects one "required" value per question whose type is exactly "Audio" (case-sensitive),
     * in list order. Other types add nothing, so the array can be shorter than the list.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questionList) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("question_type").equals("Audio")) {
                array.put(questionList.get(i).get("required"));
            }
        }
        return array;
    }

    /**
     * These getters throw for an out-of-range position and return null when the key is absent.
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
