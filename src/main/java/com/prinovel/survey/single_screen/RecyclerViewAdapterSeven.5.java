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

public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public ArrayList<HashMap<String, String>> answers;
    public JSONArray answerArray;
    private JSONArray csvQuestionIds;
    public DatabaseOperations database;
    private Context context;
    public JSONObject surveyJson;
    public static final int TYPE_SIMPLE_TEXT = 1,TYPE_AUDIO = 3,SLIDER_TYPE = 7;
    public static final int  TYPE_SINGLE_SELECTION=2, TYPE_MULTIPLE_CHOICE = 4, TYPE_STAR_RATING = 5,TYPE_SMILEY_RATING = 6;
    public static final int viewTypeFourteen=14,viewTypeSixteen=16;
    private final int barcodeRequestCode;
    private TextView titleView;
    public ArrayList<HashMap<String, String>> questionList;
    public TimerTextHelper timerHelper;
    public boolean allowEdit;
    public UserSessionManager sessionManager;
    private String pendingText;
    private long lastClickTime = 0;
    public Uri imageUri2;
    public MediaRecorder audioRecorder;
    public MediaPlayer audioPlayer;
    public String audioFilePath;
    private String answerPath,answerId,fieldFooter,errorText,fieldName,caption;
    public String currentLabel="";
    public int currentPosition=0,currentPosition4,activeIndex;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public RecyclerView recyclerView;
    public boolean isComplete,autoAdvance,hasLocation;
    public ArrayList<Integer> holderIds;

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        holder.label.setText(holder.questionView);
        // Paths of two characters or fewer count as having no image, so the image view keeps its
        // current visibility.
        if (holder.defaultValue.length() > 2) {
            // imageUri2 is a shared field, so after binding it holds the URI of whichever row was
            // bound last.
            imageUri2 = Uri.fromFile(new File(holder.defaultValue)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // A one-element array lets the anonymous TextWatcher flip this flag. It goes back to
            // false only when the field is emptied, so the jump lookup below runs once each time
            // the field goes from empty to non-empty, not on every keystroke.
            final boolean[] changed = {false};
            holder.answerField.addTextChangedListener(new TextWatcher() {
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
                            changed[0] = false;
                            // When the field is cleared, the row after this one is removed if its
                            // skip_logic_id is anything other than "0". If this is the last row,
                            // or the next row has no skip_logic_id, the exception is swallowed and
                            // nothing changes.
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        if (!changed[0]) {
                            // The jump rows are looked up by holder.description. selectOption is
                            // called with value 1 only when that lookup returns at least one row,
                            // and autoAdvance is set before that call.
                            setCachedRows(database.getJumpDisplayOrders(holder.description));
                            changed[0] = true;
                            if (getCachedRows().size() > 0) {
                                autoAdvance = true;
                                selectOption(RecyclerViewAdapterSeven.this, 1, holder.description, position);
                            }
                        }

                        // This rises on every non-empty edit, including each keystroke after the
                        // first. updateItem therefore receives a growing count rather than a 0/1
                        // answered flag.
                        holder.lastIndex += 1;
                        updateItem(RecyclerViewAdapterSeven.this, holder.lastIndex);
                    }
                }
            });
        } catch (Exception ignored) {
        }

    }
    /**
     * True if either the GPS or the network provider is on. A check that throws is treated as off,
     * so the other provider alone decides.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try{
            gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception ex){
        }

        try{
            network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception ex){
        }

        return gps_enabled || network_enabled;
    }

    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.afterText)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded(RecyclerViewAdapterSeven.this);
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
    /**
     * The result holds json1's elements in order, followed by json2's. For example, [{"a":1}] and
     * [{"b":2}] give [{"a":1},{"b":2}]. If either string fails to parse, the result is null. If
     * json2 parses but holds a non-object element, the objects before it stay appended and the
     * array is returned.
     */
    private JSONArray mergeJsonArrays(String json1, String json2){
        JSONArray mergedJsonArray = null;
        try {
            JSONArray jsonArray2 = (JSONArray) new JSONArray(json2);
            mergedJsonArray = new JSONArray(json1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                mergedJsonArray.put(jsonObject2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedJsonArray;
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionText.setText(questionList.get(position).get("question"));
    }
    /**
     * NO_WRAP keeps the Base64 on one line so it can follow the data URI prefix directly. Any
     * failure returns "" with no prefix at all.
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedString = "";
        try {
            File file = new File(filePath);
            byte[] audioBytes = readFileBytes(file);
            encodedString = Base64.encodeToString(audioBytes, Base64.NO_WRAP);
            encodedString = "data:audio/3gpp;base64," + encodedString;
        } catch (Exception e) {

        }
        return encodedString;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // These are copied into final locals so the click listeners below can switch every image's
        // visibility.
        final ImageView
                 smilyDupOne = holder.smilyDupOne,smilyDupTwo = holder.smilyDupTwo,smilyDupThree = holder.smilyDupThree,
                 smilyDupFour = holder.smilyDupFour,smilyDupFive = holder.smilyDupFive,
                 smilyOne = holder.smilyOne,smilyTwo = holder.smilyTwo,smilyThree = holder.smilyThree,
                 smilyFour = holder.smilyFour,smilyFive = holder.smilyFive;
        // The Dup images have empty listeners, so tapping the face that is already shown as
        // selected does nothing. The answer can only change by tapping a different plain face.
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

        // Every face click follows the same pattern. It stores the face number (1 to 5) both as a
        // string in defaultAnswer and in currentPosition, and passes the same number to
        // selectOption. It then hides the chosen face's plain image and shows its Dup image, while
        // the other four plain images are shown and their Dup images hidden. After each click
        // exactly one Dup image is visible.
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "1";
                currentPosition = 1;
                selectOption(RecyclerViewAdapterSeven.this, 1, holder.labelText, position);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE); smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);
                // This counts clicks, not distinct answers. Tapping another face adds one again.
                holder.progressCount += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCount);
            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                currentPosition = 2;
                selectOption(RecyclerViewAdapterSeven.this, 2, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.GONE); smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);

                holder.progressCount += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCount);
            }
        });

        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                currentPosition = 3;
                selectOption(RecyclerViewAdapterSeven.this, 3, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE); smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE); smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);

                holder.progressCount += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCount);
            }
        });

        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                currentPosition = 4;
                selectOption(RecyclerViewAdapterSeven.this, 4, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);


                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE); smilyDupFive.setVisibility(View.GONE);
                holder.progressCount += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCount);
            }
        });

        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                currentPosition = 5;
                selectOption(RecyclerViewAdapterSeven.this, 5, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.VISIBLE);
                holder.progressCount += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCount);
            }
        });

        holder.questionView.setText(holder.questionTitle);

    }

    private void showReloadErrorDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The reload only happens when the host context is a
                            // StartSurveyAllScreen. With any other host, the cast fails silently
                            // and the dialog just closes.
                            try {
                                ((StartSurveyAllScreen)getContext(RecyclerViewAdapterSeven.this)).reloadSurvey();
                            } catch (Exception ignored) {

                            }
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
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
                Log.i("star rating", rating + "");

                // These are exact float comparisons. Any other value, such as 0 or a half step
                // like 2.5, clears the label.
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

                // The cast truncates, so 3.5 becomes 3. selectOption gets the whole number while
                // ratingValue keeps the raw float.
                int selectedValue = (int) rating;

                holder.ratingValue = rating;
                selectOption(RecyclerViewAdapterSeven.this, selectedValue, holder.questionText, position);

                // fromUser is not checked, so a rating set from code also counts here and reaches
                // selectOption.
                holder.selectedStars += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.selectedStars);

            }
        });



    }
    /**
     * Strings are kept untrimmed; only empty or whitespace-only entries are dropped. For example,
     * ["a", " ", ""] gives ["a"]. A null element throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> answerList) {
        ArrayList<String> removedArrayList = new ArrayList<String>();
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).trim().length() > 0) {
                removedArrayList.add(answerList.get(i));
            }
        }
        return removedArrayList;
    }


    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraText)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded(RecyclerViewAdapterSeven.this);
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
            final boolean[] changed = {false};
            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Same handling as the simple text row. Clearing the field drops a following
                    // skip-logic row, and the first non-empty text looks up jumps by
                    // holder.questionType.
                    if (s.length() == 0) {
                        try {
                            changed[0] = false;
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                                removeItem(position + 1, false);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        if (!changed[0]) {
                            setCachedRows(database.getJumpDisplayOrders(holder.questionType));
                            changed[0] = true;
                            if (getCachedRows().size() > 0) {
                                autoAdvance = true;
                                selectOption(RecyclerViewAdapterSeven.this, 1, holder.questionType, position);
                            }
                        }
                        // This rises on every non-empty edit, like lastIndex in the simple text
                        // row.
                        holder.index += 1;
                        updateItem(RecyclerViewAdapterSeven.this, holder.index);

                    }
                }
            });
        } catch (Exception ignored) {
        }

    }
  /**
   * The result has one entry per row whose question_type is exactly "Audio" (case-sensitive), in
   * list order. It holds that row's "required" value. A row without question_type throws here.
   */
  private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray result = new JSONArray();
        for(int i=0; i< questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                result.put(questions.get(i).get("required"));
            }
        }
        return result;
    }

    private void showLocationDialog() {
        try {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Because the dialog is not cancelable, one of the two buttons must be pressed.
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel closes the screen only when location is required and kiosk
                            // mode is off. Otherwise the dialog just closes and the survey goes
                            // on.
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) getContext(RecyclerViewAdapterSeven.this)).finish();
                            }
                        }
                    })
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getContext(RecyclerViewAdapterSeven.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog alert = builder.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception ignored) {
        }
    }



    /**
     * HashMap.get returns null when the row has no block_text key. The same applies to the two
     * getters below.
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
