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
 * Binds survey question holders for the single-screen form. Click listeners read answerText2,
 * secondImagePath, currentTag and fourthImagePath when tapped, not when bound, so they see the
 * paths from the most recent bindImageSelect call.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public Uri imageUri;
    public ArrayList<String> choices;
    public ArrayList<HashMap<String, String>> optionMaps;

    public String secondImagePath;
    public String currentTag;
    public String fourthImagePath;

    public DatabaseOperations databaseOperations;

    public DateFormat dateFormat;
    public String answerText2;
    public String answerValue2;

    public Uri photoUri;
    public Uri audioUri;
    public Uri fileUri;
    public Uri imageUri2;
    public int answerCount;
    public RecyclerView recyclerView;

    public ImageView previewImage;
    public MySingletone singleton;

    private Context context;
    private String savedSubtitle;
    private TextView titleView;
    private String currentSubtitle;
    public UserSessionManager sessionManager;
    private String answerKey;
    private String answerText;
    private MyInterface listener;
    public String answerValue = "";
    public ArrayList<RecyclerView.ViewHolder> viewHolders;
    public JSONObject jsonObject;
    public JSONArray answerArray;
    public boolean enabled;
    public JSONArray optionAnswers;
    public JSONArray mergedAnswers;
    public JSONArray answerValues;
    public int currentPosition;

    public static final int LIST_SIZE_LIMIT = 14;
    private final int MAX_ITEMS;

    /**
     * Stores the holder on the singleton from com.prinovel, named here by its full package path.
     * The adapter's own singleton field is not changed.
     */
    private void setBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    // Appends every element of source to target and returns target.
    private JSONArray appendArray(JSONArray source, JSONArray target) {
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
     * Hides the header with INVISIBLE, so it still takes up its layout space, and wires the date
     * field to the picker and the progress counter.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, int i) {
        RecyclerViewHolderDateCapture recyclerViewHolderTwo = (RecyclerViewHolderDateCapture) holder;
        recyclerViewHolderTwo.headerLayout.setVisibility(View.INVISIBLE);
        final int position = i;
       holder.dateTextView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               RecyclerViewAdapterTwo.this.showDatePicker(holder, position);
               // The counter is increased before it is passed on, so the first tap reports 1.
               int selectCount = ++holder.count;
               setCounter(RecyclerViewAdapterTwo.this, selectCount);

           }
       });
       // Paths of two characters or fewer count as no image. answerValue2 must not be null at bind
       // time, or length() throws.
       if (answerValue2.length()>2){
           imageUri2 = Uri.fromFile(new File(answerValue2));
           Picasso.with(holder.itemView.getContext())
                   .load(imageUri2)
                   .into(holder.extraImage, new Callback() {
                       @Override
                       public void a() {
                           try {
                               refreshViews(RecyclerViewAdapterTwo.this);
                           } catch (Exception e){

                           }
                       }

                       @Override
                       public void b() {

                       }
                   });
           // The image view is made visible right away, before Picasso has finished loading into
           // it.
           holder.extraImage.setVisibility(View.VISIBLE);
       }
       holder.questionTextView.setText(holder.label);
        }

        /**
         * Asks for confirmation, then restarts the current activity with the intent it was started
         * with.
         */
        private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        alertDialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));
        alertDialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The intent is read before finish() and started afterward on the same
                        // context. The context must be an Activity, or these casts throw.
                        Intent intent = ((Activity) getContext(RecyclerViewAdapterTwo.this)).getIntent();
                        // The flag is added to the activity's own intent object, so it stays set
                        // for any later use of that intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Activity) getContext(RecyclerViewAdapterTwo.this)).finish();
                        getContext(RecyclerViewAdapterTwo.this).startActivity(intent);
                    }
                });
        alertDialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    // Closing the dialog is all "No" does.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.create().show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holder, int i) {
        final RecyclerViewHolderDropDown recyclerViewHolderThirteen = (RecyclerViewHolderDropDown) holder;
        final int position = i;
        final String questionKey = recyclerViewHolderThirteen.questionKey;

        String myString = recyclerViewHolderThirteen.firstOption;
        // Splits on commas and trims whitespace around them, so "Yes , No,Maybe" gives three
        // options. Trailing empty pieces are dropped, so "a,b," gives two. An empty string gives
        // one empty option.
        List<String> elephantList = Arrays.asList(myString.split("\\s*,\\s*"));
        recyclerViewHolderThirteen.headerLayout.setVisibility(View.INVISIBLE);
        String[] mainOptions = new String[elephantList.size()];
        MyCustomAdapter spinnerAdapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, elephantList.toArray(mainOptions), questionKey, databaseOperations, recyclerView);
        // The question view shows answerValue, which starts as "" until something assigns it.
        recyclerViewHolderThirteen.questionView.setText(answerValue);
        // A new session manager replaces the shared field on every drop-down bind.
        sessionManager = new UserSessionManager(context);
        recyclerViewHolderThirteen.spinner.setAdapter(spinnerAdapter);

        recyclerViewHolderThirteen.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                if (index < 8) {
                    // The saved option number is 1-based: spinner index 0 is stored as 1.
                    forwardSelection(RecyclerViewAdapterTwo.this, index + 1, questionKey, position);
                }
                else {
                    forwardSelection(RecyclerViewAdapterTwo.this, index + 1, questionKey, position);
                }
                int selectCount = ++recyclerViewHolderThirteen.selectedIndex;
                setCounter(RecyclerViewAdapterTwo.this, selectCount);
            }
        });
    }
    /**
     * Static entry point that passes the count straight to incrementProgressBar.
     */
    public static void setCounter(RecyclerViewAdapterTwo recyclerViewAdapterTwo, int i) {
        recyclerViewAdapterTwo.incrementProgressBar(i);
    }
    /**
     * Shows two to four images from local file paths, each paired with a radio button. A tap on
     * either one saves that option for this position.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, int i) {
        final RecyclerViewHolderImageSelect recyclerViewHolderTen = (RecyclerViewHolderImageSelect) holder;
        final int position = i;
        recyclerViewHolderTen.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView imageSlot = recyclerViewHolderTen.selfieOne;
        final ImageView secondImageSlot = recyclerViewHolderTen.selfieTwo;
        final ImageView thirdImageSlot = recyclerViewHolderTen.selfieThree;
        final ImageView fourthImageSlot = recyclerViewHolderTen.selfieFour;

        final RadioButton choiceOne = recyclerViewHolderTen.ratingOne;
        final RadioButton chioceTwo = recyclerViewHolderTen.ratingTwo;
        final RadioButton choiceThree = recyclerViewHolderTen.ratingThree;
        final RadioButton choiceFour = recyclerViewHolderTen.ratingFour;

        // choices must hold at least one entry here, or get(0) throws before any view is set up.
        System.out.println("dummyFilePath " + choices.get(0));

        // The literal "dummyFilePath" in choices[0] means there are no images. In that case no
        // picture is loaded and slot visibility is left as the layout set it, but the slot and
        // button listeners below are still attached.
        if (!choices.get(0).equalsIgnoreCase("dummyFilePath")) {

            choiceThree.setVisibility(View.GONE);
            choiceFour.setVisibility(View.GONE);

            thirdImageSlot.setVisibility(View.GONE);
            fourthImageSlot.setVisibility(View.GONE);

            answerText2 = choices.get(0);
            secondImagePath = choices.get(1);
            System.out.println("");

            // audioUri is the file shown in the first slot, taken from choices[0].
            audioUri = Uri.fromFile(new File(answerText2));
            imageUri = Uri.fromFile(new File(secondImagePath));

            System.out.println("Image Selecetion" + recyclerViewHolderTen.nonEmptyOptions.toString());

            Picasso.with(recyclerViewHolderTen.itemView.getContext())
                    .load(audioUri)
                    .into(imageSlot, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });

            Picasso.with(recyclerViewHolderTen.itemView.getContext())
                    .load(imageUri)
                    .into(secondImageSlot, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
            // Only a count of exactly 3 or 4 reveals the third or fourth slot; any other count
            // leaves them hidden. The count comes from nonEmptyOptions but the paths are read from
            // choices, so choices needs that many entries too.
            if (recyclerViewHolderTen.nonEmptyOptions.size() == 3) {
                currentTag = (choices.get(2));
                photoUri = Uri.fromFile(new File(currentTag));
                Picasso.with(recyclerViewHolderTen.itemView.getContext())
                        .load(photoUri)
                        .into(thirdImageSlot, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });
                choiceThree.setVisibility(View.VISIBLE);
                thirdImageSlot.setVisibility(View.VISIBLE);

            } else if (recyclerViewHolderTen.nonEmptyOptions.size() == 4) {
                choiceThree.setVisibility(View.VISIBLE);
                thirdImageSlot.setVisibility(View.VISIBLE);
                choiceFour.setVisibility(View.VISIBLE);
                fourthImageSlot.setVisibility(View.VISIBLE);

                currentTag = (choices.get(2));
                fourthImagePath = (choices.get(3));

                photoUri = Uri.fromFile(new File(currentTag));
                fileUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(recyclerViewHolderTen.itemView.getContext())
                        .load(photoUri)
                        .into(thirdImageSlot, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });

                Picasso.with(recyclerViewHolderTen.itemView.getContext())
                        .load(fileUri)
                        .into(fourthImageSlot, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshViews(RecyclerViewAdapterTwo.this);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });

            }
        }

            // Each image slot and its radio button share one option number (1 to 4) and one file
            // path. Checks are cleared on the other three buttons so only one stays selected.
            imageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                    holder.selected = true;
                    // selectedIndex goes up on every tap, repeats included, and its new value is
                    // what setCounter receives. The first tap sends 1.
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(true);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = answerText2;
                    // helpText keeps only the file name after the last '/'. For example,
                    // "/sdcard/pics/a.jpg" gives "a.jpg"; a path with no '/' is kept whole, since
                    // lastIndexOf returns -1 and -1 + 1 = 0.
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        secondImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                    chioceTwo.setChecked(true);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = secondImagePath;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e) {

                }
            }

        });

        thirdImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                    choiceThree.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = currentTag;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        fourthImageSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.extraText, position);
                    choiceFour.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    String currentStringThree = fourthImagePath;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(true);
                    forwardSelection(RecyclerViewAdapterTwo.this, 1, holder.extraText, position);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);


                    String currentStringThree = answerText2;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){
                }
            }
        });

        chioceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 2, holder.extraText, position);
                    chioceTwo.setChecked(true);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = secondImagePath;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                }
                catch (Exception e){

                }

            }
        });

        View.OnClickListener thirdSelfieListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 3, holder.extraText, position);
                    choiceThree.setChecked(true);
                    holder.selected = true;
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceFour.setChecked(false);
                    String currentStringThree = currentTag;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);
                } catch (Exception e){

                }

            }
        };

        // Tapping the third button saves the same option and file name as tapping the third image.
        choiceThree.setOnClickListener(thirdSelfieListener);

        choiceFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardSelection(RecyclerViewAdapterTwo.this, 4, holder.extraText, position);
                    choiceFour.setChecked(true);
                    int selectCount = ++holder.selectedIndex;
                    setCounter(RecyclerViewAdapterTwo.this, selectCount);
                    holder.selected = true;
                    choiceOne.setChecked(false);
                    chioceTwo.setChecked(false);
                    choiceThree.setChecked(false);
                    choiceFour.setChecked(true);
                    String currentStringThree = fourthImagePath;
                    holder.helpText = currentStringThree.substring(currentStringThree.lastIndexOf("/") + 1);

                }
            catch (Exception e){

                  }

    }
        });}
    /**
     * Static accessor so the dialog's anonymous listener can reach the private context.
     */
    public static Context getContext(RecyclerViewAdapterTwo recyclerViewAdapterTwo) {
        return recyclerViewAdapterTwo.context;
    }
    /**
     * Only the header is hidden for this question type; nothing else is bound here.
     */
    private void hideLandSurveyImage(final RecyclerViewHolderLandSurvey holder, int i) {
        final RecyclerViewHolderLandSurvey recyclerViewHolderEleven = holder;
        recyclerViewHolderEleven.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes the option number, question key and adapter position to saveAnswer in that order.
     */
    public static void forwardSelection(RecyclerViewAdapterTwo recyclerViewAdapterTwo, int i, String s, int j) {
        recyclerViewAdapterTwo.saveAnswer(i, s, j);
    }

    /**
     * Shows the supporting image only when supportingText is longer than two characters, the same
     * threshold as date capture.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice multipleChoiceHolder, int i, String s) {
        final RecyclerViewHolderMultipleChoice recyclerViewHolderMultipleChoice = (RecyclerViewHolderMultipleChoice) multipleChoiceHolder;
        recyclerViewHolderMultipleChoice.headerLayout.setVisibility(View.INVISIBLE);
        if (recyclerViewHolderMultipleChoice.supportingText.length()>2){
            imageUri2 = Uri.fromFile(new File(recyclerViewHolderMultipleChoice.supportingText));
            Picasso.with(recyclerViewHolderMultipleChoice.itemView.getContext())
                    .load(imageUri2)
                    .into(recyclerViewHolderMultipleChoice.extraImage, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshViews(RecyclerViewAdapterTwo.this);
                            } catch (Exception e){

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
            recyclerViewHolderMultipleChoice.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from each Picasso callback a() after an image loads. It opens the reload dialog
     * through showReloadDialog.
     */
    public static void refreshViews(RecyclerViewAdapterTwo recyclerViewAdapterTwo) {
        recyclerViewAdapterTwo.showReloadDialog();
    }

}
