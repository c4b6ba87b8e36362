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
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.MyCustomAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int SIMPLE_TEXT_TYPE= 1;
    public static final int DATE_CAPTURE_TYPE = 11;
    public static final int VIEW_TYPE_24 = 24;
    public static final int VIEW_TYPE_23 = 23;

    public final int defaultStep;
    public int currentPage;
    public RecyclerView recyclerView;
    public UserSessionManager sessionManager;
    private String groupName, fieldKey;
    private JSONObject jsonObject;
    public JSONArray answerOptions;
    private JSONArray answersCsvIds;
    private Context context;
    public ArrayList<String> optionLabels;
    public JSONArray audioQuestionTypes;
    public JSONArray imageArrays;
    public JSONArray audioArrays;
    public JSONArray landItems;
    public JSONArray choiceItems;
    public JSONArray audioQuestionIds;
    public JSONArray audioRequired;
    public String defaultFlag = "N";
    public String defaultText = "";
    public String emptyValue = "";
    public String firstImagePath,secondImagePath,imagePath2,surveyTitle,fourthImagePath;
    public Uri cameraImageUri,audioUri, photoUri, extraImageUri,firstImageUri,fileUri;
    public ImageView previewImage,answerImage;
    private String imageBaseUrl;
    public DatabaseOperations database;
    private TextView questionTextView;
    public ArrayList<String> requiredFlags;
    public MySingletone mySingleton;
    private final String baseFolder;
    private String answerText;
    private String currentLanguage;
    public int answerCount;

    private void bindBusinessCard(final RecyclerViewHolderBussinessCard holder) {
        // The holder is stored in the singleton before notifyDataChanged runs.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
        notifyDataChanged();
    }

    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pending state is cleared before the picker opens, and the count is raised after
                // it.
                clearPendingState(RecyclerViewAdapter.this);
                openDatePicker(holder, position);
                applyAnswerCount(RecyclerViewAdapter.this, ++holder.count);

            }
        });
        // Values of two characters or fewer count as no extra image, and imagePath2 must be
        // non-null. The view is made visible at once, before the load finishes.
        if (imagePath2.length() > 2) {
            extraImageUri = Uri.fromFile(new File(imagePath2));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    try {

                        // This runs only after the extra image has loaded, and any exception from
                        // it is ignored.
                        notifyFileMissing(RecyclerViewAdapter.this);

                    } catch (Exception e) {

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
     * Binds data to drop-down menu view holder
     *
     *
     * @param position adapter position
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        // Options come only from the first label, split on commas with the surrounding whitespace
        // dropped, e.g. "Yes , No,Maybe" gives [Yes, No, Maybe]. A null list gives one empty
        // option, while a non-null list must not be empty.
        String text = optionLabels != null ? optionLabels.get(0) : "";
        List<String> options = Arrays.asList(text.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // The key is captured at bind time, so later changes to answerText do not reach this
        // listener.
        final String key = answerText;
        MyCustomAdapter adapterSpinner = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, options.toArray(new String[options.size()]), key, database, recyclerView);

        holder.questionView.setText(defaultText);

        holder.spinner.setAdapter(adapterSpinner);


        // A new session manager is created on every bind of this view type.
        sessionManager = new UserSessionManager(context);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearPendingState(RecyclerViewAdapter.this);
                // The displayed text is stored under the key before the numeric answer is written.
                getAnswerMap(RecyclerViewAdapter.this).put(key, holder.spinner.getText().toString());
                // Both branches turn the zero-based spinner position into a 1-based answer, e.g.
                // the third item (i = 2) is stored as 3.
                if (i < 8) {
                    updateAnswer(RecyclerViewAdapter.this, i + 1, key, position);
                } else {
                    updateAnswer(RecyclerViewAdapter.this, i + 1, key, position);
                }
                applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);

            }
        });

    }

    /**
     * This appends to toFill without clearing it and returns the same array. On a JSONException it
     * stops and returns what was copied so far.
     */
    private JSONArray copyJsonArray(JSONArray src, JSONArray toFill) {
        try {
            for (int i = 0; i < src.length(); i++) {
                toFill.put(src.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toFill;
    }


    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.selected.setVisibility(View.INVISIBLE);


        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;
        imageBaseUrl = context.getResources().getString(R.string.image_url);

        // Unless the first option label is the "dummyFilePath" marker (compared ignoring case),
        // labels 0 and 1 are read as local image paths, so optionLabels must then hold at least
        // two entries. Slots three and four start hidden and only the option count below reveals
        // them.
        if (!optionLabels.get(0).equalsIgnoreCase("dummyFilePath")) {
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            firstImagePath = optionLabels.get(0);
            secondImagePath = optionLabels.get(1);

            firstImageUri = Uri.fromFile(new File(firstImagePath));
            photoUri = Uri.fromFile(new File(secondImagePath));

            // The local file is loaded first, and only when that succeeds is the server copy
            // requested. The server URL is the image base URL plus the path with the local folder
            // prefix removed, e.g. "/storage/emulated/0/Prinovel/a.jpg" gives base + "a.jpg". A
            // path without that prefix is appended whole.
            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    try {

                        // Load the server copy of the image by its file name
                        String strName = firstImagePath.replace("/storage/emulated/0/Survtapp/", "");
                        String imageUrl = getImageBaseUrl(RecyclerViewAdapter.this) + strName;

                        System.out.println("strName " + imageUrl);
                        Picasso.with(holder.itemView.getContext()).load(imageUrl).into(selfieOne);

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onError() {
                }
            });

            Picasso.with(holder.itemView.getContext()).load(photoUri).into(selfieTwo, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    try {

                        String strName2 = secondImagePath.replace("/storage/emulated/0/Survtapp/", "");
                        String imageUrl2 = getImageBaseUrl(RecyclerViewAdapter.this) + strName2;
                        System.out.println("strName " + imageUrl2);
                        Picasso.with(holder.itemView.getContext()).load(imageUrl2).into(selfieTwo);

                    } catch (Exception e) {

                    }

                }

                @Override
                public void onError() {
                }
            });


            // The size of holder.optionOptions decides how many image slots show: 3 reveals the
            // third, 4 reveals the third and fourth, and any other size keeps only two. Labels 2
            // and 3 must exist for those sizes.
            if (holder.optionOptions.size() == 3) {
                surveyTitle = optionLabels.get(2);
                audioUri = Uri.fromFile(new File(surveyTitle));
                Picasso.with(holder.itemView.getContext()).load(audioUri).into(selfieThree, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        try {

                            String strName3 = surveyTitle.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl3 = getImageBaseUrl(RecyclerViewAdapter.this) + strName3;

                            System.out.println("strName 3" + imageUrl3);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl3).into(selfieThree);

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError() {
                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            } else if (holder.optionOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                surveyTitle = optionLabels.get(2);
                fourthImagePath = optionLabels.get(3);

                audioUri = Uri.fromFile(new File(surveyTitle));
                fileUri = Uri.fromFile(new File(fourthImagePath));
                System.out.println("URI 3" + audioUri);
                System.out.println("URI 4" + fileUri);

                Picasso.with(holder.itemView.getContext()).load(audioUri).into(selfieThree, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        try {

                            String strName3 = surveyTitle.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl3 = getImageBaseUrl(RecyclerViewAdapter.this) + strName3;

                            System.out.println("strName 3" + imageUrl3);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl3).into(selfieThree);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError() {
                    }
                });


                Picasso.with(holder.itemView.getContext()).load(fileUri).into(selfieFour, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            String strName4 = fourthImagePath.replace("/storage/emulated/0/Survtapp/", "");
                            String imageUrl4 = getImageBaseUrl(RecyclerViewAdapter.this) + strName4;

                            System.out.println("strName 4" + imageUrl4);
                            Picasso.with(holder.itemView.getContext()).load(imageUrl4).into(selfieFour);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError() {
                    }
                });

            }
        }
        // Each image and its radio button record the same 1-based answer (1 to 4) and uncheck the
        // other three buttons themselves, so one button shows checked. Everything runs inside a
        // single try, so a failure part-way leaves the later steps undone.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    // The counter grows on every tap, including repeated taps on the option
                    // already chosen.
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 1, holder.extraText, position);


                    holder.selectedFlag = true;
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText keeps only the file name after the last slash, e.g. "x/y/a.jpg"
                    // gives "a.jpg". A path with no slash is kept whole because lastIndexOf
                    // returns -1 and substring(0) is the full string.
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }

            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 2, holder.extraText, position);

                    ratingTwo.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 3, holder.extraText, position);

                    ratingThree.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = surveyTitle.substring(surveyTitle.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 4, holder.extraText, position);

                    ratingFour.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(true);
                    updateAnswer(RecyclerViewAdapter.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 2, holder.extraText, position);

                    ratingTwo.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 3, holder.extraText, position);

                    ratingThree.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = surveyTitle.substring(surveyTitle.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    clearPendingState(RecyclerViewAdapter.this);
                    applyAnswerCount(RecyclerViewAdapter.this, ++holder.selectedIndex);
                    updateAnswer(RecyclerViewAdapter.this, 4, holder.extraText, position);

                    ratingFour.setChecked(true);
                    holder.selectedFlag = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Yes clears the stored question list, resets hasYesItem, finishes the activity and starts it
     * again with its own intent. No only closes the dialog. context must be an Activity, because
     * the cast in the Yes handler is outside this try.
     */
    private void showExitDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

            // Setting Dialog Message
            alertDialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
            // Setting Dialog Title
            alertDialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));

            // Setting Positive "Yes" Button
            alertDialog.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        sessionManager.setListOfQuestion("");
                    } catch (Exception e) {

                    }
                    com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                    com.prinovel.survey.multiple_screen.MySingletone.hasYesItem = false;
                    Intent intent = ((Activity) context).getIntent();
                    // The flag is added to the reused intent before the activity finishes and the
                    // intent is started again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            });
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alertDialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int pos) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static accessor for the adapter's context, for callers that hold only the adapter.
     */
    public static Context getContext(RecyclerViewAdapter adapter) {
        return adapter.context;
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String helpText) {
        holder.headerLayout.setVisibility(View.INVISIBLE);



        // Supporting text of two characters or fewer counts as no image, and the view is shown
        // before the load completes.
        if (holder.supportingText.length() > 2) {
            extraImageUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext()).load(extraImageUri).into(holder.extraImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    try {

                        notifyFileMissing(RecyclerViewAdapter.this);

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
     * Static entry point so anonymous listeners can reach the count update through
     * RecyclerViewAdapter.this.
     */
    public static void applyAnswerCount(RecyclerViewAdapter adapter, int count) {
        adapter.updateAnswerCount(count);
    }
}
