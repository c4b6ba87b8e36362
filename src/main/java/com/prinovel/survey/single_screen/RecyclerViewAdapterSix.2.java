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

/**
 * Adapter for single-screen survey rows. Each bind helper wires up one holder type. Every answer
 * or image load goes through the static helpers below, which forward to this adapter's skip-logic,
 * progress and reload methods.
 */
public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    /* PROJECT LEVEL VARIABLES */
    public int pageIndex;
    private final int itemLimit;
    public boolean hasSelection;
    public static final int ITEM_LIMIT = 14;

    private Context context;
    private MyInterface listener;

    public JSONArray answersArray;
    public JSONObject responseJson;
    public DatabaseOperations database;
    public DateFormat dateFormat;
    public int counter;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<String> imagePaths;
    public JSONArray fieldRequired, fieldNames, fieldValues;

    private String
            pendingValue,
            filePath;

    public UserSessionManager sessionManager;

    public RecyclerView recyclerView;

    public ArrayList<HashMap<String, String>> dataRows;
    public ImageView imageView;
    public MySingletone singleton;
    public String
            imagePath1,
            imagePath2,
            imagePath22,
            imagePath3,
            imagePath4,
            answerText = "";
    public Uri
            imageUri,
            imageUri2,
            imageUri1,
            imageUri4,
            imageUri3;
    private TextView label;
    private String labelText,
            answerKey;
    /* PROJECT LEVEL VARIABLES */

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String key) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Only a path longer than two characters is treated as an image file. Shorter values,
        // including an empty string, leave extraImage untouched. A null supportingText throws
        // here.
        if (holder.supportingText.length() > 2) {
            imageUri3 = Uri.fromFile(new File(holder.supportingText));
            // Every successful load calls refreshView, which opens the reload dialog. So each
            // image that arrives triggers that dialog once. Failures inside the callback are
            // swallowed, and load errors leave the view as it was.
            Picasso.with(holder.itemView.getContext()).load(imageUri3).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                    ;
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = holder.selfieOne,
                selfieTwo = holder.selfieTwo,
                selfieThree = holder.selfieThree,
                selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne,
                ratingTwo = holder.ratingTwo,
                ratingThree = holder.ratingThree,
                ratingFour = holder.ratingFour;
        // imagePaths must hold at least one entry. Otherwise get(0) throws
        // IndexOutOfBoundsException before any click listener is attached.
        System.out.println("dummyFilePath " + imagePaths.get(0));

        // only load images when real file paths were supplied
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {

            // Real paths are present, so slots three and four start hidden and are shown again
            // only for 3 or 4 nonEmptyOptions. Paths one and two are always loaded, so imagePaths
            // needs at least two entries, plus one for each extra option.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);
            // imagePath22, not imagePath2, holds the second image here, because bindDateCapture
            // reads imagePath2 for its own supporting image. These paths are adapter fields shared
            // by every bound row, so a click handler uses whatever paths the most recent
            // image-select bind stored.
            imagePath1 = imagePaths.get(0);
            imagePath22 = imagePaths.get(1);

            System.out.println("");
            imageUri1 = Uri.fromFile(new File(imagePath1));
            imageUri2 = Uri.fromFile(new File(imagePath22));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.with(holder.itemView.getContext()).load(imageUri1).into(selfieOne,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                refreshView(RecyclerViewAdapterSix.this);
                            } catch (Exception e) {
                            }
                        }
                        @Override
                        public void onError() {}
                    });
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(selfieTwo, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {}
            });
            // Any other count, such as 2, shows only the first two images.
            if (holder.nonEmptyOptions.size() == 3) {
                // three image selection
                imagePath3 = imagePaths.get(2);
                imageUri = Uri.fromFile(new File(imagePath3));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            refreshView(RecyclerViewAdapterSix.this);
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
                // four image selection
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                imagePath3 = imagePaths.get(2);
                imagePath4 = imagePaths.get(3);
                imageUri = Uri.fromFile(new File(imagePath3));
                imageUri4 = Uri.fromFile(new File(imagePath4));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            refreshView(RecyclerViewAdapterSix.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
                Picasso.with(holder.itemView.getContext()).load(imageUri4).into(selfieFour,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    refreshView(RecyclerViewAdapterSix.this);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }
        }
        // Each image and its radio button pick the same option number, from 1 to 4. The handler
        // checks the matching radio and clears the other three, so the four act as one group.
        // helpText keeps only the file name after the last '/': "/sdcard/a/cat.jpg" gives
        // "cat.jpg". An exception anywhere in a handler is swallowed, so the steps after it are
        // skipped.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                    holder.selected = true;
                    // selectedIndex counts taps rather than holding the chosen option. The running
                    // count is what refreshAt passes on as progress.
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingOne.setChecked(true);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath1.substring(imagePath1.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath22.substring(imagePath22.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterSix.this, 1, holder.extraText, position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath1.substring(imagePath1.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 2, holder.extraText, position);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath22.substring(imagePath22.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 3, holder.extraText, position);
                    ratingThree.setChecked(true);
                    holder.selectedIndex++;
                    refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectOption(RecyclerViewAdapterSix.this, 4, holder.extraText, position);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Static bridge that lets anonymous listeners reach progressListener. The int is a running tap
     * count, not a row position.
     */
    public static void refreshAt(RecyclerViewAdapterSix recyclerViewAdapterSix, int selectedIndex) {
        recyclerViewAdapterSix.progressListener(selectedIndex);
    }

    private void saveBusinessCard(RecyclerViewHolderBussinessCard holder) {
        // This stores the holder on the app-wide com.prinovel.MySingletone instance. The
        // unqualified singleton field resolves to a MySingletone type in this package instead. The
        // stored holder stays referenced after this row is rebound.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    private void showExitDialog() {
        android.app.AlertDialog.Builder alertBox = new android.app.AlertDialog.Builder(context);
        alertBox.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertBox.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertBox.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The restart relaunches the same Intent after finishing the current
                        // Activity. The context must be an Activity, or the cast throws
                        // ClassCastException. finish() runs before startActivity, and the finished
                        // Activity still serves as the launcher.
                        Intent i = ((Activity) getContext(RecyclerViewAdapterSix.this)).getIntent();
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterSix.this)).finish();
                        getContext(RecyclerViewAdapterSix.this).startActivity(i);
                    }
                });

        alertBox.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        final android.app.AlertDialog dlg = alertBox.create();
        dlg.show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {
        String list = holder.firstOption;
        // The text is split on commas, and whitespace around each comma is dropped: "A , B,C"
        // gives [A, B, C]. Text without a comma gives one item, and an empty firstOption gives one
        // empty item.
        List<String> items = Arrays.asList(list.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holder.questionKey;

        String[] itemArray = new String[items.size()];
        itemArray = items.toArray(itemArray);

        MyCustomAdapter myCustomAdapter =
                new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, itemArray, questionKey, database, recyclerView);
        holder.questionView.setText(answerText);
        // sessionManager is replaced with a new instance on every dropdown bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(myCustomAdapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions start at 0 while options are numbered from 1, so position i is
                // sent as option i + 1.
                if (i < 8) {
                    selectOption(RecyclerViewAdapterSix.this, i + 1, questionKey, position);
                } else {
                    selectOption(RecyclerViewAdapterSix.this, i + 1, questionKey, position);
                }
                holder.selectedIndex++;
                refreshAt(RecyclerViewAdapterSix.this, holder.selectedIndex);
            }
        });
    }

    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder, position);
                // count goes up on every tap of the date field, whether or not a date is then
                // chosen.
                holder.count++;
                refreshAt(RecyclerViewAdapterSix.this, holder.count);
            }
        });

        // This reads the shared imagePath2 field, not anything on the holder. It must be non-null
        // before a date row is bound, or length() throws.
        if (imagePath2.length() > 2) {
            imageUri3 = Uri.fromFile(new File(imagePath2));
            Picasso.with(holder.itemView.getContext()).load(imageUri3).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        refreshView(RecyclerViewAdapterSix.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                    ;
                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }

        holder.questionTextView.setText(holder.label);
    }

    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    public static void refreshView(RecyclerViewAdapterSix recyclerViewAdapterSix) {
        recyclerViewAdapterSix.showReloadDialog();
    }

    public static Context getContext(RecyclerViewAdapterSix recyclerViewAdapterSix) {
        return recyclerViewAdapterSix.context;
    }

    /**
     * Forwards the 1-based option number, the question key and the row position to applySkipLogic.
     */
    public static void selectOption(RecyclerViewAdapterSix recyclerViewAdapterSix, int i, String extraText, int position) {
        recyclerViewAdapterSix.applySkipLogic(i, extraText, position);
    }

    /**
     * Appends every element of sourceArray to targetArray in order and returns targetArray itself,
     * so the caller's array is modified. Existing entries stay and duplicates are not filtered. A
     * JSONException stops the copy partway, and the elements already appended remain.
     */
    private JSONArray copyArray(JSONArray sourceArray, JSONArray targetArray) {
        try {
            for (int i = 0; i < sourceArray.length(); i++) {
                targetArray.put(sourceArray.get(i));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return targetArray;
    }
}
