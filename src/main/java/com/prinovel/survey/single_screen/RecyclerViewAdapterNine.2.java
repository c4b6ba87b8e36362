package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.MyCustomAdapter;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for single-screen survey questions. The static helpers below take the adapter as an
 * argument and only forward to its instance methods or fields, so the anonymous listeners reach
 * the adapter through them.
 */
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {


    public static final int ITEM_VIEW_LIMIT = 14;
    private final int barCodeRequestCode;
    public Uri cropUri;
    public Uri fileUri;
    public Uri cameraUri;
    public Uri audioUri;
    public Uri videoUri;
    private Context context;
    private MyInterface listener;
    public RecyclerView recyclerView;
    public String answerSuffix = "";
    public MySingletone mySingleton;
    public int activePosition;
    public JSONArray formFieldRequired;
    public UserSessionManager sessionManager;
    public DateFormat dateFormat;
    public String audioPath;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public boolean hasError;
    public ArrayList<String> choiceLabels;
    public String currentTag;
    public String fourthImagePath;
    public String firstValue;
    public String currentValue;
    public JSONArray answerValues;
    private String answerOne;
    private String answerTwo;
    public JSONArray answersArray;
    public JSONArray answerObjects;
    public JSONObject answerObject;
    public int currentPosition2;
    private String questionId;
    public DatabaseOperations database;
    private long lastClickTime = 0;
    private TextView titleView;



    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder, position);
                // The pre-increment means the first click reports 1, the second 2, and so on. This
                // method never resets count, so it keeps growing across rebinds of the same
                // holder.
                notifyHolder(RecyclerViewAdapterNine.this, ++holder.count);

            }
        });

        // A path longer than two characters is treated as an image file. Shorter values, including
        // the empty string, leave extraImage as the layout or recycled view left it. A null
        // audioPath throws here.
        if (audioPath.length() > 2) {

            videoUri = Uri.fromFile(new File(audioPath));

            Picasso.with(holder.itemView.getContext())
                    .load(videoUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {

                                // Every successful image load opens the reload dialog, and
                                // exceptions from it are swallowed so the image callback never
                                // fails. Failed loads do nothing.
                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            holder.extraImage.setVisibility(View.VISIBLE);
        }
        holder.questionTextView.setText(holder.label);
    }


    /**
     * Asks for confirmation before restarting the current activity; No only dismisses the dialog.
     */
    private void showExitDialog() {
        // Create the object of AlertDialog Builder class
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Set the message show for the Alert time
        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));

        // Set Alert Title
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));

        // Set the positive button with yes name Lambda OnClickListener method is use of DialogInterface interface.
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), (DialogInterface.OnClickListener) (dialog, which) -> {
            // When the user click yes button the current activity is restarted

            Intent intent = ((Activity) getContext(RecyclerViewAdapterNine.this)).getIntent();
            // The intent is fetched before finish(), so the restarted activity receives the same
            // intent and extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) getContext(RecyclerViewAdapterNine.this)).finish();
            getContext(RecyclerViewAdapterNine.this).startActivity(intent);
        });

        // Set the Negative button with No name Lambda OnClickListener method is use of DialogInterface interface.
        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), (DialogInterface.OnClickListener) (dialog, which) -> {
        });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }


    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        // Options arrive as one comma-separated string, and spaces around commas are dropped: "Yes
        // , No,Maybe" gives Yes, No and Maybe. An empty string still yields one empty option. The
        // list from Arrays.asList is fixed-size.
        List<String> list = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));

        holder.headerLayout.setVisibility(View.INVISIBLE);

        final String key = holder.questionKey;

        MyCustomAdapter myCustomAdapter = new MyCustomAdapter(holder.itemView.getContext(),
                R.layout.spinner_text_layout, list.toArray(new String[list.size()]), key, database, recyclerView);
        holder.questionView.setText(answerSuffix);
        // A new session manager replaces the adapter field on every bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(myCustomAdapter);


        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Option values are 1-based, so pos 0 is sent as 1 and pos 9 as 10. Both branches
                // send the same value.
                if (pos < 8) {
                    selectOption(RecyclerViewAdapterNine.this, pos + 1, key, position);
                } else {
                    selectOption(RecyclerViewAdapterNine.this, pos + 1, key, position);
                }
                // selectedIndex is bumped before it is passed. Progress therefore gets the number
                // of selections made on this holder, not the chosen option.
                holder.selectedIndex++;
                notifyHolder(RecyclerViewAdapterNine.this, holder.selectedIndex);
            }
        });
    }

    public static void notifyHolder(RecyclerViewAdapterNine adapterNine, int position) {
        adapterNine.updateProgressBar(position);
    }


    /**
     * Binds an image-choice question with up to four pictures, each paired with a radio button.
     * Slot N always sends option value N to the skip logic.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne, selfieTwo, selfieThree, selfieFour;

        selfieOne = holder.selfieOne;
        selfieTwo = holder.selfieTwo;
        selfieThree = holder.selfieThree;
        selfieFour = holder.selfieFour;

        final RadioButton ratingOne, ratingTwo, ratingThree, ratingFour;

        ratingOne = holder.ratingOne;
        ratingTwo = holder.ratingTwo;
        ratingThree = holder.ratingThree;
        ratingFour = holder.ratingFour;

        System.out.println("dummyFilePath " + choiceLabels.get(0));

        // A first label of "dummyFilePath" means there are no images. Loading and all visibility
        // changes are skipped, so the four slots keep whatever visibility the layout or an earlier
        // bind left them. choiceLabels must be non-empty, and otherwise must hold at least two
        // entries.
        if (!choiceLabels.get(0).equalsIgnoreCase("dummyFilePath")) {

            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);

            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);


            // These paths are kept in adapter fields, not on the holder. The click handlers read
            // them at click time, so they see the paths from the most recent image-choice bind.
            currentTag = choiceLabels.get(0);
            firstValue = choiceLabels.get(1);

            System.out.println("");

            cameraUri = Uri.fromFile(new File(currentTag));
            cropUri = Uri.fromFile(new File(firstValue));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext())
                    .load(cameraUri)
                    .into(selfieOne, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(cropUri)
                    .into(selfieTwo, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            // Only sizes 3 and 4 reveal the extra slots; any other size keeps slots 3 and 4
            // hidden. choiceLabels must hold at least as many entries as nonEmptyOptions.
            if (holder.nonEmptyOptions.size() == 3) {

                currentValue = choiceLabels.get(2);

                fileUri = Uri.fromFile(new File(currentValue));

                Picasso.with(holder.itemView.getContext())
                        .load(fileUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });


                ratingThree.setVisibility(View.VISIBLE);

                selfieThree.setVisibility(View.VISIBLE);
            }
            else if (holder.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);

                selfieThree.setVisibility(View.VISIBLE);

                ratingFour.setVisibility(View.VISIBLE);

                selfieFour.setVisibility(View.VISIBLE);

                currentValue = choiceLabels.get(2);
                fourthImagePath = choiceLabels.get(3);

                fileUri = Uri.fromFile(new File(currentValue));
                audioUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(holder.itemView.getContext())
                        .load(fileUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });

                Picasso.with(holder.itemView.getContext())
                        .load(audioUri)
                        .into(selfieFour, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {

                                    reloadViews(RecyclerViewAdapterNine.this);
                                }
                                catch (Exception e) {
                                    //do nothing
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }

        selfieOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // selectOption runs before anything else. If a later step throws, the
                    // exception is swallowed, but the skip logic has already been applied.
                    selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);
                    holder.selected = true;
                    // Each handler clears the other three buttons itself, so only one stays
                    // checked.
                    ratingOne.setChecked(true);

                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    // helpText gets the file name after the last '/', so "/sdcard/pics/a.jpg"
                    // gives "a.jpg". A path without '/' is kept whole because lastIndexOf returns
                    // -1 and -1+1 is 0. A null path throws here, and helpText stays unchanged.
                    holder.helpText = currentTag.substring(currentTag.lastIndexOf("/")+1);

                } catch (Exception e) {

                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = firstValue.substring(firstValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);

                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        // The radio buttons repeat the picture handlers, so tapping either the picture or its
        // button selects the same option value.
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterNine.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentTag.substring(currentTag.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = firstValue.substring(firstValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    notifyHolder(RecyclerViewAdapterNine.this, ++(holder.selectedIndex));
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterNine.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);

                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                } catch (Exception e) {
                    ;
                }
            }
        });
    }

    public static Context getContext(RecyclerViewAdapterNine adapterNine) {
        return adapterNine.context;
    }


    /**
     * Land-survey questions only hide their header here.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holderLand, final int position) {

        holderLand.headerLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * questionId is the key the skip logic works on, and pos is the adapter position of the
     * question.
     */
    public static void selectOption(RecyclerViewAdapterNine adapterNine, int optionIntValue, String questionId, int pos) {
        adapterNine.processSkipLogic(optionIntValue, questionId, pos);
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, String type) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {


            // As in bindDateCapture, supportingText longer than two characters is read as an image
            // path. A null value throws here.
            videoUri = Uri.fromFile(new File(holder.supportingText));

            Picasso.with(holder.itemView.getContext())
                    .load(videoUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {

                                reloadViews(RecyclerViewAdapterNine.this);
                            }
                            catch (Exception e) {
                                //do nothing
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
     * Runs after every successful image load, so one bindImageSelect call can trigger it up to
     * four times.
     */
    public static void reloadViews(RecyclerViewAdapterNine adapterNine) {


        adapterNine.showReloadDialog();
    }
}
