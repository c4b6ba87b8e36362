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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int ITEM_TYPE_COUNT = 14;

    public JSONArray fieldNames;
    public String emptyText = "";
    public Uri imageUri;
    public Uri imageUri2;
    public Uri secondImageUri;
    public Uri fourthImageUri;
    public ImageView imageView;
    public MySingletone singleton;
    private TextView titleView;
    private String currentValue;
    private String previousValue;
    public int selectedIndex;
    public Uri firstImageUri;
    public ArrayList<HashMap<String, String>> rows;
    public DateFormat dateFormat;
    public JSONObject jsonObject;
    public JSONArray answersArray;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public ArrayList<String> choices;
    public String filePath;
    public String firstImagePath;
    public String optionValueC;
    public String fourthImagePath;
    private final int fixedCount;
    private Context context;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String identifier;
    private String extraValue;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;

    //Database Variable
    public DatabaseOperations database;

    public int jumpTarget;
    public boolean audioRequired;
    public String surveyName;
    public UserSessionManager sessionManager;

    /**
     * Static entry points that forward to instance methods. The listeners in this class call them
     * with RecyclerViewAdapterFive.this.
     */
    public static void notifyRowChanged(RecyclerViewAdapterFive recyclerAdapterHorizontal, int selectedQuestion) {
        recyclerAdapterHorizontal.updateProgress(selectedQuestion);
    }

    public static void onOptionSelected(RecyclerViewAdapterFive recyclerAdapterFive, int option, String optionValue, int currentPositon) {
        recyclerAdapterFive.handleSkipLogic(option, optionValue, currentPositon);
    }


    public static void refreshAdapter(RecyclerViewAdapterFive recyclerViewAdapter) {
        recyclerViewAdapter.showReloadDialog();
    }

    public static Context getContext(RecyclerViewAdapterFive recyclerViewAdapter) {
        return recyclerViewAdapter.context;
    }


    /**
     * INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
     */
    private void hideLandSurveyBadge(final RecyclerViewHolderLandSurvey landSurveyRecylerViewHolder, final int currentPosition) {
        landSurveyRecylerViewHolder.headerLayout.setVisibility(View.INVISIBLE);

    }



    /**
     * The holder goes into the shared MySingletone instance, and each call replaces the one stored
     * before.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard businessCardHolder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCardHolder;
    }

    private void bindDateCaptureHolder(final RecyclerViewHolderDateCapture recyclerViewHolderDateCapture, final int currentPosition) {

        recyclerViewHolderDateCapture.headerLayout.setVisibility(View.INVISIBLE);
        recyclerViewHolderDateCapture.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(recyclerViewHolderDateCapture, currentPosition);
                // count grows by one on every tap and is forwarded as the progress value to
                // updateProgress.
                recyclerViewHolderDateCapture.count++;
                notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderDateCapture.count);
            }
        });
        // Only paths longer than two characters are loaded, so an empty path skips the image. The
        // image view is made visible at once, while Picasso loads in the background and calls back
        // later.
        if (filePath.length() > 2) {
            imageUri2 = Uri.fromFile(new File(filePath));
            // A successful load shows the reload dialog through refreshAdapter. Anything that
            // throws is dropped, so the load callback never fails.
            Picasso.with(recyclerViewHolderDateCapture.itemView.getContext()).load(imageUri2).into(recyclerViewHolderDateCapture.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });
            recyclerViewHolderDateCapture.extraImage.setVisibility(View.VISIBLE);

        }
        recyclerViewHolderDateCapture.questionTextView.setText(recyclerViewHolderDateCapture.label);


    }


    /**
     * Asks before leaving the survey. Only the positive button restarts the screen.
     */
    private void showExitDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        alertDialogBuilder.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialogBuilder.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        alertDialogBuilder
                .setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int buttonNO) {


                                // Restarts the screen by finishing the current activity and
                                // starting a new one with the same launching intent. getContext
                                // must return an Activity here or the cast throws.
                                Intent mStartActivity = ((Activity) getContext(RecyclerViewAdapterFive.this)).getIntent();
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ((Activity) getContext(RecyclerViewAdapterFive.this)).finish();
                                getContext(RecyclerViewAdapterFive.this).startActivity(mStartActivity);


                            }
                        });

        // The negative button only dismisses the dialog, which AlertDialog does on any button
        // press.
        alertDialogBuilder.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.show();
    }


    /**
     * Appends every element of one JSONArray to another.
     *
     * @param source represent the  JSONArray.
     */
    private JSONArray appendJsonArray(JSONArray source, JSONArray mergedOption) {
        // Appends in order and returns the same mergedOption instance it was given. For example,
        // source [a, b] appended to [x] gives [x, a, b]. JSONArray.get throws for a null element,
        // so the loop stops there and the partly appended array is returned.
        try {
            for (int index = 0; index < source.length(); index++) {
                mergedOption.put(source.get(index));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return mergedOption;
    }

    private void bindDropDownHolder(final RecyclerViewHolderDropDown recyclerViewHolderDropDown, final int currentPosition) {

        // Splitting on commas with surrounding whitespace trims each entry, so "Yes , No,Maybe"
        // gives Yes, No and Maybe. An empty firstOption gives a single empty entry.
        String options[] = recyclerViewHolderDropDown.firstOption.split("\\s*,\\s*");
        List<String> optionList = java.util.Arrays.asList(options);
        recyclerViewHolderDropDown.headerLayout.setVisibility(View.INVISIBLE);
        final String questionName = recyclerViewHolderDropDown.questionKey;
        MyCustomAdapter adapter = new MyCustomAdapter(recyclerViewHolderDropDown.itemView.getContext(),
                com.prinovel.R.layout.spinner_text_layout, optionList.toArray(new String[optionList.size()]), questionName, database, recyclerView);
        recyclerViewHolderDropDown.questionView.setText(emptyText);
        // A new UserSessionManager is created on every bind of a drop-down row and replaces the
        // adapter field.
        sessionManager = new UserSessionManager(context);
        recyclerViewHolderDropDown.spinner.setAdapter(adapter);
        recyclerViewHolderDropDown.spinner.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long id) {

                        // Spinner positions are 0-based and the skip logic takes 1-based options,
                        // so position 0 is sent as option 1.
                        if (position < 8)
                            onOptionSelected(RecyclerViewAdapterFive.this, position + 1, questionName, currentPosition);
                        else
                            onOptionSelected(RecyclerViewAdapterFive.this, position + 1, questionName, currentPosition);


                        // The counter grows on every selection, including a repeat of the same
                        // entry, and is passed to updateProgress.
                        recyclerViewHolderDropDown.selectedIndex++;
                        notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderDropDown.selectedIndex);
                    }
                });
    }

    private void bindImageSelectHolder(final RecyclerViewHolderImageSelect recyclerViewHolderImageSelect, final int currentPosition) {

        recyclerViewHolderImageSelect.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView imageView1 = recyclerViewHolderImageSelect.selfieOne;
        final ImageView imageView2 = recyclerViewHolderImageSelect.selfieTwo;
        final ImageView imageView3 = recyclerViewHolderImageSelect.selfieThree;
        final ImageView imageView4 = recyclerViewHolderImageSelect.selfieFour;


        final RadioButton radioButton1 = recyclerViewHolderImageSelect.ratingOne;
        final RadioButton radioButton2 = recyclerViewHolderImageSelect.ratingTwo;
        final RadioButton radioButton3 = recyclerViewHolderImageSelect.ratingThree;
        final RadioButton radioButton4 = recyclerViewHolderImageSelect.ratingFour;


        System.out.println("dummyFilePath " + choices.get(0));


        // Images load only when the first choice is not the literal "dummyFilePath" (case
        // ignored). Otherwise the image views keep whatever state they already had, and the click
        // handlers below are still attached.
        if (!choices.get(0).equalsIgnoreCase("dummyFilePath")) {

            // Options three and four start hidden and are shown again only when the holder reports
            // three or four non-empty options.
            radioButton3.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);

            // Two choices are read unconditionally, so choices needs at least two entries here,
            // and three or four when nonEmptyOptions has that size. The paths go into adapter
            // fields, not the holder, so a later tap on any image row reads the paths stored by
            // the most recent bind.
            firstImagePath = choices.get(0);
            optionValueC = (String) choices.get(1);

            System.out.println("");
            firstImageUri = Uri.fromFile(new File(firstImagePath));
            secondImageUri = Uri.fromFile(new File(optionValueC));
            System.out.println("Image Selecetion" + recyclerViewHolderImageSelect.nonEmptyOptions.toString());
            Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(firstImageUri).into(imageView1, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });

            Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(secondImageUri).into(imageView2, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });


            // The number of images shown comes from nonEmptyOptions.size(), not from
            // choices.size(). Any size other than three or four leaves only the first two images
            // visible.
            if (recyclerViewHolderImageSelect.nonEmptyOptions.size() == 3) {

                surveyName = (String) choices.get(2);

                imageUri = Uri.fromFile(new File(surveyName));
                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(imageUri).into(imageView3, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                radioButton3.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);

            } else if (recyclerViewHolderImageSelect.nonEmptyOptions.size() == 4) {
                radioButton3.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                radioButton4.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);

                surveyName = (String) choices.get(2);
                fourthImagePath = (String) choices.get(3);
                imageUri = Uri.fromFile(new File(surveyName));
                fourthImageUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(imageUri).into(imageView3, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

                Picasso.with(recyclerViewHolderImageSelect.itemView.getContext()).load(fourthImageUri).into(imageView4, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        }
        // Each image and its radio button report the same 1-based option number, from 1 to 4, to
        // the skip logic. The four buttons are kept mutually exclusive by hand: every handler
        // checks its own button and unchecks the other three.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    int i = 1;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);

                    recyclerViewHolderImageSelect.selected = true;
                    // selectedIndex grows by one on every tap and is passed to updateProgress.
                    // Repeated taps on the same option keep increasing it.
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    radioButton1.setChecked(true);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    // helpText keeps only the file name after the last '/'. For example,
                    // "/storage/pics/a.jpg" gives "a.jpg", and a path with no '/' is kept whole
                    // because lastIndexOf returns -1. If the path field is null, the exception is
                    // caught after the option was already reported, so helpText keeps its previous
                    // value.
                    recyclerViewHolderImageSelect.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 2;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton2.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    radioButton1.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);

                    recyclerViewHolderImageSelect.helpText = optionValueC.substring(optionValueC.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }

            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 3;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton3.setChecked(true);
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton4.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = surveyName.substring(surveyName.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 4;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton4.setChecked(true);
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    recyclerViewHolderImageSelect.selected = true;
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    int i = 1;
                    radioButton1.setChecked(true);
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 2;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton2.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    radioButton1.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = optionValueC.substring(optionValueC.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 3;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton3.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton4.setChecked(false);
                    recyclerViewHolderImageSelect.helpText = surveyName.substring(surveyName.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });


        radioButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 4;
                    onOptionSelected(RecyclerViewAdapterFive.this, i, recyclerViewHolderImageSelect.extraText, currentPosition);
                    radioButton4.setChecked(true);
                    recyclerViewHolderImageSelect.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, recyclerViewHolderImageSelect.selectedIndex);
                    recyclerViewHolderImageSelect.selected = true;
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(true);
                    recyclerViewHolderImageSelect.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }


    private void bindMultipleChoiceHolder(final RecyclerViewHolderMultipleChoice multipleChoiceRecyclerView, final int currentPosition, final String key) {


        multipleChoiceRecyclerView.headerLayout.setVisibility(View.INVISIBLE);

        // Same rule as the date row: supporting text longer than two characters is taken as a file
        // path and shown as an extra image.
        if (multipleChoiceRecyclerView.supportingText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(multipleChoiceRecyclerView.supportingText));
            Picasso.with(multipleChoiceRecyclerView.itemView.getContext()).load(imageUri2).into(multipleChoiceRecyclerView.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });
            multipleChoiceRecyclerView.extraImage.setVisibility(View.VISIBLE);

        }
    }


}
