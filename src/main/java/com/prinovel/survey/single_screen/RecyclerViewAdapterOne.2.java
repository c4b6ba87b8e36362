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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int BARCODE_TYPE = 14;
    public DatabaseOperations database;
    public JSONArray answers, choices, dateValues;
    public ArrayList<HashMap<String, String>> rows;
    public int pageCount, count;
    private String exitMessage;
    public ArrayList<String> choiceLabels;
    public Uri imageUri2, firstImageUri, secondImageUri, thirdImageUri, fourthImageUri;
    public ImageView imageView;
    public String answerValue = "";
    public String choiceValue, selectedAnswer, firstPath, secondPath, fourthPath;
    public JSONObject answerJson;
    public JSONArray brochureJson;
    public MySingletone singleton;
    public boolean answered;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public RecyclerView recyclerView;
    public DateFormat df;
    public UserSessionManager session;
    private Context context;
    private final int layout;
    private MyInterface myInterface;
    private String filterText;
    private TextView header;
    private String storedPath, prevEntry;


    /**
     * This stores the holder in the com.prinovel.MySingletone instance, which is a different class
     * from the type of the singleton field.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * The elements of jsonOne are appended to json in order, and json itself is modified and
     * returned. If a get throws, copying stops and json keeps the elements added so far.
     */
    private JSONArray joiningJsonArrays(JSONArray jsonOne, JSONArray json) {
        try {
            for (int i = 0; i < jsonOne.length(); i++) {
                json.put(jsonOne.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void bindDateCapture(RecyclerViewHolderDateCapture holderDateCapture, int position) {
        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holderDateCapture.headerLayout.setVisibility(View.INVISIBLE);
        holderDateCapture.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDatePicker(holderDateCapture, position);
                // The counter is bumped after the picker call and passed to refreshHolder, so each
                // tap sends a new, growing value.
                ++holderDateCapture.count;
                refreshHolder(RecyclerViewAdapterOne.this, holderDateCapture.count);


            }
        });

        // A choiceValue of two characters or fewer counts as no image. choiceValue must not be
        // null when this runs.
        if (choiceValue.length() > 2) {
            imageUri2 = Uri.fromFile(new File(choiceValue));
            // Picasso loads asynchronously. onSuccess asks the adapter to reload, and any
            // exception from that is ignored. onError does nothing, so a failed load leaves the
            // view unchanged while it is still made visible below.
            Picasso.with(holderDateCapture.itemView.getContext()).load(imageUri2).into(holderDateCapture.extraImage, new Callback() {
                @Override
                public void onSuccess() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });

            holderDateCapture.extraImage.setVisibility(View.VISIBLE);
        }
        holderDateCapture.questionTextView.setText(holderDateCapture.label);
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The activity restarts with its own current intent: it finishes first, then
                // starts again with FLAG_ACTIVITY_NEW_TASK. context must be an Activity, or the
                // cast fails.
                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                context.startActivity(intent);


            }


        });
        // No only closes the dialog and leaves the survey as it was.
        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holderDropDown, final int position) {
        // This splits on commas and drops whitespace around them, so "Yes , No,Maybe" gives Yes,
        // No, Maybe. A trailing comma adds no empty option, but an empty firstOption still yields
        // one empty option.
        List<String> myOptions = Arrays.asList(holderDropDown.firstOption.split("\\s*,\\s*"));
        holderDropDown.blockAfterView.setVisibility(View.INVISIBLE);
        final String questionKey = holderDropDown.questionKey;


        String[] list = myOptions.toArray(new String[myOptions.size()]);
        // The spinner adapter gets the question key, database and list, so it can work with
        // answers for this question.
        MyCustomAdapter spinnerAdapter = new MyCustomAdapter(holderDropDown.itemView.getContext(), R.layout.spinner_text_layout, list, questionKey, database, recyclerView);
        holderDropDown.questionView.setText(answerValue);
        // A new session manager is created on every dropdown bind and replaces the field.
        session = new UserSessionManager(context);
        holderDropDown.spinner.setAdapter(spinnerAdapter);
        holderDropDown.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches report the one-based position i + 1, so the first item is answer
                // 1.
                if (i < 8)
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (i + 1), questionKey, position);
                else
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (i + 1), questionKey, position);
                // selectedIndex grows on every pick and is passed on as the refresh count.
                ++holderDropDown.selectedIndex;
                refreshHolder(RecyclerViewAdapterOne.this, holderDropDown.selectedIndex);
            }
        });
    }

    private void bindImageSelect(final RecyclerViewHolderImageSelect holderImageSelect, final int position) {
        holderImageSelect.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne = holderImageSelect.selfieOne, selfieTwo = holderImageSelect.selfieTwo, selfieThree = holderImageSelect.selfieThree, selfieFour = holderImageSelect.selfieFour;
        final RadioButton ratingOne = holderImageSelect.ratingOne, ratingTwo = holderImageSelect.ratingTwo, ratingOThree = holderImageSelect.ratingThree, ratingFour = holderImageSelect.ratingFour;
        System.out.println("dummyFilePath " + choiceLabels.get(0));

        // Real images are loaded only when the first label is not the "dummyFilePath" marker,
        // compared ignoring case. Otherwise no image is loaded and the path fields keep whatever
        // an earlier bind left in them. choiceLabels must be non-empty here, and must hold at
        // least two entries inside this branch.
        if (!choiceLabels.get(0).equalsIgnoreCase("dummyFilePath")) {
            // GONE removes the third and fourth slots from the layout until the option count
            // brings them back.
            ratingOThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // firstPath, secondPath, selectedAnswer and fourthPath are adapter fields shared by
            // every image-select row, and the click handlers below read them at click time, not at
            // bind time.
            firstPath = choiceLabels.get(0);
            secondPath = choiceLabels.get(1);
            System.out.println("");
            firstImageUri = Uri.fromFile(new File(firstPath));
            secondImageUri = Uri.fromFile(new File(secondPath));

            System.out.println("Image Selecetion" + holderImageSelect.nonEmptyOptions.toString());

            Picasso.with(holderImageSelect.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {
                @Override
                public void onSuccess() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });
            Picasso.with(holderImageSelect.itemView.getContext()).load(secondImageUri).into(selfieTwo, new Callback() {
                @Override
                public void onSuccess() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });

            // Only exactly 3 or 4 non-empty options reveal extra images. Any other size, including
            // more than 4, keeps just the first two visible.
            if (holderImageSelect.nonEmptyOptions.size() == 3) {
                selectedAnswer = choiceLabels.get(2);
                thirdImageUri = Uri.fromFile(new File(selectedAnswer));
                Picasso.with(holderImageSelect.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                ratingOThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

            } else if (holderImageSelect.nonEmptyOptions.size() == 4) {
                ratingOThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                selectedAnswer = choiceLabels.get(2);
                fourthPath = choiceLabels.get(3);
                thirdImageUri = Uri.fromFile(new File(selectedAnswer));
                fourthImageUri = Uri.fromFile(new File(fourthPath));
                Picasso.with(holderImageSelect.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                Picasso.with(holderImageSelect.itemView.getContext()).load(fourthImageUri).into(selfieFour, new Callback() {
                    @Override
                    public void onSuccess() {

                        try {
                            reloadViews(RecyclerViewAdapterOne.this);

                        } catch (Exception e) {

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
                // The catch swallows every exception, and steps that ran before the throw stay
                // applied. A null path makes the last substring throw after the answer has already
                // been reported and the radio buttons set.
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (1), holderImageSelect.extraText, position);
                    holderImageSelect.selected = true;
                    // The buttons are checked and unchecked by hand, so exactly one of the four
                    // stays checked after each tap.
                    ratingOne.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // This keeps the file name after the last slash, so "/sdcard/pics/cat.jpg"
                    // gives "cat.jpg". With no slash, lastIndexOf returns -1, the start index
                    // becomes 0 and the whole string is kept.
                    holderImageSelect.helpText = firstPath.substring(firstPath.lastIndexOf("/") + 1);


                } catch (Exception e) {

                }
            }
        });
        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (2), holderImageSelect.extraText, position);
                    ratingTwo.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = secondPath.substring(secondPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (3), holderImageSelect.extraText, position);
                    ratingOThree.setChecked(true);
                    holderImageSelect.selected = true;
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = selectedAnswer.substring(selectedAnswer.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (4), holderImageSelect.extraText, position);
                    ratingFour.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    holderImageSelect.helpText = fourthPath.substring(fourthPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (1), holderImageSelect.extraText, position);

                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = firstPath.substring(firstPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (2), holderImageSelect.extraText, position);
                    ratingTwo.setChecked(true);
                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = secondPath.substring(secondPath.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }
            }
        });
        ratingOThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (3), holderImageSelect.extraText, position);
                    ratingOThree.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);

                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holderImageSelect.helpText = selectedAnswer.substring(selectedAnswer.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }
            }
        });
        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Skip Logic
                    notifyAnswerChanged(RecyclerViewAdapterOne.this, (4), holderImageSelect.extraText, position);
                    ratingFour.setChecked(true);
                    ++holderImageSelect.selectedIndex;
                    refreshHolder(RecyclerViewAdapterOne.this, holderImageSelect.selectedIndex);

                    holderImageSelect.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingOThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holderImageSelect.helpText = fourthPath.substring(fourthPath.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }
        });
    }

    private void bindLandSurvey(RecyclerViewHolderLandSurvey landSurvey, int position) {
        // Land survey rows need no binding beyond hiding the header.
        landSurvey.headerLayout.setVisibility(View.INVISIBLE);
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holderMultipleChoice, int position, String layoutName) {
        holderMultipleChoice.headerLayout.setVisibility(View.INVISIBLE);


        // As with date capture, supportingText is treated as an image file path only when it is
        // longer than two characters.
        if (holderMultipleChoice.supportingText.length() > 2) {

            imageUri2 = Uri.fromFile(new File(holderMultipleChoice.supportingText));
            Picasso.with(holderMultipleChoice.itemView.getContext()).load(imageUri2).into(holderMultipleChoice.extraImage, new Callback() {
                @Override
                public void onSuccess() {

                    try {
                        reloadViews(RecyclerViewAdapterOne.this);

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {

                }
            });
            holderMultipleChoice.extraImage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * These static helpers forward to instance methods, so anonymous listeners can pass the
     * adapter explicitly as RecyclerViewAdapterOne.this.
     */
    public static Context getContext(RecyclerViewAdapterOne recyclerViewAdapterOne) {
        return recyclerViewAdapterOne.context;
    }

    public static void refreshHolder(RecyclerViewAdapterOne recyclerViewAdapterOne, int count) {
        recyclerViewAdapterOne.updateHolder(count);
    }

    public static void notifyAnswerChanged(RecyclerViewAdapterOne recyclerViewAdapterOne, int answer, String extra, int position) {
        recyclerViewAdapterOne.applySkipLogic(answer, extra, position);
    }

    public static void reloadViews(RecyclerViewAdapterOne recyclerViewAdapterOne) {
        recyclerViewAdapterOne.showReloadDialog();
    }
}
