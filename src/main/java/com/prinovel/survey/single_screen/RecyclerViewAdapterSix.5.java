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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

// Adapter of the single-screen survey: binds each question type (simple text, single selection,
// slider, smiley, star and text area) to its view holder, with small helpers for JSON merging,
// audio encoding, location checks and question lookups.
public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    private String questionId;
    private String filePath;
    public RecyclerView recycler_view;
    public ArrayList<HashMap<String, String>> levelQuestions;
    public Uri imageUri3;

    public JSONArray answersArray2;
    public JSONObject rowData;
    private Context context;
    public UserSessionManager session;
    public String encodedString;

    public static final int VIEWTYPE_SIMPLETEXT = 1;
    public static final int VIEWTYPE_SINGLESELECTION_OR_MULTIPLESELECTION = 2;
    public static final int VIEWTYPE_SLIDERRATING = 3;
    public static final int VIEWTYPE_SMILYRATING = 4;
    public static final int VIEWTYPE_STARRATING = 5;
    public static final int VIEWTYPE_TEXTAREA = 6;
    public static final int SLIDERRATING = 7;
    public static final int MULTIPLE = 14;

    public MediaPlayer mPlayer;
    public boolean showLocationOff;

    public static final int VIEW_TYPE_CHECKBOX = 16;
    public int saveRating;
    private long startTime2 = 0L;
    public String ansStr = "";
    public TimerTextHelper timerTextHelper;
    public boolean isLocationRequired;
    public DatabaseOperations db;
    public MediaRecorder mRecorder;
    public int holderPosition;
    public boolean showError;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    private String stringUrl;

    public ArrayList<Integer> skipList;
    private String name;
    public int skipCount;

    private JSONArray audioRequiredArray;

    private TextView textView;
    private final int surveyType;
    public boolean hasSelection;
    public ArrayList<HashMap<String, String>> questionList;
    private String surveyId;
    private String questionType;
    private String description;

    private void bindSimpleText(final RecyclerViewHolderSimpleText viewHolder, final int i) {
        viewHolder.questionView.setText(viewHolder.question);

        // defaultValue is read as an image file path only when it is longer than two characters. A
        // value like "" or "0" loads nothing and leaves the image view's visibility unchanged.
        if ((viewHolder.defaultValue.length()) > 2) {
            File image = new File(viewHolder.defaultValue);
            // imageUri3 is one field shared by every bind, so it holds the image of whichever
            // question was bound last.
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImageView);
            viewHolder.extraImageView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the header but still reserves its space in the layout, unlike GONE.
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // The flag sits in a one-element array so the anonymous watcher can change it. It is
            // true once jump orders were looked up for the current non-empty text, and resets to
            // false when the field is emptied, so the lookup runs once per empty-to-typed
            // transition.
            final boolean[] status = {false};
            viewHolder.answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field removes the following question only when that question's
                    // skip_logic_id is not "0". On the last question get(i + 1) throws, and the
                    // catch leaves the list unchanged; a missing skip_logic_id ends the same way.
                    if (s.length() == 0) {
                        try {
                            status[0] = false;
                            String skipLogicId = questionList.get(i + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                n();

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Only the first change after an empty field queries jump orders, which
                        // are keyed here by description. Later keystrokes skip this block and only
                        // advance the counter below.
                        if (!status[0]) {
                            processJumpOrders(db.getJumpDisplayOrders(viewHolder.description));

                            status[0] = true;
                            if (getPendingJumps().size() > 0) {
                                hasSelection = true;
                                selectOption(RecyclerViewAdapterSix.this, 1, viewHolder.description, i);
                            }
                        }
                        // lastIndex grows on every non-empty edit, so each keystroke passes a new
                        // value to refreshAt. Three keystrokes starting from 0 pass 1, 2 and 3.
                        viewHolder.lastIndex++;
                        refreshAt(RecyclerViewAdapterSix.this, viewHolder.lastIndex);
                    }
                }
            });
        } catch (Exception e) {

        }
    }


    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        boolean isGPSEnabled = false;
        //getting mobile network provider enabled status
        boolean isNetworkEnabled = false;

        // Each provider is queried in its own try, so a failure on one still lets the other be
        // read. A provider that throws counts as off, and the method returns true if either GPS or
        // network is on.
        try{
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception e){}

        try{
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception e){}

        return isGPSEnabled || isNetworkEnabled;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection viewHolder, final int i) {

        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // Same path rule as the simple-text image: the afterText value must be longer than two
        // characters. The refresh in the first callback method runs after Picasso reports back,
        // and any exception it throws is ignored.
        if ((viewHolder.afterText.length()) > 2) {
            File image = new File(viewHolder.afterText);
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void a() {

                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void b() {

                }
            });
            viewHolder.extraImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Elements of jsonString2 are appended after those of jsonString1, for example [{"a":1}] and
     * [{"b":2}] give [{"a":1},{"b":2}]. Every element of jsonString2 must be an object. If either
     * string fails to parse, null is returned. A non-object element stops the loop and returns the
     * part merged so far.
     */
    private JSONArray mergeJsonArrays(String jsonString1, String jsonString2) {
        JSONArray mergedJsonArray = null;
        try{
            JSONArray jsonArray2 = new JSONArray(jsonString2);
            mergedJsonArray = new JSONArray(jsonString1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                mergedJsonArray.put(jsonArray2.getJSONObject(i));
            }
        }catch (JSONException e) {
              e.printStackTrace();
        }

        return mergedJsonArray;
    }

    private void bindSliderRating(final RecyclerViewHolderSliderRating viewHolder, final int i) {
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        viewHolder.questionText.setText(this.questionList.get(i).get("question"));
    }

    /**
     * Returns "data:audio/3gpp;base64,<payload>" for the file at str. If reading or encoding
     * throws, it returns an empty string, never null.
     */
    private String encodeAudioToDataUri(String str) {
        String str2 = "";
        try {
            // Flag 2 is Base64.NO_WRAP, so the payload has no line breaks and can sit inside a
            // single data URI string.
            str2 = Base64.encodeToString(readFileBytes(new File(str)), 2);
            str2 = "data:audio/3gpp;base64" + "," + str2;
            return str2;
        } catch (Exception e2) {
            return str2;
        }
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating viewHolder, final int i) {
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // The duplicate faces absorb clicks without effect. Tapping the highlighted face again
        // neither changes the answer nor advances progressCount; only the plain faces do.
        viewHolder.smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
        viewHolder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });


        viewHolder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every face handler follows one pattern. The tapped face hides, its duplicate
                // shows, and all other faces show plain, so exactly one duplicate is visible
                // afterwards. saveRating is shared by the whole adapter and holds the last face
                // tapped in any smiley question.
                viewHolder.defaultAnswer = "1";
                saveRating = 1;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.questionType, i);
                viewHolder.smilyOne.setVisibility(View.GONE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.VISIBLE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                // progressCount advances on every tap of a plain face, including a change from one
                // face to another.
                viewHolder.progressCount++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCount);
            }
        });
        viewHolder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "2";
                saveRating = 2;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.questionType, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.GONE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCount++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCount);

            }
        });
        viewHolder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "3";
                saveRating = 3;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.questionType, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.GONE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);


                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.VISIBLE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCount++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCount);

            }
        });
        viewHolder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "4";
                saveRating = 4;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.questionType, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.GONE);
                viewHolder.smilyFive.setVisibility(View.VISIBLE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.VISIBLE);
                viewHolder.smilyDupFive.setVisibility(View.GONE);

                viewHolder.progressCount++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCount);
            }
        });


        viewHolder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.defaultAnswer = "5";
                saveRating = 5;
                selectOption(RecyclerViewAdapterSix.this, saveRating, viewHolder.questionType, i);
                viewHolder.smilyOne.setVisibility(View.VISIBLE);
                viewHolder.smilyTwo.setVisibility(View.VISIBLE);
                viewHolder.smilyThree.setVisibility(View.VISIBLE);
                viewHolder.smilyFour.setVisibility(View.VISIBLE);
                viewHolder.smilyFive.setVisibility(View.GONE);

                viewHolder.smilyDupOne.setVisibility(View.GONE);
                viewHolder.smilyDupTwo.setVisibility(View.GONE);
                viewHolder.smilyDupThree.setVisibility(View.GONE);
                viewHolder.smilyDupFour.setVisibility(View.GONE);
                viewHolder.smilyDupFive.setVisibility(View.VISIBLE);

                viewHolder.progressCount++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.progressCount);

            }
        });

        viewHolder.questionCode.setText(viewHolder.questionView);
    }

    private void showReloadDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage("Oops! Something went wrong.  Reloading Survey...");

            // Reloading needs the context to be a StartSurveyAllScreen. With any other context the
            // cast fails, the catch swallows it, and the dialog simply closes.
            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                  try
                  {
                      ((StartSurveyAllScreen) getContext(RecyclerViewAdapterSix.this)).reloadSurvey();
                  }catch (Exception e){}
                }
            });
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindStarRating(final RecyclerViewHolderStarRating viewHolder, final int i) {

        viewHolder.questionTextView.setText(viewHolder.startReviewText);
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        // fromUser is not checked, so a rating set in code also selects an option and advances
        // selectedStars, just like a tap.
        viewHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", "" + rating);
                if (rating == 1)
                    viewHolder.ratingNote.setText("Poor");
                else if (rating == 2)
                    viewHolder.ratingNote.setText("Bad");
                else if (rating == 3)
                    viewHolder.ratingNote.setText("Good");
                else if (rating == 4)
                    viewHolder.ratingNote.setText("Very Good");
                else if (rating == 5)
                    viewHolder.ratingNote.setText("Excellent");
                else
                    viewHolder.ratingNote.setText("");

                // The cast truncates, so a half-step rating such as 2.5 passes 2 to selectOption,
                // while ratingValue keeps 2.5. Half-steps also fall through the chain above and
                // blank the note.
                int n = (int) rating;
                viewHolder.ratingValue = rating;
                selectOption(RecyclerViewAdapterSix.this, n, viewHolder.questionText, i);
                viewHolder.selectedStars++;
                refreshAt(RecyclerViewAdapterSix.this, viewHolder.selectedStars);

            }
        });

    }

    /**
     * Whitespace-only entries are dropped, and kept entries stay untrimmed, for example ["a", " ",
     * "", " b"] gives ["a", " b"]. A null entry throws, since nothing here catches it.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> q) {
        ArrayList<String> nonBlankList = new ArrayList<>();
        for (int i = 0; i < q.size(); i++) {
            if (q.get(i).trim().length() > 0) {
                nonBlankList.add(q.get(i));
            }
        }
        return nonBlankList;
    }

    private void bindTextArea(final RecyclerViewHolderTextArea viewHolder, final int i) {
        viewHolder.headerLayout.setVisibility(View.INVISIBLE);

        viewHolder.questionTextView.setText(viewHolder.questionCode);
        // extraText follows the same path rule, and the image is loaded with the same refresh
        // callback as in single selection.
        if ((viewHolder.extraText.length()) > 2) {
            File image = new File(viewHolder.extraText);
            imageUri3 = Uri.fromFile(image);
            Picasso.with(viewHolder.itemView.getContext()).load(imageUri3).into(viewHolder.extraImageView, new com.squareup.picasso.Callback() {
                @Override
                public void a() {

                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void b() {

                }
            });
            viewHolder.extraImageView.setVisibility(View.VISIBLE);
        }
        try {
            final boolean[] status = {false};
            viewHolder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        try {
                            status[0] = false;
                            String skipLogicId = questionList.get(i + 1).get("skip_logic_id");
                            if (!skipLogicId.equalsIgnoreCase("0")) {
                                removeItem(i + 1, false);
                                n();

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        if (!status[0]) {
                            // Same flow as the simple-text watcher, but jump orders and
                            // selectOption are keyed by questionType rather than description.
                            processJumpOrders(db.getJumpDisplayOrders(viewHolder.questionType));
                            status[0] = true;
                            if (getPendingJumps().size() > 0) {
                                hasSelection = true;
                                selectOption(RecyclerViewAdapterSix.this, 1, viewHolder.questionType, i);
                            }
                        }
                        viewHolder.index++;
                        refreshAt(RecyclerViewAdapterSix.this, viewHolder.index);
                    }
                }
            });
        } catch (Exception e2) {

        }

    }

    /**
     * Collects the "required" value of each question whose question_type is exactly "Audio"
     * (case-sensitive), in list order. Index n of the result belongs to the nth audio question,
     * not to list position n. A row with no question_type throws.
     */
    private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> list) {
        JSONArray array = new JSONArray();
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (list.get(i2).get("question_type").equals("Audio")) {
                array.put(list.get(i2).get("required"));
            }
        }
        return array;
    }

    private void showLocationDialog() {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            final String message = "Turn on Device Location to capture location of this survey";
            // The dialog is not cancelable, so the user must pick a button. OK opens the system
            // location settings. Cancel finishes the activity only when the session requires
            // location and is not in kiosk mode; otherwise the survey stays open without location.
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface d, final int id) {
                                    getContext(RecyclerViewAdapterSix.this).startActivity(new Intent(action));
                                }
                            })
                    .setNegativeButton(context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface d, final int id) {
                                    if(session.isLocationRequired())
                                    {
                                        if (!session.isKiosMode()) {
                                            ((Activity) getContext(RecyclerViewAdapterSix.this)).finish();
                                        }
                                    }

                                }
                            });
            final AlertDialog alert = builder.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three getters below return null when the row lacks the key, and throw when i is outside
     * questionList.
     */
    private String getBlockText(int i) {
        return this.questionList.get(i).get("block_text");
    }

    private String getDisplayBlock(int i) {
        return this.questionList.get(i).get("display_block");
    }

    private String getDivider(int i) {
        return this.questionList.get(i).get("divider");
    }

}
