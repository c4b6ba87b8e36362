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

public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<HashMap<String, String>> fullQuestionList;
    public JSONObject answersObject;
    public DatabaseOperations database;
    private Context context;
    public JSONArray answersArray;

    public boolean answerStarted;

    private String deviceId;
    public boolean answered;
    public RecyclerView recyclerView;
    private String surveyLanguage;

    public static final int VIEW_TYPE_SIMPLE_TEXT = 1;
    public static final int VIEW_TYPE_SINGLE_SELECTION = 2;
    public static final int VIEW_TYPE_AUDIO = 3;
    public static final int VIEW_TYPE_MULTIPLE_CHOICE = 4;
    public static final int VIEW_TYPE_STAR_RATING = 5;
    public static final int VIEW_TYPE_SMILEY_RATING = 6;
    public static final int SLIDER_TYPE_ID = 7;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int VIEW_TYPE_16 = 16;

    public ArrayList<Integer> viewTypes;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public UserSessionManager sessionManager;
    public TimerTextHelper timerTextHelper;
    private long lastClickTime = 0;
    private String fieldKey;
    public boolean isFinalPage;
    public int selectedIndex,previousPosition;
    public int lastPosition;
    private TextView titleView;

    public MediaRecorder mediaRecorder;
    public String recordedAudioPath;
    public MediaPlayer mediaPlayer;

    private final int barcodeRequestCode;
    public boolean isEnabled;

    Uri imageUri;
    public String answerText="";
    private JSONArray csvQuestionIds;

    private String errorText;
    private String placeholder;

    private String pendingText;
    private String label;









    //bind simple text

    private void bindSimpleText(final com.prinovel.survey.single_screen.RecyclerViewHolderSimpleText holder, final int position) {


        holder.questionTextView.setText(holder.questionTitle);

        // extraText is used as an image file path only when it is longer than two characters.
        // Otherwise the image view keeps whatever visibility it already had.
        if (holder.extraText.length() > 2) {

            // imageUri is shared by all rows and holds only the most recent image.
            imageUri = Uri.fromFile(new File(holder.extraText));

            Picasso.with(holder.itemView.getContext()).load(imageUri).into(holder.extraImageView);

            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        try {
            // A one-element array lets the anonymous watcher change this flag, since a captured
            // local must be effectively final. While true, skip logic is not fetched again;
            // clearing the field resets it, so the next typed character fetches and saves again.
            final boolean[] flags = {false};

            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Clearing the answer removes the following row only when its skip_logic_id is
                    // not "0", then refreshes the whole list. On the last row, position + 1 is
                    // past the end. That exception, or a missing skip_logic_id, is caught and
                    // nothing changes.
                    if(s.length()==0){

                        try {

                            flags[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0") ) {

                                removeItem(position + 1, false);

                                notifyDataSetChanged();

                            }


                        } catch (Exception e) {
                        }
                    } else {

                        if(!flags[0]){

                            // Skip logic is looked up once per non-empty run of typing. The answer
                            // is saved with value 1 only when that lookup returns at least one
                            // entry.
                            setDataList(database.getSkipLogic(holder.questionType));
                            flags[0] = true;

                            if(getDataList().size()>0){

                                answerStarted=true;
                                saveAnswer(RecyclerViewAdapterTen.this, 1, holder.questionType,position);

                            }

                        }

                        // The pre-increment means each keystroke passes a new, rising value to
                        // refreshRow. For example, with index 0 the first keystroke passes 1 and
                        // the next passes 2.
                        int manageviewholderindex=++holder.index;
                        refreshRow(RecyclerViewAdapterTen.this, manageviewholderindex);




                    }


                }
            });
        } catch (Exception e) {



        }


    }



    //bind Text area

    private void bindTextArea(final com.prinovel.survey.single_screen.RecyclerViewHolderTextArea holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);

        if (holder.extraText.length() > 2) {

            imageUri = Uri.fromFile(new File(holder.extraText));

            // The callback's a() refreshes every row, and any exception there is swallowed. b()
            // does nothing.
            Picasso.with(holder.itemView.getContext()).load(imageUri)

                    .into(holder.extraImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void a() {
                            try {

                                refreshAll(RecyclerViewAdapterTen.this);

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
            final boolean[] flags = {false};

            holder.answerEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Same rule as the simple text row: an empty field drops the next row unless
                    // its skip_logic_id is "0". An out-of-range or missing entry is caught and
                    // ignored.
                    if(s.length()==0){

                        try {

                            flags[0] = false;

                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0") ) {

                                removeItem(position + 1, false);

                                notifyDataSetChanged();

                            }


                        } catch (Exception e) {
                        }
                    } else {

                        // Fetches skip logic once per non-empty run of typing and saves value 1
                        // only when the lookup is non-empty. The flag resets when the text is
                        // cleared.
                        if(!flags[0]){

                            setDataList(database.getSkipLogic(holder.questionType));
                            flags[0] = true;

                            if(getDataList().size()>0){

                                answerStarted=true;
                                saveAnswer(RecyclerViewAdapterTen.this, 1, holder.questionType,position);

                            }

                        }

                        int manageviewholderindex=++holder.index;
                        refreshRow(RecyclerViewAdapterTen.this, manageviewholderindex);




                    }


                }
            });
        } catch (Exception e) {



        }


    }

    /**
     * Location counts as on if either the GPS or the network provider is enabled. Any exception
     * from a provider check, including a null manager, counts as that provider being off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {

            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }


        if (gps_enabled || network_enabled) {

            return true;

        } else {

            return false;
        }



    }






    //bind single selection

    private void bindSingleSelection(final com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.afterText.length() > 2) {

            imageUri = Uri.fromFile(new File(holder.afterText));

            // a() refreshes every row once the load reports back; b() is left empty.
            Picasso.with(holder.itemView.getContext()).load(imageUri)

                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void a() {
                            try {

                                refreshAll(RecyclerViewAdapterTen.this);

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
     * Keeps strings that have a non-space character, untrimmed and in their original order. A null
     * element throws.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> originalArray) {
        ArrayList<String> filteredArray = new ArrayList<>();

        // Iterate through the original array
        for (int i = 0; i < originalArray.size(); i++) {
            String str = originalArray.get(i);

            // Check if the string is not empty or just spaces
            if (str.trim().length() > 0) {
                filteredArray.add(str);
            }
        }

        return filteredArray;
    }




    /**
     * Returns null when the row has no "divider" key. A position outside questionList throws.
     */
    private String getDivider(int position) {
        return  questionList.get(position).get("divider");
    }





    //bind smily

    private void bindSmileyRating(final com.prinovel.survey.single_screen.RecyclerViewHolderSmilyRating holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView smilyOne = holder.smilyOne;
        final ImageView smilyTwo = holder.smilyTwo;
        final ImageView smilyThree = holder.smilyThree;
        final ImageView smilyFour = holder.smilyFour;
        final ImageView smilyFive = holder.smilyFive;
        final ImageView smilyDupOne = holder.smilyDupOne;
        final ImageView smilyDupTwo = holder.smilyDupTwo;
        final ImageView smilyDupThree = holder.smilyDupThree;
        final ImageView smilyDupFour = holder.smilyDupFour;
        final ImageView smilyDupFive = holder.smilyDupFive;


        // Dup views show the chosen face. Their listeners do nothing, so tapping the current
        // choice again neither clears nor resaves it.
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




        // Each face saves its own value from 1 to 5, hides itself and shows its Dup twin, so
        // exactly one Dup view is visible after a tap. The five handlers must stay in step when a
        // face is added or changed.
        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "1";

                selectedIndex = 1;

                saveAnswer(RecyclerViewAdapterTen.this, 1, holder.labelText,position);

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

                // The pre-incremented count gives refreshRow a new value on each tap, even when
                // the same face is chosen twice.
                int row=++holder.progressCount;
                refreshRow(RecyclerViewAdapterTen.this, row);



            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int row;
                holder.defaultAnswer = "2";

                selectedIndex = 2;

                saveAnswer(RecyclerViewAdapterTen.this, 2, holder.labelText,position);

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
                row=++holder.progressCount;
                refreshRow(RecyclerViewAdapterTen.this, row);



            }
        });


        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "3";

                selectedIndex = 3;

                saveAnswer(RecyclerViewAdapterTen.this, 3, holder.labelText,position);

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


                int row=++holder.progressCount;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });

        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "4";

                selectedIndex = 4;

                saveAnswer(RecyclerViewAdapterTen.this, 4, holder.labelText,position);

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


                int row=++holder.progressCount;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });


        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.defaultAnswer = "5";

                selectedIndex = 5;

                saveAnswer(RecyclerViewAdapterTen.this, 5, holder.labelText,position);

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


                int row=++holder.progressCount;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });



        holder.questionView.setText(holder.questionTitle);



    }
    /**
     * Returns null when the row has no "block_text" key.
     */
    private String getBlockText(int position) {
        return  questionList.get(position).get("block_text");
    }
    /**
     * Returns null when the row has no "display_block" key.
     */
    private String getDisplayBlock(int position) {
        return  questionList.get(position).get("display_block");
    }


    //combine json to single json

    private JSONArray concatJsonArrays(String jsonArrayStr1, String jsonArrayStr2) {
        JSONArray jsonArray1 = null;
        try {
            JSONArray jsonArray2 = new JSONArray(jsonArrayStr2);
            jsonArray1 = new JSONArray(jsonArrayStr1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                jsonArray1.put(jsonArray2.getJSONObject(i));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonArray1;
    }

//audio conversion

    private String encodeAudioToBase64(String audioFilePath) {
        try {
            File audioFile = new File(audioFilePath);

            // Convert audio file to byte array
            byte[] audioBytes = readFileBytes(audioFile);

            // Encode byte array to base64 string
            String base64Audio = Base64.encodeToString(audioBytes, Base64.NO_WRAP);

            // Add data URI scheme to base64 string
            base64Audio = "data:audio/3gpp;base64," + base64Audio;

            return base64Audio;
        } catch (Exception e) {
            return "";
        }
    }




//bind slider ratings

    private void bindSliderRating(final com.prinovel.survey.single_screen.RecyclerViewHolderSliderRating holder, final int position) {


        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.questionText.setText(questionList.get(position).get("question"));


    }



    //reload dialog when something went wrong


    private void showReloadDialog() {
        try {

            // Any failure while building or showing the dialog is only printed.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Oops! Something went wrong.  Reloading Survey...");
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {

                        ((StartSurveyAllScreen) getContext(RecyclerViewAdapterTen.this)).reloadSurvey();

                    } catch (Exception e) {

                    }

                }
            });
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


//star rating

    private void bindStarRating(final com.prinovel.survey.single_screen.RecyclerViewHolderStarRating holder, final int position) {

        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {


                Log.i("star rating", "" + rating);

                // The rating is a float compared to whole numbers, so a half step such as 2.5 gets
                // an empty label.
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


                // The cast truncates, so 3.5 stars is saved as 3 and 0.5 as 0.
                int selectedStars = (int) rating;

                holder.ratingValue = rating;


                saveAnswer(RecyclerViewAdapterTen.this, selectedStars, holder.questionText,position);


                // holder.selectedStars is bumped on every change and its new value goes to
                // refreshRow. It does not hold the star count saved above.
                int row=++holder.selectedStars;
                refreshRow(RecyclerViewAdapterTen.this, row);


            }
        });


    }
/**
 * Collects the raw "required" value of each Audio question, in list order, one entry per question.
 * The type match is case-sensitive, and a row without question_type throws.
 */
private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questionList){


    JSONArray oneArray=new JSONArray();
    for(int i=0;i<questionList.size();i++){

        if(questionList.get(i).get("question_type").equals("Audio")){

            oneArray.put(questionList.get(i).get("required"));

        }
    }
    return oneArray;

}






//location enable

    private void showLocationDialog() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The dialog cannot be dismissed without a button. Cancel closes the activity only
            // when location is required and kiosk mode is off. Otherwise the survey carries on
            // without location.
            builder.setMessage("Turn on Device Location to capture location of this survey").setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {

                                ((Activity) getContext(RecyclerViewAdapterTen.this)).finish();


                            }


                        }
                    })


                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int id) {

                            // Opens the system location settings. Nothing here checks the result
                            // when the user returns.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                            getContext(RecyclerViewAdapterTen.this).startActivity(intent);


                        }
                    });
            final AlertDialog alert = builder.create();
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
        }


    }






}
