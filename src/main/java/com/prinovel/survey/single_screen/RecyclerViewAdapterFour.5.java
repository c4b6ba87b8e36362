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
 * Adapter for a single-screen survey that binds each question row by type and reacts to answers
 * through the skip-logic callbacks. The TYPE_ and _TYPE constants are view-type ids, so each must
 * stay distinct.
 */
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SkipLogicInterfaces {

    // Static variables ---
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_SINGLE_SELECTION = 2;
    public static final int TYPE_SLIDER_RATING = 3;
    public static final int TYPE_SMILEY_RATING = 4;
    public static final int TYPE_STAR_RATING = 5;
    public static final int TYPE_TEXT_AREA = 6;
    public static final int SLIDER_RATING_TYPE = 7;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int TYPE_SLOT_16 = 16;

    private TextView titleView;
    private Context context;
    public TimerTextHelper timerHelper;
    private final JSONArray answerValues;
    public DatabaseOperations database;
    public ArrayList<HashMap<String, String>> questions;
    public JSONArray answerArray2;
    private JSONArray csvAnswerIds;
    public JSONObject jsonObject;
    public UserSessionManager sessionManager;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public boolean finished, isRequired, isRequiredOnly, isEnabled;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public ArrayList<Integer> positionList;

    public int lastBoundPosition;
    public int currentPosition2;

    public String mediaFileName;
    public String currentAnswer = "";
    private String deviceId;
    private String blockLabel;
    private String endText;
    private String headerText;
    private String surveyId;
    private String userId;
    private String surveyTitle;
    public Uri fileUri;
    public RecyclerView recyclerView;
    public ArrayList<HashMap<String, String>> filteredRows;

    public int clickedPosition;
    private final int barCodeRequestCode;

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        holder.questionView.setText(holder.label);
        // Values of two characters or fewer are treated as "no image", so a value like "0" shows
        // nothing. Longer values are used as a file path.
        if (holder.defaultValue.length() > 2) {
            // fileUri is a single field shared by all rows, so after several binds it holds the
            // last bound row's image.
            fileUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.H(holder.itemView.getContext()).t(fileUri).l(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            final boolean[] bool = {false};    // whether the skip logic was already looked up
            // The flag is a one-element array because the anonymous watcher can only capture
            // effectively final locals. The jump lookup runs once per non-empty stretch of text,
            // and clearing the field re-arms it.
            holder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int current) {
                }
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            bool[0] = false;
                            // When the field is cleared, the next row is dropped only if it
                            // carries a skip_logic_id other than "0". A last row, or a next row
                            // without that key, throws and is ignored by the catch.
                            if (!RecyclerViewAdapterFour.this.questions.get(position+1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position+1, false);
                                n();
                            }
                        } catch (Exception e) {
                            // No further row
                        }
                    } else {
                        if (!bool[0] ) {
                            // The lookup is keyed by the row's description, and its result
                            // replaces the shared static item list. The selection is recorded with
                            // value 1 only when that list is non-empty.
                            RecyclerViewAdapterFour.setItems(RecyclerViewAdapterFour.this.database.getJumpDisplayOrders(holder.description));
                            bool[0] = true;
                            if (RecyclerViewAdapterFour.getItems().size() > 0) {
                                RecyclerViewAdapterFour.this.isRequiredOnly = true;
                                recordSelection(RecyclerViewAdapterFour.this, 1, holder.description, position);
                            }
                        }
                        // This counter rises on every non-empty text change, not once per answer.
                        // Typing "abc" passes 1, 2 and 3 in turn.
                        int intValue = ++holder.lastIndex;
                        notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
                    }
                }
            });
        }catch (Exception e){}
    }

    // Checks whether the GPS or network location provider is enabled
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // Each provider is checked in its own try, so an exception from one counts as disabled
        // without skipping the other.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        if (gps_enabled || network_enabled) {
            return true;
        }
        return false;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.afterText));
            Picasso.H(holder.itemView.getContext()).t(fileUri).m(holder.extraImage, new Callback() {
                @Override
                public void a() {
                    try {
                        RecyclerViewAdapterFour.reloadImages(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }
                @Override
                public void b() {
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the header's elements first and appends each answer after them. For example, header
     * [h] and answers [{a},{b}] give [h,{a},{b}].
     */
    private JSONArray mergeJsonArrays(String header, String answers) {
        JSONArray mergedArray = null;
        try {
            // The answers are parsed before the header, so a bad answers string returns null
            // rather than the header alone. An answer element that is not an object stops the loop
            // and returns the partly merged array.
            JSONArray answerArray = new JSONArray(answers);
            mergedArray = new JSONArray(header);
            for (int i = 0; i < answerArray.length(); i++) {
                mergedArray.put(answerArray.getJSONObject(i));
            }
            return mergedArray;
        } catch (JSONException e) {
            e.printStackTrace();
            return mergedArray;
        }
    }

    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(this.questions.get(position).get("question"));
    }

    private String encodeAudioToBase64(String str) {
        String base64Data = "";
        try {
            // Flag 2 is Base64.NO_WRAP, which keeps the encoded data on one line inside the data
            // URI. Any failure returns "", not a bare prefix.
            base64Data = Base64.encodeToString(readFileBytes(new File(str)), 2);
            return "data:audio/3gpp;base64," + base64Data;
        } catch (Exception e) {
            return base64Data;
        }
    }

    // The "dup" images are the highlighted versions shown for the selected smiley
    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        // INVISIBLE hides the header but keeps its space in the row layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView imageView = holder.smilyDupOne;
        final ImageView imageView2 = holder.smilyDupTwo;
        final ImageView imageView3 = holder.smilyDupThree;
        final ImageView imageView4 = holder.smilyDupFour;
        final ImageView imageView5 = holder.smilyDupFive;
        final ImageView imageView6 = holder.smilyOne;
        final ImageView imageView7 = holder.smilyTwo;
        final ImageView imageView8 = holder.smilyThree;
        final ImageView imageView9 = holder.smilyFour;
        final ImageView imageView10 = holder.smilyFive;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Each smiley tap follows the same pattern: the plain image n is hidden and dup image n is
        // shown, and every other pair is the reverse. defaultAnswer and the shared clickedPosition
        // get the chosen value from "1" to "5".
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                RecyclerViewAdapterFour.this.clickedPosition = 1;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.VISIBLE);
                imageView10.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                // progressCount rises on every tap, including repeat taps on the same smiley.
                int intValue = ++holder.progressCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        View.OnClickListener r3 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                RecyclerViewAdapterFour.this.clickedPosition = 2;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.GONE);
                imageView8.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.VISIBLE);
                imageView10.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                int intValue = ++holder.progressCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        };

        holder.smilyTwo.setOnClickListener(r3);
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                RecyclerViewAdapterFour.this.clickedPosition = 3;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.GONE);
                imageView9.setVisibility(View.VISIBLE);
                imageView10.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.VISIBLE);
                imageView10.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                int intValue = ++holder.progressCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                RecyclerViewAdapterFour.this.clickedPosition = 4;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.GONE);
                imageView10.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                int intValue = ++holder.progressCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                RecyclerViewAdapterFour.this.clickedPosition = 5;
                recordSelection(RecyclerViewAdapterFour.this, RecyclerViewAdapterFour.this.clickedPosition, holder.labelText, position);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.VISIBLE);
                imageView10.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.VISIBLE);
                int intValue = ++holder.progressCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    private void showReloadDialog() {
        try {
            // The static flag stops a second reload dialog from stacking on one that is still
            // open. It is set only after show() succeeds.
            if (!StartSurveyAllScreen.isLocationDialogShowing) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        try {
                            // The flag is cleared before reloading so that the reloaded screen can
                            // show the dialog again.
                            StartSurveyAllScreen.isLocationDialogShowing = false;
                            ((StartSurveyAllScreen) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this)).reloadSurvey();
                        } catch (Exception e) {
                        }
                    }
                });
                alertDialog.show();
                StartSurveyAllScreen.isLocationDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so programmatic rating changes are recorded too.
                String str = "star rating";
                Log.i(str, "" + rating);
                // Labels exist only for whole ratings from 1 to 5. A rating of 0 or a half step
                // such as 2.5 shows empty text.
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

                // The cast truncates, so 3.5 is recorded as 3, while ratingValue keeps 3.5.
                final int intRating = (int) rating;
                holder.ratingValue = rating;

                recordSelection(RecyclerViewAdapterFour.this, intRating, holder.questionText, position);
                // selectedStars counts rating changes, not stars. Three changes pass 3 whatever
                // the rating.
                int intValue = ++holder.selectedStars;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
            }
        });
    }

    /**
     * Drops entries that are empty or whitespace-only and keeps the rest untrimmed, in order. For
     * example, ["a", " ", "b"] gives ["a", "b"]. A null entry throws.
     */
    private ArrayList<String> removeBlankStrings(ArrayList<String> arrayList) {
        ArrayList<String> newArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).trim().length() > 0) {
                newArrayList.add(arrayList.get(i));
            }
        }
        return newArrayList;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.extraText));
            Picasso.H(holder.itemView.getContext()).t(fileUri).m(holder.extraImageView, new Callback() {
                @Override
                public void a() {
                    try {
                        RecyclerViewAdapterFour.reloadImages(RecyclerViewAdapterFour.this);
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
            // This mirrors the simple-text watcher, but the jump lookup and selection here are
            // keyed by questionType instead of description.
            final boolean[] bool = {false};    // whether the skip logic was already looked up
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int current) {
                }
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            bool[0] = false;
                            if (!RecyclerViewAdapterFour.this.questions.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                n();
                            }
                        } catch (Exception e) {
                            // No further row
                        }
                    } else {
                        if (!bool[0]) {
                            String d = holder.questionType;
                            RecyclerViewAdapterFour.setItems(RecyclerViewAdapterFour.this.database.getJumpDisplayOrders(d));
                            bool[0] = true;
                            if (RecyclerViewAdapterFour.getItems().size() > 0) {
                                RecyclerViewAdapterFour.this.isRequiredOnly = true;
                                recordSelection(RecyclerViewAdapterFour.this, 1, holder.questionType, position);
                            }
                        }
                        // This counter also rises on every non-empty change.
                        int intValue = ++holder.index;
                        notifyAnswerChanged(RecyclerViewAdapterFour.this,intValue);
                    }
                }
            });
        }catch (Exception e){}
    }

    /**
     * Gives one "required" value per row whose question_type is exactly "Audio", matched
     * case-sensitively, in list order. Every row must have a question_type, or this throws.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray audioArray2 = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Audio")) {
                audioArray2.put(arrayList.get(i).get("required"));
            }
        }
        return audioArray2;
    }

    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            // The dialog is not cancelable, so it closes only through one of its two buttons.
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(this.context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Cancel closes the activity only when location capture is enabled and not
                    // optional. Otherwise the survey continues without location.
                    if (RecyclerViewAdapterFour.this.sessionManager.isLocationCaptureEnabled()) {
                        if (!RecyclerViewAdapterFour.this.sessionManager.isLocationOptional()) {
                            ((Activity) RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this)).finish();
                        }
                    }
                }
            }).setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // OK opens the system location settings. The survey stays open behind them.
                    RecyclerViewAdapterFour.getContext(RecyclerViewAdapterFour.this).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
            });
            AlertDialog alert = builder.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
        }
    }

    private String getBlockText(int position) {
        // These getters return null when the row lacks the key, and position must be inside
        // questions.
        String lab = questions.get(position).get("block_text");
        return lab;
    }

    private String getDisplayBlock(int position) {
        String lab = questions.get(position).get("display_block");
        return lab;
    }

    private String getDivider(int position) {
        String lab = questions.get(position).get("divider");
        return lab;
    }
}
