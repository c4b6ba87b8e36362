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

// Adapter for single-screen survey items. Binds each answer view type and wires its clicks
// to the survey flow.
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int VIEW_TYPE_COUNT = 14;

    public JSONObject surveyJson;
    public JSONArray answersJson;
    public JSONArray answerValues;
    public JSONArray answerObjects;
    public int answerIndex;
    public int pageIndex;
    public String audioHint;
    public String captureHint;
    public ImageView imageView;

    public MySingletone appSingleton;
    public String answerValue = "";
    public UserSessionManager sessionManager;
    public ArrayList<String> choiceList;
    public String imagePath4;
    public ArrayList<HashMap<String, String>> optionMaps;
    public ArrayList<RecyclerView.ViewHolder> holders;
    private MyInterface listener;
    public boolean answered;
    private final int checkCount;
    public JSONArray jsonObjects;
    private String pendingText;
    private String pendingAnswer;
    private TextView titleView;
    private String questionText;
    private String responseText;
    public DateFormat dateFormat;
    public RecyclerView recyclerView;
    public DatabaseOperations database;

    public Uri currentUri;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri4;

    public String imagePath2;
    public String imagePath;
    public Uri imageUri;

    /**
     * Keeps the holder in the app-wide singleton. Each call replaces the holder stored by the
     * previous one.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone singletone = com.prinovel.MySingletone.getInstance();
        singletone.businessCardHolder = holder;
    }

    /**
     * Appends every element of firstJsonArray onto secondJsonArray and returns that same second
     * instance, so the caller's array is changed in place. An empty first array returns the second
     * unchanged. If get throws, the elements already copied stay appended.
     */
    private JSONArray appendJsonArray(JSONArray firstJsonArray, JSONArray secondJsonArray) {
        try {
            // length of the source array, used for the index only
            int length1 = firstJsonArray.length();

            for (int i = 0; i < length1; i++) {
                secondJsonArray.put(firstJsonArray.get(i));
            }
        } catch (JSONException exp) {
            exp.printStackTrace();
        }
        return secondJsonArray;
    }

    private void bindDateCapture( final RecyclerViewHolderDateCapture holder,  final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder, position);
                // The count goes up when the field is tapped, before any date is chosen in the
                // picker.
                holder.count ++;
                onAnswered(RecyclerViewAdapterEleven.this, holder.count);
            }
        });

        // A path of two characters or fewer counts as no image. Only a longer path is loaded and
        // made visible.
        if(audioHint.length()>2){
            currentUri = Uri.fromFile(new File(audioHint));

            // The file is loaded as a local file URI. On the a() callback, onImageLoaded runs and
            // any exception it throws is dropped, so a failing dialog does not stop the bind.
            Picasso.with(holder.rootView.getContext()).load(currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void a() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    }catch (Exception c){

                    }
                }

                @Override
                public void b() {

                }
            });

            holder.extraImage.setVisibility(View.VISIBLE);

        }

        holder.questionTextView.setText(holder.label);

    }


    private Context context;

    /**
     * Only the Yes button acts. The cast means context must be an Activity, or a
     * ClassCastException is thrown when Yes is tapped.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        //Setting Dialog Message
        alertDialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        alertDialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The intent is read before finish, so the activity restarts with its original
                // intent and extras.
                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                // Restart the current activity
                context.startActivity(intent);
            }
        });

        //Setting Negative "NO" Button
        alertDialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //If users press NO button.Do nothing...
                return;
            }
        });
        //Showing AlertDialog
        alertDialog.create().show();
    }
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {

        String itemArray = holder.firstOption;
        // Splits on commas and trims the spaces around them: "Yes , No,Maybe" gives [Yes, No,
        // Maybe]. Trailing empty pieces are dropped ("A,B," gives two items), and an empty string
        // gives one empty item.
        List<String> strList = Arrays.asList(itemArray.split("\\s*,\\s*"));
        String myStrings[] = new String[strList.size()];
        myStrings = strList.toArray(myStrings);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // The key is captured here so the click listener reports under the question that was
        // bound.
        final String key = holder.questionKey;
        MyCustomAdapter adapter = new MyCustomAdapter(holder.rootView.getContext(),com.prinovel.R.layout.spinner_text_layout, myStrings, key, database, recyclerView);
        holder.questionView.setText(answerValue);
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(adapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                // Both branches send the same 1-based answer: spinner row 0 becomes answer 1, and
                // row 8 becomes answer 9.
                if(position2<8){
                    onOptionSelected(RecyclerViewAdapterEleven.this, position2 + 1, key, position);
                }else {
                    onOptionSelected(RecyclerViewAdapterEleven.this, position2 +1, key, position);
                }

                // The counter goes up on every pick, not only the first, so onAnswered receives
                // the number of selections made.
                holder.selectedIndex ++;
                onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);

            }
        });
    }

    /**
     * Static bridge used by the listeners. It forwards the running count to updateProgress.
     */
    public static void onAnswered(RecyclerViewAdapterEleven recyclerViewAdapterEleven, int checkCount) {
        recyclerViewAdapterEleven.updateProgress(checkCount);
    }

    /**
     * choiceList holds the option image paths in display order. If its first entry is the
     * placeholder "dummyFilePath", no image is loaded, but all click handlers are still attached.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

       final ImageView  selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

       final RadioButton ratingOne = holder.ratingOne;
       final RadioButton ratingTwo = holder.ratingTwo;
       final RadioButton ratingThree =holder.ratingThree;
       final RadioButton ratingFour = holder.ratingFour;

        // choiceList must hold at least one entry, or an empty list throws here. In the
        // non-placeholder branch it must also hold at least two entries.
        System.out.println("dummyFilePath " + choiceList.get(0));

        // Load the option images unless the list holds the placeholder path
        if(!choiceList.get(0).equalsIgnoreCase("dummyFilePath")){

            // Options three and four are hidden first, so a two-option question shows only two.
            // The size checks below show them again.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // captureHint, imagePath2, imagePath and imagePath4 are adapter fields shared by every
            // holder. The handlers below read whatever the most recent bind stored there.
            captureHint = choiceList.get(0);
            imagePath2 = choiceList.get(1);
            System.out.println("");

            imageUri1 = Uri.fromFile(new File(captureHint));
            imageUri2 = Uri.fromFile(new File(imagePath2));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

                Picasso.with(holder.rootView.getContext()).load(imageUri1).into(selfieOne, new Callback() {
                    @Override
                    public void a() {
                        try {
                            onImageLoaded(RecyclerViewAdapterEleven.this);
                        }catch (Exception c){

                        }
                    }

                    @Override
                    public void b() {

                    }
                });

                Picasso.with(holder.rootView.getContext()).load(imageUri2).into(selfieTwo, new Callback() {
                    @Override
                    public void a() {
                        try {
                            onImageLoaded(RecyclerViewAdapterEleven.this);
                        }catch (Exception c){

                        }
                    }

                    @Override
                    public void b() {

                    }
                });
                // With three options, only index 2 is loaded. With four, indexes 2 and 3 are
                // loaded. Any other size keeps just the first two visible.
                if (holder.nonEmptyOptions.size() == 3) {

                    imagePath = choiceList.get(2);
                    imageUri = Uri.fromFile(new File(imagePath));

                    Picasso.with(holder.rootView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                        @Override
                        public void a() {
                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
                    ratingThree.setVisibility(View.VISIBLE);
                    selfieThree.setVisibility(View.VISIBLE);

        }else if(holder.nonEmptyOptions.size()==4){
                    ratingThree.setVisibility(View.VISIBLE);
                    selfieThree.setVisibility(View.VISIBLE);
                    ratingFour.setVisibility(View.VISIBLE);
                    selfieFour.setVisibility(View.VISIBLE);

                    imagePath = choiceList.get(2);
                    imagePath4 = choiceList.get(3);
                    imageUri = Uri.fromFile(new File(imagePath));
                    imageUri4 = Uri.fromFile(new File(imagePath4));

                    Picasso.with(holder.rootView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                        @Override
                        public void a() {

                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
                    Picasso.with(holder.rootView.getContext()).load(imageUri4).into(selfieFour, new Callback() {
                        @Override
                        public void a() {

                            try {
                                onImageLoaded(RecyclerViewAdapterEleven.this);
                            }catch (Exception c){

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
            }

        }

            // Each image and its radio button report the same 1-based answer (1 to 4) under
            // holder.extraText. Each leaves exactly one radio checked and stores the chosen file
            // name in helpText.
            selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);
                    holder.selected = true;

                    ratingOne.setChecked(true);
                    holder.selectedIndex ++;
                    onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // Keeps only the text after the last "/": "/sdcard/s/pic.jpg" gives "pic.jpg",
                    // and a path with no "/" is kept whole, since lastIndexOf gives -1. If the
                    // path is null, the catch drops the exception after the selection is already
                    // recorded.
                    holder.helpText = captureHint.substring(captureHint.lastIndexOf("/") + 1);

                } catch (Exception e) {

                }

            }
        });
            selfieTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                        ratingTwo.setChecked(true);
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);
                        holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }

                }
            });

            selfieThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                        ratingThree.setChecked(true);
                        holder.selected = true;
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }

                }
            });
            selfieFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.extraText, position);

                        ratingFour.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);

                        holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            // Here the count and onAnswered run before onOptionSelected. In the image handlers,
            // onOptionSelected runs first.
            ratingOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;
                        ratingOne.setChecked(true);

                        onOptionSelected(RecyclerViewAdapterEleven.this, 1, holder.extraText, position);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = captureHint.substring(captureHint.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });
            ratingTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 2, holder.extraText, position);

                        ratingTwo.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            ratingThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 3, holder.extraText, position);

                        ratingThree.setChecked(true);

                        holder.selectedIndex ++;
                        onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingFour.setChecked(false);

                        holder.helpText = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

            ratingFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        onOptionSelected(RecyclerViewAdapterEleven.this, 4, holder.extraText, position);

                        ratingFour.setChecked(true);

                        holder.selected = true;

                        ratingOne.setChecked(false);
                        ratingTwo.setChecked(false);
                        ratingThree.setChecked(false);
                        ratingFour.setChecked(true);

                        holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);

                    } catch (Exception e) {

                    }
                }
            });

        }


    /**
     * Static accessor so code outside the adapter can reach the adapter's context.
     */
    public static Context getContext(RecyclerViewAdapterEleven recyclerViewAdapterEleven) {
        return recyclerViewAdapterEleven.context;
    }

    /**
     * A land-survey item only has its header hidden.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Static bridge to applySkipLogic. The answer is the 1-based option number, and the key
     * identifies the question.
     */
    public static void onOptionSelected(RecyclerViewAdapterEleven recyclerViewAdapterEleven, int answer, String questionKey, int position) {
        recyclerViewAdapterEleven.applySkipLogic( answer, questionKey, position);
    }


    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String multipleChoiceTextResponse) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // The same two-character rule as the date item decides whether the supporting image is
        // loaded.
        if(holder.supportingText.length()>2){
            currentUri = Uri.fromFile(new File(holder.supportingText));

            Picasso.with(holder.rootView.getContext()).load(currentUri).into(holder.extraImage, new Callback() {
                @Override
                public void a() {
                    try {
                        onImageLoaded(RecyclerViewAdapterEleven.this);
                    }catch (Exception c){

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
     * Called after every image load that reaches a(), so each loaded image calls showReloadDialog.
     */
    public static void onImageLoaded(RecyclerViewAdapterEleven recyclerViewAdapterEleven) {
        recyclerViewAdapterEleven.showReloadDialog();
    }
}
