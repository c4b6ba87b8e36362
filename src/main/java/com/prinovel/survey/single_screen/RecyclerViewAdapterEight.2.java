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

/**
 * Adapter for the single-screen survey, with one bind helper per question type. The bind helpers
 * share the adapter fields for answers and image URIs, so each bind overwrites the values left by
 * the previous one.
 */
public class RecyclerViewAdapterEight
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SkipLogicInterfaces {
    public ArrayList<HashMap<String, String>> holderMaps;
    private MyInterface listener;
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    private Context context;
    public JSONArray answersArray;
    public JSONArray questionsArray;
    private String labelText;
    private String questionText;
    private String titleText;
    private String messageText;
    private TextView titleView;
    public static final int BARCODE_TYPE = 14;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri imageUri;
    public Uri fourthImageUri;
    public Uri currentImageUri;
    public ImageView previewImageView;
    public MySingletone singleton;
    public ArrayList<String> answerList;
    public String currentAnswer;
    public String currentValue;
    public String answerTextOne;
    public String answerTextTwo;
    public String answerTextThree;
    public String dropDownText = "";
    private final int fieldCount;
    public boolean initialized;
    public DateFormat dateFormat;
    public int pageIndex;
    public JSONArray optionsArray;
    public JSONArray resultsArray;
    public int questionCount;
    public RecyclerView recyclerView;
    public DatabaseOperations databaseOperations;
    public UserSessionManager sessionManager;
    public JSONObject jsonObject;

    /** Forwards a counter change to advanceProgress. */
    public static void onCounterChanged(RecyclerViewAdapterEight pickerAnsInterface,int position) {
        pickerAnsInterface.advanceProgress(position);
    }

    /** Forwards a selected option to applySkipLogic. */
    public static void onOptionSelected(RecyclerViewAdapterEight pickerInterface, int optionSelected, String questionKey, int questionPosition) {
        pickerInterface.applySkipLogic(optionSelected, questionKey, questionPosition);
    }


    /**
     * Runs after every successful Picasso load. A four-image question can trigger it up to four
     * times, once per image. Callers swallow any exception it throws.
     */
    public static void onImageLoaded(RecyclerViewAdapterEight externalCodeInterface) {
        externalCodeInterface.showReloadDialog();
    }

    /**
     * Exposes the context the adapter was created with.
     */
    public static Context getAdapterContext(RecyclerViewAdapterEight adapter) {
        return adapter.context;
    }

    /**
     * Overwrites the holder kept by the shared instance, so only the last business-card holder
     * passed in is kept.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /** Appends every element of source to target and returns target. */
    private JSONArray appendAll(JSONArray source, JSONArray target) {
        // On a JSONException, copying stops at that element. Elements already copied stay in
        // target, which is changed in place and returned partly filled.
        int i = 0;
        try {
            for (; i < source.length(); i++) {
                target.put(source.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Hides the header; nothing else is bound for this type.
     */
    private void bindLandSurvey(RecyclerViewHolderLandSurvey holder, int i) {
        RecyclerViewHolderLandSurvey LandSurveyViewHolder = holder;
        LandSurveyViewHolder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the header, opens the date picker on tap, and previews currentAnswer as an image when
     * it looks like a path.
     */
    private void bindDateCapture(RecyclerViewHolderDateCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final RecyclerViewHolderDateCapture dataCaptureViewHolder = holder;
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                showDatePicker(dataCaptureViewHolder, position);
                // count is incremented before it is forwarded, so the first tap reports 1.
                int counter = ++dataCaptureViewHolder.count;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
            }
        });
        // Only an answer longer than two characters is treated as a local file path to preview.
        // Shorter answers leave extraImage unchanged.
        if (currentAnswer.length() > 2) {
            currentImageUri = Uri.fromFile(new File(currentAnswer));
            // Picasso loads asynchronously, so the success callback runs after this method has
            // returned.
            Picasso.with(holder.itemView.getContext())
                    .load(currentImageUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }

        // The label is set last, after the tap handler and any image load have been started.
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Asks for confirmation before leaving. "No" simply closes the dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        dialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        dialog.setPositiveButton(context.getResources().getString(R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reuses the current activity's own intent, then finishes and restarts it,
                        // so the same screen reopens from the beginning. context must be an
                        // Activity, or the cast throws.
                        Intent intent = ((Activity) context).getIntent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) context).finish();
                        context.startActivity(intent);
                    }
                });
        dialog.setNegativeButton(context.getResources().getString(R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Binds up to four image options, each paired with a radio button that is kept in
     * single-choice state by hand.
     */
    private void bindImageSelect(RecyclerViewHolderImageSelect holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // Final locals let the anonymous listeners below capture these views.
        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;


        System.out.println("dummyFilePath " + answerList.get(0));
        // If the first answer equals "dummyFilePath" (ignoring case), no images load and slot
        // visibility is left unchanged. The click listeners below are still attached either way.
        if (!answerList.get(0).equalsIgnoreCase("dummyFilePath")) {
            // The third and fourth slots start hidden. Only an option count of exactly 3 or 4
            // makes them visible again, so any other count shows just two images.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // These paths are adapter fields, not per-holder fields, so the image click handlers
            // below read whatever the most recently bound item stored. answerList needs at least
            // two entries here, plus one more for each extra option shown.
            currentValue = answerList.get(0);
            answerTextOne = answerList.get(1);
            System.out.println("");
            // Answers hold local file paths, which are wrapped with Uri.fromFile for Picasso.
            firstImageUri = Uri.fromFile(new File(currentValue));
            secondImageUri = Uri.fromFile(new File(answerTextOne));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext())
                    .load(firstImageUri)
                    .into(selfieOne, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            Picasso.with(holder.itemView.getContext())
                    .load(secondImageUri)
                    .into(selfieTwo, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });

            // answerList must hold at least as many entries as there are non-empty options.
            if (holder.nonEmptyOptions.size() == 3) {
                answerTextTwo = answerList.get(2);
                imageUri = Uri.fromFile(new File(answerTextTwo));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            } else if (holder.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                answerTextTwo = answerList.get(2);
                answerTextThree = answerList.get(3);
                imageUri = Uri.fromFile(new File(answerTextTwo));
                fourthImageUri = Uri.fromFile(new File(answerTextThree));
                Picasso.with(holder.itemView.getContext())
                        .load(imageUri)
                        .into(selfieThree, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                Picasso.with(holder.itemView.getContext())
                        .load(fourthImageUri)
                        .into(selfieFour, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }

        // Each image and its radio button report the same 1-based option number, so option 1 to 4
        // matches slot 1 to 4.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                    // selectedIndex goes up on every tap, even a repeat tap on the same option, so
                    // it counts taps rather than distinct choices. The first tap passes 1.
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    // helpText gets the file name after the last '/', e.g. "/sdcard/a/b.jpg" gives
                    // "b.jpg". With no '/', lastIndexOf returns -1, so the whole string is kept.
                    holder.helpText = currentValue.substring((currentValue.lastIndexOf("/") + 1));
                } catch (Exception e) {
                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextOne.substring(answerTextOne.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextTwo.substring(answerTextTwo.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);

                    holder.helpText = answerTextThree.substring(answerTextThree.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });


        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = currentValue.substring((currentValue.lastIndexOf("/") + 1));
                } catch (Exception e) {
                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextOne.substring(answerTextOne.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        // button refers to the same RadioButton as ratingThree.
        final RadioButton button = ratingThree;

        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);

                    holder.helpText = answerTextTwo.substring(answerTextTwo.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerViewAdapterEight.onOptionSelected(RecyclerViewAdapterEight.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    final int counter = ++holder.selectedIndex;
                    RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    button.setChecked(false);
                    ratingFour.setChecked(true);

                    holder.helpText = answerTextThree.substring(answerTextThree.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows supportingText as an image only when it is longer than two characters. Otherwise only
     * the header is hidden.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, int position, String imagesName) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            currentImageUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(currentImageUri)
                    .into(holder.extraImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                RecyclerViewAdapterEight.onImageLoaded(RecyclerViewAdapterEight.this);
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
     * Builds the spinner from the comma-separated firstOption and reports each pick through skip
     * logic and the progress counter.
     */
    private void bindDropDown(RecyclerViewHolderDropDown dropDownViewHolder, final int position) {
        final RecyclerViewHolderDropDown holder = dropDownViewHolder;
        String options = holder.firstOption;
        // Splits on commas and trims the whitespace around each one, e.g. "Yes , No,Maybe" gives
        // "Yes", "No", "Maybe". Trailing empty entries are dropped, and an empty string gives a
        // single empty option.
        List<String> elements = Arrays.asList(options.split("\\s*,\\s*"));

        dropDownViewHolder.headerLayout.setVisibility(View.INVISIBLE);
        final String key = holder.questionKey;
        String[] str = elements.toArray(new String[elements.size()]);
        MyCustomAdapter aa = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, str, key, databaseOperations, recyclerView);
        holder.questionView.setText(dropDownText);
        // A new session manager replaces the shared field each time a drop-down is bound.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(aa);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < 8) {
                    // Spinner positions are 0-based and option numbers are 1-based, e.g. position
                    // 0 is option 1 and position 8 is option 9.
                    onOptionSelected(RecyclerViewAdapterEight.this, i + 1, key, position);
                } else {
                    onOptionSelected(RecyclerViewAdapterEight.this, i + 1, key, position);
                }
                // Counts every pick, including a repeat of the same entry.
                final int counter = ++holder.selectedIndex;
                RecyclerViewAdapterEight.onCounterChanged(RecyclerViewAdapterEight.this, counter);
            }
        });
    }

}
