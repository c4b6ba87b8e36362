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
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.MyCustomAdapter;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the survey question view holders for a single screen. Every bind method hides the holder's
 * header layout, and every answer is passed to applySkipLogic with a one-based choice index.
 */
public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public JSONArray answerArray;
    public JSONArray answerValues;
    public MySingletone appSingleton;
    public JSONArray answerObjects;
    public JSONObject answerJson;
    public String answerValue = "";
    private TextView titleView;
    public String currentValue;
    private String optionValue;
    public Uri fileUri;
    private final int activityResultCode;
    public int focusedPosition;
    public ArrayList<String> imagePaths;
    public Uri cameraUri;
    public com.prinovel.database.DatabaseOperations database;
    public DateFormat dateFormat;
    public String firstImagePath;
    public int hiddenCount;
    public UserSessionManager sessionManager;
    private String pendingLabel;
    public String secondImagePath;
    private Context context;
    private MyInterface callback;
    public JSONArray extraArray;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public Uri cropUri;
    public String fourthImagePath;
    public Uri videoUri;
    public Uri audioUri;
    public boolean isSubmitted;
    /**
     * Public constant; nothing shown here reads it.
     */
    public static final int DEFAULT_LIMIT = 14;
    public String currentLabel;
    public ImageView imageView;
    public RecyclerView recyclerView;
    private String storedText;
    private String extraValue;

    /**
     * Appends to output without clearing it, so any existing entries stay in front. A
     * JSONException stops the loop, and the elements copied so far are still returned.
     */
    private JSONArray copyJsonArray(JSONArray src, JSONArray output) {
        try {
            for (int i = 0; i < src.length(); i++) {
                output.put(src.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return output;
    }

    /**
     * Each tap opens the picker and then reports the holder's running tap count. bind does not
     * reset the count, so it keeps growing across taps on the same holder.
     */
    private void bindDateCapture(RecyclerViewHolderDateCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(holder, position);
                holder.count = holder.count + 1;
                onSelectionCountChanged(holder.count);
            }
        });
        // Only values longer than two characters count as a file path to preview. For shorter
        // values extraImage keeps whatever visibility it already had. currentValue must not be
        // null here.
        if (this.currentValue.length() > 2) {
            this.fileUri = Uri.fromFile(new File(this.currentValue));
            Picasso.with(holder.itemView.getContext())
                    .load(this.fileUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Exceptions from onImageLoaded are swallowed so that the load
                            // callback never throws. A failed load is ignored, and the view still
                            // becomes visible.
                            try {
                                onImageLoaded();
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onError() {
                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
        // The question text is set after the preview logic, so it is set whether or not a preview
        // exists.
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Yes closes the current activity and relaunches it from the same Intent. No only dismisses
     * the dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this.context);
        alertBox.setMessage(this.context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertBox.setTitle(this.context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertBox.setPositiveButton(this.context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restart the current activity
                        Intent surIntent = ((Activity) getContext(RecyclerViewAdapterTwelev.this)).getIntent();
                        // The flag is added to the activity's own Intent object, which is then
                        // reused for the relaunch.
                        surIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterTwelev.this)).finish();
                        // This is called after finish(). finish() only schedules the activity to
                        // close, so the context can still start the new activity.
                        getContext(RecyclerViewAdapterTwelev.this).startActivity(surIntent);
                        return;
                    }

                });

        alertBox.setNegativeButton(this.context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        AlertDialog dialog = alertBox.create();
        dialog.show();
    }

    /**
     * A new option adapter is built on every bind from the holder's comma-separated option string.
     * Each pick forwards the one-based choice to applySkipLogic and then reports the holder's
     * increased selection count.
     */
    private void bindDropDown(RecyclerViewHolderDropDown holder, int position) {
        String[] strArray;
        // Options are split on commas, and the spaces around each comma are dropped: "Yes ,
        // No,Maybe" gives [Yes, No, Maybe]. "A,B," gives [A, B] because trailing empty pieces are
        // discarded. An empty string gives one empty option.
        ArrayList description = new ArrayList(Arrays.asList(holder.firstOption.split("\\s*,\\s*")));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        String questionKey = holder.questionKey;

        // The array is sized to the list, so toArray fills it and returns that same array.
        strArray = (String[]) description.toArray(new String[description.size()]);


        // The adapter receives the question key, database and recycler view along with the split
        // option texts.
        MyCustomAdapter adapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, strArray, questionKey, this.database, this.recyclerView);
        holder.questionView.setText(this.answerValue);
        // A new session manager is created on each dropdown bind and kept on the adapter.
        this.sessionManager = new UserSessionManager(this.context);
        holder.spinner.setAdapter(adapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // The spinner index is zero-based, so which + 1 passes the one-based choice
                // number: the third item sends 3.
                if (which < 8) {
                    // The question key is captured at bind time, so a recycled holder keeps
                    // reporting under the key it was bound with.
                    applySkipLogic(which + 1, questionKey, position);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                } else {
                    applySkipLogic(which + 1, questionKey, position);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);

                }
            }
        });
    }

    // Lets listener classes reach the private selection count handler
    public static void dispatchSelectionCountChanged(RecyclerViewAdapterTwelev adapter, int count) {
        // This runs on the adapter passed in, which need not be the adapter that bound the holder.
        adapter.onSelectionCountChanged(count);
    }

    /**
     * Shows up to four image choices, using imagePaths as the image files. The number shown
     * follows holder.nonEmptyOptions: two by default, three or four when it has that many entries.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView imageViewOne = holder.selfieOne;
        final ImageView imageViewTwo = holder.selfieTwo;
        final ImageView imageViewThree = holder.selfieThree;
        final ImageView imageViewFour = holder.selfieFour;
        final RadioButton radioButtonOne = holder.ratingOne;
        final RadioButton radioButtonTwo = holder.ratingTwo;
        final RadioButton radioButtonThree = holder.ratingThree;
        final RadioButton radioButtonFour = holder.ratingFour;
        // This read fails if imagePaths is empty, before any image check runs.
        System.out.println("dummyFilePath " + this.imagePaths.get(0));
        // A first path equal to "dummyFilePath" in any case means there are no images. Loading and
        // visibility changes are skipped, but the click listeners below are still attached.
        if (!this.imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {
            // Slots three and four are hidden first and only shown again for three or four
            // options. Any other option count leaves two images, and it still requires imagePaths
            // to hold at least two entries.
            radioButtonThree.setVisibility(View.GONE);
            radioButtonFour.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);
            imageViewFour.setVisibility(View.GONE);
            // The paths go into adapter fields, not into the holder, so every image-select holder
            // shares them. The click handlers read these fields when tapped, not when bound, so a
            // tap uses the paths from whichever image-select question was bound last.
            this.firstImagePath = this.imagePaths.get(0);
            this.secondImagePath = this.imagePaths.get(1);
            System.out.println("");
            this.cameraUri = Uri.fromFile(new File(this.firstImagePath));
            this.cropUri = Uri.fromFile(new File(this.secondImagePath));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext())
                    .load(this.cameraUri)
                    .into(imageViewOne, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded();
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onError() {
                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(this.cropUri)
                    .into(imageViewTwo, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded();
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onError() {
                        }
                    });
            // Three options need imagePaths index 2, and four need indexes 2 and 3. Otherwise
            // get() throws here.
            if (holder.nonEmptyOptions.size() == 3) {
                this.currentLabel = this.imagePaths.get(2);
                this.videoUri = Uri.fromFile(new File(this.currentLabel));
                Picasso.with(holder.itemView.getContext())
                        .load(this.videoUri)
                        .into(imageViewThree, new Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    onImageLoaded();
                                } catch (Exception e) {
                                }

                            }

                            @Override
                            public void onError() {
                            }
                        });
                radioButtonThree.setVisibility(View.VISIBLE);
                imageViewThree.setVisibility(View.VISIBLE);
            } else {
                if (holder.nonEmptyOptions.size() == 4) {
                    radioButtonThree.setVisibility(View.VISIBLE);
                    imageViewThree.setVisibility(View.VISIBLE);
                    radioButtonFour.setVisibility(View.VISIBLE);
                    imageViewFour.setVisibility(View.VISIBLE);
                    this.currentLabel = this.imagePaths.get(2);
                    this.fourthImagePath = this.imagePaths.get(3);
                    this.videoUri = Uri.fromFile(new File(this.currentLabel));
                    this.audioUri = Uri.fromFile(new File(this.fourthImagePath));
                    Picasso.with(holder.itemView.getContext())
                            .load(this.videoUri)
                            .into(imageViewThree, new Callback() {
                                @Override
                                public void onSuccess() {
                                    try {
                                        onImageLoaded();
                                    } catch (Exception e) {
                                    }

                                }

                                @Override
                                public void onError() {
                                }
                            });

                    Picasso.with(holder.itemView.getContext())
                            .load(this.audioUri)
                            .into(imageViewFour, new Callback() {
                                @Override
                                public void onSuccess() {
                                    try {
                                        onImageLoaded();
                                    } catch (Exception e) {
                                    }

                                }

                                @Override
                                public void onError() {
                                }
                            });
                }
            }
        }

        // Each image and its radio button share one choice number from 1 to 4. A tap checks only
        // that radio button and records that image's file name in helpText.
        imageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // applySkipLogic runs before the radio buttons change. If it throws, the
                    // visible selection and helpText stay as they were.
                    applySkipLogic(1, holder.extraText, position);

                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    radioButtonOne.setChecked(true);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    // The file name is the part after the last slash, so "/sdcard/a/b.jpg" gives
                    // "b.jpg" and a path with no slash is kept whole. applySkipLogic and the
                    // counter run before this line, so if the path is null they have already taken
                    // effect when the swallowed exception stops the handler.
                    holder.helpText = RecyclerViewAdapterTwelev.this.firstImagePath.substring(RecyclerViewAdapterTwelev.this.firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        imageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(2, holder.extraText, position);
                    radioButtonTwo.setChecked(true);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.secondImagePath.substring(RecyclerViewAdapterTwelev.this.secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
        
        imageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(3, holder.extraText, position);
                    radioButtonThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.currentLabel.substring(RecyclerViewAdapterTwelev.this.currentLabel.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        imageViewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(4, holder.extraText, position);
                    radioButtonFour.setChecked(true);
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.fourthImagePath.substring(RecyclerViewAdapterTwelev.this.fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }

            }
        });
        radioButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    holder.selected = true;
                    radioButtonOne.setChecked(true);
                    // Here the counter is reported before applySkipLogic runs, so it still
                    // increases if applySkipLogic throws.
                    applySkipLogic(1, holder.extraText, position);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.firstImagePath.substring(RecyclerViewAdapterTwelev.this.firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {}
            }
        });
        radioButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(2, holder.extraText, position);
                    radioButtonTwo.setChecked(true);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonThree.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.secondImagePath.substring(RecyclerViewAdapterTwelev.this.secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
        radioButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    applySkipLogic(3, holder.extraText, position);
                    radioButtonThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex = holder.selectedIndex + 1;
                    onSelectionCountChanged(holder.selectedIndex);
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonFour.setChecked(false);
                    holder.helpText = RecyclerViewAdapterTwelev.this.currentLabel.substring(RecyclerViewAdapterTwelev.this.currentLabel.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        radioButtonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    applySkipLogic(4, holder.extraText, position);
                    radioButtonFour.setChecked(true);
                    holder.selected = true;
                    radioButtonOne.setChecked(false);
                    radioButtonTwo.setChecked(false);
                    radioButtonThree.setChecked(false);
                    // Checking the same button twice leaves the state unchanged.
                    radioButtonFour.setChecked(true);
                    holder.helpText = RecyclerViewAdapterTwelev.this.fourthImagePath.substring(RecyclerViewAdapterTwelev.this.fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Gives listener classes the context the adapter was built with.
     */
    public static Context getContext(RecyclerViewAdapterTwelev adapter) {
        return adapter.context;
    }

    /**
     * Land-survey questions only get their header hidden here.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Lets listener classes record an answer. index is the one-based choice number, and label is
     * the question key.
     */
    public static void saveAnswer(RecyclerViewAdapterTwelev adapter, int index, String label, int position) {
        adapter.applySkipLogic(index, label, position);
    }

    /**
     * The supporting image is shown only when supportingText is longer than two characters.
     * supportingText must not be null.
     */
    private void bindMultipleChoice(RecyclerViewHolderMultipleChoice holder, int position, String label) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            this.fileUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(this.fileUri)
                    .into(holder.extraImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                onImageLoaded();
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

    // Lets listener classes reach the private image-loaded handler
    public static void dispatchImageLoaded(RecyclerViewAdapterTwelev adapter) {
        // The call runs on the given adapter, so it must not be null.
        adapter.onImageLoaded();
    }

}
