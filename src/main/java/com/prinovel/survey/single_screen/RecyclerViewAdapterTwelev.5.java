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
 * Adapter for showing questions on the single-screen survey layout.
 */
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public boolean isComplete, isSubmitted, hasDefaultFlag;
    private JSONArray csvQuestionIds;
    public String answerValue = "";


    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    private String extraLabel;
    private String optionValue;
    private String questionCategory;
    public Uri imageUri2;
    public int currentPosition2;
    public JSONObject answerJson;
    private String configFirst;
    private String configFourth;
    private String endMessage;
    public int selectedIndex;
    public int pageCount;
    private String helpText;
    private Context context;
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<Integer> itemTypes;
    public JSONArray imageQuestionIds;
    public String lastText;
    public DatabaseOperations database;
    private final int activityResultCode;
    private final JSONArray answerList2;
    public UserSessionManager sessionManager;
    public ArrayList<HashMap<String, String>> visibleRows;
    public boolean formMode;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_16 = 16;
    private TextView titleView;
    public TimerTextHelper timerHelper;
    public RecyclerView recyclerView;

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        holder.questionView.setText(holder.label);
        // A value longer than two characters is taken as a local file path and its image is
        // loaded; shorter values, including an empty one, skip the image.
        if (holder.defaultValue.length() > 2) {
            File file = new File(holder.defaultValue);
            // imageUri2 is overwritten by every row that loads an image, so it holds the most
            // recently bound one.
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);

        }

        // INVISIBLE rather than GONE keeps the header's space in the row layout.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // Skip logic is looked up once each time the field goes from empty to filled
            final boolean[] isFirst = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {

                    if (s.length() == 0) {
                        try {
                            isFirst[0] = false;

                            // Clearing the field removes the row after this one when that row has
                            // a skip logic id other than "0". On the last row, position + 1 is out
                            // of range and the exception is swallowed, as is a missing
                            // skip_logic_id, so nothing is removed.
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // The jump lookup and the save of 1 only run on the change after an empty
                        // state. The answer is saved only when the lookup returns at least one
                        // display order, and that same case also sets isComplete.
                        if (!isFirst[0]) {
                            setSharedList(database.getJumpDisplayOrders(holder.description));
                            isFirst[0] = true;
                            if (getSharedList().size() > 0) {
                                isComplete = true;
                                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.description, position);
                            }

                        }

                        // The counter grows on every non-empty change, including deletions that
                        // leave text behind. Typing "abc" then deleting one character advances it
                        // four times, and each value is passed to refreshAt.
                        holder.lastIndex += 1;
                        refreshAt(RecyclerViewAdapterTwelev.this, holder.lastIndex);
                    }


                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });
        } catch (Exception ex) {

        }


    }

    private boolean isLocationEnabled() {
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            // A provider that throws when queried counts as disabled. Location is reported on if
            // either GPS or network is on.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }


        return gps_enabled || network_enabled;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);
        // A value longer than two characters is taken as a local file path for the extra image.
        if (holder.afterText.length() > 2) {
            File file = new File(holder.afterText);
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // Runs only after Picasso has loaded the image into the view; load errors
                        // leave the list unchanged.
                        notifyDataChanged(RecyclerViewAdapterTwelev.this);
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

    // Appends the objects of the second array to the first one
    private JSONArray mergeJsonArrays(String one, String two) {
        JSONArray array = null;
        try {

            // The second argument is parsed first, so if either string is not valid JSON the
            // result is null. If an element of the second array is not an object, getJSONObject
            // throws and the first array comes back with only the elements appended before it.
            JSONArray firstJsonArray = new JSONArray(two);
            array = new JSONArray(one);
            for (int i = 0; i < firstJsonArray.length(); i++) {
                array.put(firstJsonArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }


    private void bindSliderRating(final RecyclerViewHolderSliderRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));

    }

    private String encodeAudioToDataUri(String filePath) {
        String string = "";
        try {
            File file = new File(filePath);
            byte[] bytes = readFileBytes(file);
            string = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // NO_WRAP keeps line breaks out of the data URI. For the bytes 01 02 03 the result is
            // "data:audio/3gpp;base64,AQID". Any failure returns "" rather than the bare prefix.
            string = "data:audio/3gpp;base64," + string;
        } catch (Exception eo) {
            string = "";
        }
        return string;

    }

    private void bindSmileyRating(final RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        ImageView iv = holder.smilyDupOne;
        ImageView iv2 = holder.smilyDupTwo;
        ImageView iv3 = holder.smilyDupThree;
        ImageView iv4 = holder.smilyDupFour;
        ImageView iv5 = holder.smilyDupFive;
        ImageView smilyOne = holder.smilyOne;
        ImageView smilyTwo = holder.smilyTwo;
        ImageView smilyThree = holder.smilyThree;
        ImageView smilyFour = holder.smilyFour;
        ImageView smilyFive = holder.smilyFive;

        // A dup image is shown in place of the face the user picked. Setting a listener makes it
        // clickable, so it takes the tap and the choice is not saved again.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });


        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                selectedIndex = 1;
                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.labelText, position);

                // After a tap, exactly one dup image is visible, the one matching the chosen
                // value, and its plain face is hidden. The other four faces are shown.
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                iv.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);

                holder.progressCount += 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.progressCount);
            }
        });
        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                selectedIndex = 2;
                saveAnswer(RecyclerViewAdapterTwelev.this, 2, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.GONE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                iv.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                holder.progressCount += 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.progressCount);
            }
        });
        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                selectedIndex = 3;
                saveAnswer(RecyclerViewAdapterTwelev.this, 3, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                iv.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                holder.progressCount += 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.progressCount);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "4";
                selectedIndex = 4;
                saveAnswer(RecyclerViewAdapterTwelev.this, 4, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);

                iv.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
                holder.progressCount += 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.progressCount);
            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                selectedIndex = 5;
                saveAnswer(RecyclerViewAdapterTwelev.this, 5, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);

                iv.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.VISIBLE);
                holder.progressCount += 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.progressCount);
            }
        });

        holder.questionView.setText(holder.questionTitle);


    }

    private void showReloadDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Oops! Something went wrong.  Reloading Survey...").setPositiveButton(context.getResources()
                    .getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The reload only works when the hosting context is a StartSurveyAllScreen.
                    // With any other context the cast fails silently and the dialog just closes.
                    try {
                        ((StartSurveyAllScreen) getContext(RecyclerViewAdapterTwelev.this)).reloadSurvey();

                    } catch (Exception ex) {
                    }
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {


            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {

                Log.i("star rating", rating + "");
                if (rating == 1) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }

                holder.ratingValue = rating;

                // The float rating is cast to int before saving, so 3.5 is stored as 3. Labels
                // match only whole values 1 to 5; 0 or any half value clears the label. fromUser
                // is not checked, so a rating set in code is saved as well.
                saveAnswer(RecyclerViewAdapterTwelev.this, (int) rating, holder.questionText, position);
                // Incremented on every rating change, not only the first, and the new value is
                // passed to refreshAt.
                holder.selectedStars = holder.selectedStars + 1;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.selectedStars);


            }
        });


    }

    private ArrayList<String> filterNonBlank(ArrayList<String> str) {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < str.size(); i++) {
            // Blank means empty after trimming; the kept entries are added untrimmed. [" a ", "
            // ", ""] becomes [" a "]. A null element throws.
            if (str.get(i).trim().length() > 0) {
                list.add(str.get(i));
            }
        }

        return list;

    }

    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        // Same rule as the other question types: a value longer than two characters is read as an
        // image file path.
        if (holder.extraText.length() > 2) {
            File file = new File(holder.extraText);
            imageUri2 = Uri.fromFile(file);
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        notifyDataChanged(RecyclerViewAdapterTwelev.this);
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
            // Skip logic is looked up once each time the field goes from empty to filled
            final boolean[] isFirst = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // When the field is cleared, the row after this one is removed if it has a
                    // skip logic id other than "0". Index or lookup errors are ignored, as in the
                    // simple text row.
                    if (s.length() == 0) {

                        try {
                            isFirst[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }

                    } else {
                        if (!isFirst[0]) {
                            // The jump lookup and the save are keyed on questionType here, not on
                            // the question code.
                            setSharedList(database.getJumpDisplayOrders(holder.questionType));
                            isFirst[0] = true;
                            if (getSharedList().size() > 0) {
                                isComplete = true;
                                saveAnswer(RecyclerViewAdapterTwelev.this, 1, holder.questionType, position);
                            }
                        }


                        // Advances on each non-empty change, so the value passed to refreshAt
                        // counts edits, not answers.
                        holder.index += 1;
                        refreshAt(RecyclerViewAdapterTwelev.this, holder.index);
                    }


                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });
        } catch (Exception ex) {

        }

    }

    private JSONArray buildAudioRequiredArray(ArrayList<HashMap<String, String>> al) {
        JSONArray json = new JSONArray();
        for (int i = 0; i < al.size(); i++) {
            // Collects the "required" value of each Audio question in list order, one entry per
            // Audio row. The type match is case-sensitive, and a row without question_type throws.
            if (al.get(i).get("question_type").equals("Audio")) {
                json.put(al.get(i).get("required"));


            }
        }
        return json;

    }

    private void showLocationDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false).setNegativeButton(context.getResources()
                    .getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog cannot be dismissed by back or outside touch. Cancel closes the
                    // survey only when location is required and kiosk mode is off; otherwise it
                    // just closes the dialog.
                    if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                        ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();
                    }
                }
            }).setPositiveButton(context.getResources()
                    .getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    // Opens the system location settings; the survey stays open behind it.
                    getContext(RecyclerViewAdapterTwelev.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                }
            });
            AlertDialog alert = dialog.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception ex) {

        }
    }


    private String getBlockText(int position) {
        // Returns null when the row has no such key; a position outside questionList throws.
        return (questionList.get(position).get("block_text"));
    }

    private String getDisplayBlock(int position) {
        return (questionList.get(position).get("display_block"));
    }

    private String getDivider(int position) {
        return (questionList.get(position).get("divider"));
    }


}
