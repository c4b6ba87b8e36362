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
 * Adapter for single-screen survey cards. Each bind method wires one question type's views to skip
 * logic and progress updates through SkipLogicInterfaces.
 */
public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public ImageView imageView;
    public RecyclerView recyclerView;
    private TextView titleView;

    public static final int viewTypeFourteen = 14;

    public ArrayList<RecyclerView.ViewHolder> viewHolders;

    public JSONObject surveyJson;
    public ArrayList<HashMap<String, String>> answerMaps;
    public UserSessionManager sessionManager;
    public int answeredCount;
    public DatabaseOperations database;
    public MySingletone appSingleton;
    public ArrayList<String> imagePaths;
    private Context context;
    private String caption;
    private String errorText;
    private String answerPath;

    public JSONArray choiceArray;
    public JSONArray fieldNames;
    public JSONArray brochureArray;
    public JSONArray answersArray;
    public Uri imageUri, imageUri2, fileUri, firstImageUri, audioUri;
    public String previousValue;
    public String inputValue;
    private MyInterface callback;
    public String errorText2;
    public int currentPosition3;
    public DateFormat dateFormat;
    public String defaultValue;
    public String currentLabel = "";
    private String selectedLabel;
    public String defaultText;
    private final int barcodeRequestCode;
    public boolean allowEdit;

    //gather business card details
    private void setBusinessCard(RecyclerViewHolderBussinessCard businessCard) {
        // The holder is stored in the app-wide singleton so it can be reached outside this
        // adapter. Each call replaces the previous holder.
        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCard;
    }

    /**
     * This appends every element of jsonArray to the end of answersArray and returns that same,
     * modified array. One catch covers the whole loop, so if an element fails, the ones before it
     * stay appended and the rest are dropped.
     */
    private JSONArray appendJsonArray(JSONArray jsonArray, JSONArray answersArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                answersArray.put(jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return answersArray;
    }


    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int adapterPosition) {
        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show date picker dialog
                showDatePicker(holder, adapterPosition);
                // count grows on every tap of the date field, whether or not a date is then
                // chosen. The running count goes to updateProgressBar.
                holder.count++;

                updateItem(RecyclerViewAdapterSeven.this, holder.count);

            }
        });
        // A path longer than two characters is treated as an attached image, and anything shorter
        // is skipped. defaultText must not be null here.
        if (defaultText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(defaultText));
            // Picasso loads asynchronously. extraImage is made visible right away, before the
            // image arrives, and a failed load leaves it visible and blank.
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // Each successful load calls onImageLoaded. Its exceptions are swallowed
                        // so they never reach Picasso's callback.
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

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

    private void showExitDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context);
        myAlertDialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        myAlertDialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        myAlertDialog.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "Yes" restarts the screen by reusing the intent that launched the current
                // activity, finishing it and starting that intent again. context must be an
                // Activity here, or the cast throws. The NEW_TASK flag is added to that same
                // intent object.
                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                context.startActivity(intent);

            }
        });
        myAlertDialog.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        myAlertDialog.create().show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int adapterPosition) {
        // Options are split on commas, and spaces around each comma are dropped, so "Yes ,
        // No,Maybe" gives "Yes", "No" and "Maybe". An empty string gives one empty option.
        List<String> optionsList = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holder.questionKey;

        String[] options = optionsList.toArray(new String[optionsList.size()]);

        MyCustomAdapter customAdapter = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, options, questionKey, database, recyclerView);
        holder.questionView.setText(currentLabel);
        // A new session manager replaces the field on every dropdown bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(customAdapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position1, long l) {
                //handle item selection
                if (position1 < 8) {
                    // Spinner positions start at 0 and skip logic takes 1-based numbers, so
                    // position 0 is sent as option 1.
                    selectOption(RecyclerViewAdapterSeven.this, position1 + 1, questionKey, adapterPosition);
                } else {
                    selectOption(RecyclerViewAdapterSeven.this, position1 + 1, questionKey, adapterPosition);
                }
                // selectedIndex grows by one on every pick, including a repeat of the same option.
                // updateProgressBar therefore receives a count of picks, not the chosen index.
                holder.selectedIndex++;
                updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
            }
        });
    }

    /**
     * This forwards the count to updateProgressBar. It is static so that anonymous listeners can
     * call it with the adapter passed in explicitly.
     */
    public static void updateItem(RecyclerViewAdapterSeven recyclerViewAdapterSeven, int position) {
        recyclerViewAdapterSeven.updateProgressBar(position);
    }

    /**
     * This forwards to applySkipLogic as (option number, question key, adapter position).
     */
    public static void selectOption(RecyclerViewAdapterSeven recyclerViewAdapterSeven, int i, String questionKey, int action) {
        recyclerViewAdapterSeven.applySkipLogic(i, questionKey, action);
    }


    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;

        // This needs imagePaths to hold at least one entry, or it throws before any listener is
        // set. The loading branch needs two entries, and three or four when nonEmptyOptions has
        // that many.
        System.out.println("dummyFilePath " + imagePaths.get(0));

        // Image loading and slot hiding run only when the first path is not the literal
        // "dummyFilePath", compared ignoring case. Otherwise every slot keeps its current
        // visibility, and defaultValue, previousValue, inputValue and errorText2 keep whatever an
        // earlier bind left in them. The click handlers below read those fields.
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            defaultValue = imagePaths.get(0);

            previousValue = imagePaths.get(1);

            System.out.println("");

            firstImageUri = Uri.fromFile(new File(defaultValue));
            audioUri = Uri.fromFile(new File(previousValue));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onError() {

                }
            });

            Picasso.with(holder.itemView.getContext()).load(audioUri).into(selfieTwo, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onError() {

                }
            });

            // The option count decides which extra slots come back. A size of 3 shows slot three,
            // a size of 4 shows slots three and four, and any other size leaves both gone.
            if (holder.nonEmptyOptions.size() == 3) {
                inputValue = imagePaths.get(2);

                // Slot three loads from the third path. inputValue keeps that path for the
                // slot-three handlers.
                imageUri = Uri.fromFile(new File(inputValue));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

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

                // Slots three and four load from the third and fourth paths. errorText2 keeps the
                // fourth path for the slot-four handlers.
                inputValue = imagePaths.get(2);
                errorText2 = imagePaths.get(3);

                imageUri = Uri.fromFile(new File(inputValue));
                fileUri = Uri.fromFile(new File(errorText2));

                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                Picasso.with(holder.itemView.getContext()).load(fileUri).into(selfieFour, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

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
            public void onClick(View view) {
                try {
                    // Skip logic receives a 1-based option number, with holder.extraText as the
                    // question key. The same number is sent whether the image or its radio button
                    // is tapped.
                    selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, adapterPosition);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // helpText becomes the file name after the last slash, so "/sdcard/a/b.jpg"
                    // gives "b.jpg". A path without a slash gives -1 + 1 = 0, which keeps the
                    // whole string. The selection and check states are set before this line, so an
                    // exception here, swallowed by the catch, still leaves the choice applied.
                    holder.helpText = defaultValue.substring(defaultValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = previousValue.substring(previousValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, adapterPosition);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = inputValue.substring(inputValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 4, holder.extraText, adapterPosition);
                    ratingFour.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = errorText2.substring(errorText2.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    holder.selected = true;
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = defaultValue.substring(defaultValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = previousValue.substring(previousValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, adapterPosition);
                    ratingThree.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = inputValue.substring(inputValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 4, holder.extraText, adapterPosition);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = errorText2.substring(errorText2.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

    }

    public static Context getContext(RecyclerViewAdapterSeven recyclerViewAdapterSeven) {
        return recyclerViewAdapterSeven.context;
    }

    private void hideLandSurvey(RecyclerViewHolderLandSurvey holder, int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int adapterPosition, String multiTextExtra) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // supportingText longer than two characters is treated as an image path and shown under
        // the question. Shorter text shows no image.
        if (holder.supportingText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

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
     * This runs once per successfully loaded image, so a card with four images calls
     * showReloadErrorDialog four times.
     */
    public static void onImageLoaded(RecyclerViewAdapterSeven recyclerViewAdapterSeven) {
        recyclerViewAdapterSeven.showReloadErrorDialog();
    }
}
