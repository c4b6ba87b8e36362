package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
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
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds one question row per position and records answers from each input type. Skip logic looks
 * one position ahead in questions and requiredFlags, which must stay aligned by index.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int BLOCK_TYPE = 24;

    public Uri cameraImageUri;
    public Uri photoUri;
    public Uri extraImageUri;
    public String emptyValue = "";
    public int lastPosition;
    public int answerCount;

    public DateFormat dateFormat;
    public boolean isLastQuestion;
    public int currentPage;
    public JSONArray fieldNames;
    public UserSessionManager sessionManager;
    public ArrayList<String> requiredFlags;
    public DatabaseOperations database;
    public MySingletone mySingleton;
    private String answerText;
    public JSONArray answerValues;
    public JSONArray imageAnswers;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public RecyclerView recyclerView;
    public ImageView answerImage;
    public ImageView previewImage;
    private ArrayList<HashMap<String, String>> savedAnswers;
    private String questionHint;
    private JSONArray answerValues2;
    private HashMap<String, String> answerMap;
    public String startTime;
    public TimerTextHelper timerHelper;
    public ArrayList<HashMap<String, String>> questions;

    private String currentLanguage;
    private final String defaultLabel;

    private final  int SKIP_BUTTON_POSITION;
    private final int BARCODE_REQUEST_CODE;
    private final int SELFIE_REQUEST_CODE;
    private Context context;
    private JSONObject jsonObject;
    public JSONArray endTimeArray;
    public JSONArray audioTimes;
    public JSONArray extraAnswerArray;
    private String apiUrl;
    private String imageBaseUrl;
    public final int defaultStep;
    private TextView questionTextView;

    /** Binds a simple text question: optional image and the answer watcher */
    private void bindSimpleText(RecyclerViewHolderSimpleText holder, final int position) {


        holder.questionView.setText(holder.label);

        // Values of two characters or fewer count as no image, and the image view stays in its
        // current visibility.
        if (holder.defaultValue.length() > 2) {
            // This field is shared by all rows, so it holds the URI of whichever row was bound
            // last.
            extraImageUri = Uri.fromFile(new File(holder.defaultValue));
            Picasso.H(holder.itemView.getContext())
                    .t(extraImageUri)
                    .m(holder.extraImageView, new Callback() {
                        @Override
                        public void a() {
                            try {
                                // Exceptions from notifyFileMissing are swallowed so image
                                // handling never breaks binding of the row.
                                notifyFileMissing();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void b() {
                            // no-op
                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change this flag. It resets when the
            // field becomes empty, so the jump lookup runs again on the next first character.
            final boolean[] isFirstCharacter = {false};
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
                        isFirstCharacter[0] = false;
                        try {
                            String skipLogicId = questions.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                applySkipLogic(position + 1, false);
                                // ArrayList.remove(int) removes by index, not by value, so every
                                // later flag shifts down one place. Any exception here, including
                                // a missing row at position + 1 on the last question or a missing
                                // skip_logic_id, is swallowed.
                                requiredFlags.remove(position + 1);
                                n();
                            }
                        } catch (Exception e) {
                            // suppress
                        }
                    } else {
                        if (!isFirstCharacter[0]) {
                            // The jump lookup runs once per non-empty stretch of text. Only a
                            // non-empty result sets isLastQuestion and records answer 1 for this
                            // question.
                            savedAnswers = database.getJumpDisplayOrders(holder.description);
                            isFirstCharacter[0] = true;
                            if (savedAnswers.size() > 0) {
                                isLastQuestion = true;
                                updateAnswer(1, holder.description, position);
                            }
                        }
                        // This counts text changes, not characters. Typing "abc" adds 3, and
                        // deleting back to "ab" adds 1 more, because any non-empty change
                        // increments it.
                        holder.lastIndex = holder.lastIndex + 1;
                        updateAnswerCount(holder.lastIndex);
                    }
                }
            });
        } catch (Exception e) {
            // suppress
        }
    }

    /** Handles single-selection question type */
    private void bindSingleSelection(RecyclerViewHolderSingleSelection holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.afterText));
            Picasso.H(holder.itemView.getContext())
                    .t(extraImageUri)
                    .m(holder.extraImage, new Callback() {
                        @Override
                        public void a() {
                            try {
                                notifyFileMissing();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void b() {
                            // no-op
                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Reads the "question" entry of this row, so position must be a valid index into
        // questions.
        holder.questionText.setText(questions.get(position).get("question"));
    }

    private void bindSmilyRating(RecyclerViewHolderSmilyRating holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        //smiley rating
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

        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "1";
                answerCount = 1;
                // Pending state is cleared before the new answer is recorded. Every face handler
                // follows this same order.
                clearPendingState();
                updateAnswer(1, holder.labelText, position);
                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                // The chosen face swaps to its "Dup" image while every other face shows its normal
                // image, so exactly one face appears selected.
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE);
                smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE);
                smilyDupFive.setVisibility(View.GONE);
                // progressCount grows on every tap, including taps on the face that is already
                // chosen.
                holder.progressCount++;
                updateAnswerCount(holder.progressCount);
            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "2";
                answerCount = 2;
                clearPendingState();
                updateAnswer(2, holder.labelText, position);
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
                updateAnswerCount(holder.progressCount);
                holder.progressCount++;
                updateAnswerCount(holder.progressCount);
            }
        });

        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "3";
                answerCount = 3;
                clearPendingState();
                updateAnswer(3, holder.labelText, position);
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
                updateAnswerCount(holder.progressCount);
                holder.progressCount++;
                updateAnswerCount(holder.progressCount);
            }
        });
        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.defaultAnswer = "4";
                answerCount = 4;
                clearPendingState();
                updateAnswer(4, holder.labelText, position);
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
                updateAnswerCount(holder.progressCount);
                holder.progressCount++;
                updateAnswerCount(holder.progressCount);

            }
        });
        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.defaultAnswer = "5";
                answerCount = 5;
                clearPendingState();
                updateAnswer(5, holder.labelText, position);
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
                updateAnswerCount(holder.progressCount);
                holder.progressCount++;
                updateAnswerCount(holder.progressCount);

            }
        });
        holder.questionView.setText(holder.questionTitle);
    }

    /** Handles star-rating question type */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // This runs whatever fromUser says, so a rating set in code also records an answer and
        // bumps the count.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", rating + "");
                clearPendingState();
                if (rating == 1.0) {
                    holder.startReviewText.setText("Poor");

                } else if (rating == 2.0) {
                    holder.startReviewText.setText("Bad");

                } else if (rating == 3.0) {
                    holder.startReviewText.setText("Good");

                } else if (rating == 4.0) {
                    holder.startReviewText.setText("Very Good");

                } else if (rating == 5.0) {
                    holder.startReviewText.setText("Excellent");

                } else {
                    holder.startReviewText.setText("");

                }
                // The cast truncates, so a half-star value such as 2.5 is recorded as 2 and gets
                // the empty label above. Only whole values 1 to 5 get a text label.
                int ratingInt = (int) rating;
                holder.ratingValue = rating;
                updateAnswer(ratingInt, holder.questionText, position);
                // Like the text counters, this increments once per rating change rather than
                // holding the number of stars.
                holder.selectedStars = holder.selectedStars + 1;
                updateAnswerCount(holder.selectedStars);
            }
        });
    }

    private void bindTextArea(RecyclerViewHolderTextArea holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // The question text is blanked with emptyValue in this layout.
        holder.questionTextView.setText(emptyValue);

        if (holder.extraText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.extraText));
            Picasso.H(holder.itemView.getContext())
                    .t(extraImageUri)
                    .m(holder.extraImageView, new Callback() {
                        @Override
                        public void a() {
                            try {
                                notifyFileMissing();
                            } catch (Exception e) {
                                // suppress
                            }
                        }

                        @Override
                        public void b() {
                            // no-op
                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        try {
            final boolean[] isFirstCharacter = {false};

            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (i2 > i) {
                        holder.index = holder.index + 1;
                        updateAnswerCount(holder.index);

                        // Same one-time jump lookup as the simple text field. Here it runs from
                        // beforeTextChanged, before the new text is applied.
                        if (!isFirstCharacter[0]) {
                            savedAnswers = database.getJumpDisplayOrders(holder.questionType);
                            isFirstCharacter[0] = true;
                            if (savedAnswers.size() > 0) {
                                isLastQuestion = true;
                                updateAnswer(1, holder.questionType, position);
                            }
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // no-op
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 0) {
                        try {
                            isFirstCharacter[0] = false;
                            clearPendingState();
                            // An empty area re-runs skip logic for the next question with false
                            // and drops its required flag by index. Errors, including having no
                            // next question, are swallowed.
                            String skipLogicId = questions.get(position + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                applySkipLogic(position + 1, false);
                                requiredFlags.remove(position + 1);
                                // lastPosition drops by one each time the area is cleared while
                                // the next question has skip logic. Clearing it repeatedly
                                // decrements it repeatedly.
                                lastPosition--;
                            }
                        } catch (Exception e) {
                            // suppress
                        }
                    }
                }
            });
        } catch (Exception e) {
            // suppress
        }
    }

    /**
     * This sets the flag on the multiple-screen singleton, a different class from the
     * single-screen MySingletone held in mySingleton.
     */
    private void enableMultipleScreen() {
        com.prinovel.survey.multiple_screen.MySingletone getMSL;
        getMSL = com.prinovel.survey.multiple_screen.MySingletone.getInstance();
        getMSL.isEnabled = true;
    }

    private void showLocationDialog() {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage("Turn on Device Location to capture location of this survey");
            // The dialog is not cancelable, so the user must choose one of the two buttons.
            builder1.setCancelable(false);
            builder1.setNegativeButton(
                    context.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancelling closes the screen only when location is required and
                            // kiosk mode is off. Otherwise the survey continues without location.
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) context).finish();
                            }
                        }
                    });

            builder1.setPositiveButton(
                    context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // This opens the system location settings. The dialog does not check
                            // location again on return.
                            context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                        }
                    });

            AlertDialog alert11 = builder1.create();

            if (!alert11.isShowing()) {
                alert11.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is checked in its own try, so a failure on one does not hide the other. A
        // provider that throws counts as off.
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

    /**
     * Encodes an audio file as a Base64 data URI.
     */
    private String encodeAudioToBase64(String assetFileName) {
        String base64Data = "";

        try {
            // The argument is read as a file path, despite its name.
            byte[] audioBytes = readFileBytes(new File(assetFileName));
            // Base64.DEFAULT is 0, so the flags amount to NO_WRAP and the output stays on one
            // line, as a data URI needs.
            base64Data = Base64.encodeToString(audioBytes, Base64.NO_WRAP | Base64.DEFAULT);
            // The data URI prefix is added only after encoding succeeds. On any failure the method
            // returns an empty string with no prefix.
            base64Data = "data:audio/3gpp;base64," + base64Data;
              } catch (Exception e) {
           // suppress any errors if file doesn't exist
        }

        return base64Data;
    }


}
