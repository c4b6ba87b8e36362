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
 * Adapter for a single-screen survey that binds several kinds of question rows. The answer paths,
 * URIs and counters below are shared by every row it binds, so each bind overwrites the values
 * left by the previous one.
 */
public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int VIEW_TYPE_COUNT = 14;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri;
    public Uri imageUri4;
    public Uri imageUri3;
    public ImageView imageView;
    public MySingletone singleton;
    private TextView textView;
    private String selectedAnswer;
    private String questionType;
    public ArrayList<String> imagePaths;
    public String filePath;
    public String answerText2;
    public String imagePath2;
    public String imagePath3;
    public String imagePath4;
    public String answerText = "";
    private final int layoutId;
    public boolean answered;
    public DateFormat dateFormat;
    public int count;
    public JSONArray fieldRequiredJsonArray;
    public JSONArray answersArray;
    public int currentPosition;
    private Context context;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String surveyId;
    private String surveyTitle;
    public ArrayList<HashMap<String, String>> answerMaps;
    public DatabaseOperations database;
    public ArrayList<RecyclerView.ViewHolder> holders;
    public UserSessionManager sessionManager;
    public JSONObject answersObject;
    public JSONArray fieldNameJsonArray;
    public JSONArray fieldValueArray;


    /**
     * Binds a date question. Tapping the date text opens the picker and then refreshes a row.
     * filePath must be non-null here, because its length is read without a null check.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {



        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE. The other
        // bind methods do the same.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDatePicker(holder, position);

                // The row refreshed is the holder's click counter after the increment, not the
                // adapter position. On the first tap count goes from 0 to 1.
                refreshRow(RecyclerViewAdapterTen.this, ++holder.count);


            }
        });

        // A path of three or more characters counts as an image file. Shorter values, including
        // the empty string, leave extraImage in its current visibility.
        if (filePath.length() > 2) {

            imageUri3 = Uri.fromFile(new File(filePath));
            Picasso.H(holder.itemView.getContext())
                    .t(imageUri3)
                    .m(holder.extraImage, new Callback() {
                        @Override
                        public void a() {
                            // Any exception from refreshAll inside this callback is dropped, so
                            // the image still shows.
                            try {
                                refreshAll();
                            } catch (Exception e) {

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

    /**
     * The fully qualified name picks MySingletone in com.prinovel, not a class of that name in
     * this package. The holder is kept there until something replaces it.
     */
    private void setBusinessCard(RecyclerViewHolderBussinessCard holder) {

        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    /**
     * Appends every element of source to the end of dest and returns dest. It does not copy into a
     * new array, and dest is not cleared first. If reading an element fails, the elements already
     * copied stay in dest and the same array is returned.
     */
    private JSONArray copyArray(JSONArray source,JSONArray dest)
    {

        try {

            for (int i=0;i<source.length();i++)
            {

                dest.put(source.get(i));
            }


            return dest;
        }catch (JSONException e)
        {

            e.printStackTrace();
        }

        return dest;
    }


    /**
     * Asks whether to leave the current screen. "Yes" restarts the activity from its own launch
     * intent. "No" only closes the dialog.
     */
    private void showExitDialog() {

        AlertDialog.Builder builder=new AlertDialog.Builder(
            context);


        builder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        builder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The context must be an Activity, or this cast throws. The intent is read before
                // finish() so it can be used to start the activity again.
                Intent intent = ((Activity) getContext(RecyclerViewAdapterTen.this)).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) getContext(RecyclerViewAdapterTen.this)).finish();
                getContext(RecyclerViewAdapterTen.this).startActivity(intent);
            }
        });


        builder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });


        AlertDialog alert1 = builder.create();
        alert1.show();
    }

    /**
     * Binds a drop-down question. The options string is split on commas, and the spaces around
     * each comma are trimmed. "Yes , No,Maybe" gives ["Yes", "No", "Maybe"].
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {


        List<String> list = Arrays.asList(holder.options.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);

        String[] options = new String[list.size()];
        options = list.toArray(options);
        final String key = holder.questionKey;
        MyCustomAdapter adapter = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout,
                options, key, database, recyclerView);

        holder.questionView.setText(answerText);
        // A new session manager is created on every bind of this row type and replaces the shared
        // field.
        sessionManager = new UserSessionManager(context);
        holder.spinner.setAdapter(adapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {

               // The saved answer number is the 1-based spinner index: the item at index 0 is
               // saved as answer 1, and index 8 as answer 9.
               if(position2 < 8){

                      saveAnswer(position2 + 1, key, position);
                   }
               else{

                   saveAnswer(position2 + 1, key, position);
                 }

                // The counter is passed to refreshRow as a row number, so the row refreshed
                // depends on how many picks were made, not on the position.
                holder.selectedIndex = holder.selectedIndex + 1;
                refreshRow(RecyclerViewAdapterTen.this, holder.selectedIndex);
            }
        });
    }

    // Static bridge to refreshItem for callers outside the adapter instance
    public static void refreshRow(RecyclerViewAdapterTen adapter, int rowNumber) {

        adapter.refreshItem(rowNumber);
    }

    /**
     * Binds a question that offers two to four images, each paired with a radio button. Picking
     * either the image or its radio saves answer 1 to 4 for that slot and checks only that radio.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;

        System.out.println("dummyFilePath " + imagePaths.get(0));

        // The first path "dummyFilePath" (case ignored) means there are no images. Then nothing is
        // loaded and the slot visibility stays as the layout left it, but the click listeners are
        // still attached.
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {

           // Slots three and four are hidden first, so a holder reused from an earlier row does
           // not keep them showing. They are shown again only when the option count calls for
           // them.
           ratingThree.setVisibility(View.GONE);
           ratingFour.setVisibility(View.GONE);
           selfieThree.setVisibility(View.GONE);
           selfieFour.setVisibility(View.GONE);


            // imagePaths must hold at least two entries here, and three or four when
            // nonEmptyOptions has that many. Otherwise get() throws during binding.
            answerText2 = imagePaths.get(0);
            imagePath2 = imagePaths.get(1);
            System.out.println("");
            imageUri1 = Uri.fromFile(new File(answerText2));
            imageUri2 = Uri.fromFile(new File(imagePath2));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());
            Picasso.H(holder.itemView.getContext())
                    .t(imageUri1)
                    .m(selfieOne, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshAll();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });


            Picasso.H(holder.itemView.getContext())
                    .t(imageUri2)
                    .m(selfieTwo, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshAll();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void b() {

                        }
                    });

            // Any option count other than 3 or 4, such as 2 or 5, leaves only the first two slots
            // showing.
            if (holder.nonEmptyOptions.size() == 3) {

                imagePath3 = imagePaths.get(2);

                imageUri = Uri.fromFile(new File(imagePath3));
                Picasso.H(holder.itemView.getContext())
                        .t(imageUri)
                        .m(selfieThree, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshAll();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            } else if (holder.nonEmptyOptions.size() == 4) {

                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                imagePath3 = imagePaths.get(2);
                imagePath4 = imagePaths.get(3);

                imageUri = Uri.fromFile(new File(imagePath3));
                imageUri4 = Uri.fromFile(new File(imagePath4));
                Picasso.H(holder.itemView.getContext())
                        .t(imageUri)
                        .m(selfieThree, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshAll();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });
                Picasso.H(holder.itemView.getContext())
                        .t(imageUri4)
                        .m(selfieFour, new Callback() {
                            @Override
                            public void a() {
                                try {
                                    refreshAll();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void b() {

                            }
                        });
            }
        }


        // The paths read in these handlers are adapter fields looked up at click time, not values
        // captured when the row was bound.
        selfieOne.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {


                                             // Any exception ends the handler silently, and the
                                             // steps already run stay done. saveAnswer comes first
                                             // so the answer is stored even if a later step fails.
                                             try {

                                                 int position2 = 0;
                                                 // Pre-increment makes the saved answer number one
                                                 // more than the 0-based slot: slot 0 saves 1, and
                                                 // slot 3 saves 4.
                                                 saveAnswer(++position2, holder.extraText, position);
                                                 holder.selected = true;


                                                 ratingOne.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 ratingTwo.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 // helpText becomes the file name after the last "/":
                                                 // "/a/b/c.jpg" gives "c.jpg". A path with no "/" is
                                                 // kept whole, because lastIndexOf returns -1.
                                                 holder.helpText = answerText2.substring(answerText2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        selfieTwo.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {
                                                 int position2 = 1;
                                                 saveAnswer(++position2, holder.extraText, position);

                                                 ratingTwo.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 holder.selected = true;
                                                 ratingOne.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );
        selfieThree.setOnClickListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {
                                               try {
                                                   int position2 = 2;
                                                   saveAnswer(++position2, holder.extraText, position);

                                                   ratingThree.setChecked(true);
                                                   holder.selected = true;
                                                   refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);

                                                   ratingOne.setChecked(false);
                                                   ratingTwo.setChecked(false);
                                                   ratingFour.setChecked(false);
                                                   holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                                               } catch (Exception e) {

                                               }
                                           }
                                       }

        );
        selfieFour.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {

                                              try {
                                                  int position2 = 3;
                                                  saveAnswer(++position2, holder.extraText, position);

                                                  ratingFour.setChecked(true);
                                                  holder.selected = true;
                                                  refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                  ratingOne.setChecked(false);
                                                  ratingTwo.setChecked(false);
                                                  ratingThree.setChecked(false);
                                                  holder.helpText = imagePath4.substring(imagePath4.lastIndexOf("/") + 1);
                                              } catch (Exception e) {

                                              }
                                          }
                                      }

        );


        ratingOne.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {
                                                 holder.selected = true;


                                                 ratingOne.setChecked(true);
                                                 refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                 int position2 = 0;
                                                 saveAnswer(++position2, holder.extraText, position);
                                                 ratingTwo.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = answerText2.substring(answerText2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        ratingTwo.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             try {

                                                 int position2 = 1;
                                                 saveAnswer(++position2, holder.extraText, position);

                                                 ratingTwo.setChecked(true);
                                                 holder.selected = true;

                                                 ratingOne.setChecked(false);
                                                 ratingThree.setChecked(false);
                                                 ratingFour.setChecked(false);
                                                 holder.helpText = imagePath2.substring(imagePath2.lastIndexOf("/") + 1);
                                             } catch (Exception e) {
                                             }
                                         }
                                     }

        );

        ratingThree.setOnClickListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {

                                               try {
                                                   int position2 = 2;
                                                   saveAnswer(++position2, holder.extraText, position);

                                                   ratingThree.setChecked(true);

                                                   refreshRow(RecyclerViewAdapterTen.this, ++holder.selectedIndex);
                                                   holder.selected = true;

                                                   ratingOne.setChecked(false);
                                                   ratingTwo.setChecked(false);
                                                   ratingFour.setChecked(false);
                                                   holder.helpText = imagePath3.substring(imagePath3.lastIndexOf("/") + 1);
                                               } catch (Exception e) {

                                               }
                                           }
                                       }

        );

        ratingFour.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {

                                              try {
                                                  int position2 = 3;
                                                  saveAnswer(++position2, holder.extraText, position);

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
                                      }

        );

    }

    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    // Static bridge to saveAnswer for callers outside the adapter instance
    public static void saveAnswerOf(RecyclerViewAdapterTen adapter, int answerNumber, String questionKey, int position) {
        adapter.saveAnswer(answerNumber, questionKey, position);
    }

    /**
     * Binds a multiple-choice question. A supportingText longer than two characters is treated as
     * the path of an image file and shown in extraImage.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int position, final String questionKey) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            imageUri3 = Uri.fromFile(new File(holder.supportingText));

            Picasso.H(holder.itemView.getContext())
                    .t(imageUri3)
                    .m(holder.extraImage, new Callback() {
                        @Override
                        public void a() {
                            try {
                                refreshAll();
                            } catch (Exception e) {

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
     * Returns the adapter's context field. showExitDialog casts it to an Activity.
     */
    public static Context getContext(RecyclerViewAdapterTen adap) {
        return (adap.context);
    }

    // Static bridge to refreshAll for callers outside the adapter instance
    public static void refreshAllOf(RecyclerViewAdapterTen adapter) {
        adapter.refreshAll();
    }

}
