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
 * Binds several survey question holders (date capture, drop-down, image select, multiple choice,
 * land survey). Answers and refreshes go through the static helpers below, which forward to
 * methods on this adapter.
 */
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int BARCODE_VIEW_TYPE = 14;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    public Uri fourthImageUri;
    public Uri fileUri;
    public ImageView imageView;
    public MySingletone singletone;
    private TextView titleView;
    private String endText;
    private String defaultTag;
    public ArrayList<String> imagePaths;
    public String imagePath;
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    public String currentAnswer = "";
    private final int barCodeRequestCode;
    public boolean isRequired;
    public DateFormat dateFormat;
    public int currentPage;
    public JSONArray jsonArray;
    public JSONArray fieldValueJson;
    public int firstOption;
    private Context context;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String currentValue;
    private String lastSelection;
    public ArrayList<HashMap<String, String>> optionsList;
    public DatabaseOperations db;
    public ArrayList<RecyclerView.ViewHolder> views;
    public UserSessionManager session;
    public JSONObject jsonObject;
    public JSONArray answerArray;
    public JSONArray fieldRequiredJson;

    private void storeBusinessCard(RecyclerViewHolderBussinessCard businessCardHolder) {

        // Puts this holder in the shared singleton, replacing any holder stored before, so code
        // outside the adapter can reach it.
        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCardHolder;

    }

    // Copies every element of jsonArray onto the end of toFill.
    private JSONArray appendArray(JSONArray jsonArray, JSONArray toFill){
        // Changes toFill in place and returns that same array. If an element fails, copying stops
        // there, and the elements already added stay.
        try{



            for(int i = 0; i<jsonArray.length(); i++){
                toFill.put(jsonArray.get(i));

            }



        }catch (JSONException e){
            e.printStackTrace();
        }
        return toFill;

    }

    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position){







        // INVISIBLE keeps the header's space in the layout, unlike GONE.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The counter goes up on every tap, even if the picker is then dismissed. That
                // counter, not the adapter position, is what refreshItem receives.
                showDatePicker(holder,position);
                ++holder.count;
                notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.count);

            }
        });

        // This reads the adapter-wide imagePath, not the holder's, and it must not be null. A
        // length of 2 or less means no image.
        if(imagePath.length()>2) {
            fileUri = Uri.fromFile(new File(imagePath));
            // On success the other images are reloaded, and any failure there is ignored. On error
            // nothing happens, and the view is still made visible.
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {

                @Override
                public void onSuccess() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            // Visibility is set right away, before the load finishes.
            holder.extraImage.setVisibility(View.VISIBLE);

        }

        holder.questionTextView.setText(holder.label);



    }

    /**
     * Choosing "yes" restarts the current activity with its own intent. context must be an
     * Activity, or the cast throws. "No" only closes the dialog.
     */
    private void showExitDialog() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getResources().getString(com.prinovel.R.string.back_prinovel_msg));
        dialog.setTitle(context.getResources().getString(com.prinovel.R.string.back_prinovel_title));

        dialog.setPositiveButton(context.getResources().getString(com.prinovel.R.string.yes_exit),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent i = ((Activity)context).getIntent();
                // The flag is added to the intent the activity was started with, so the restarted
                // activity keeps it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)context).finish();
                context.startActivity(i);
            }
        });
        dialog.setNegativeButton(context.getResources().getString(com.prinovel.R.string.no_exit),new DialogInterface.OnClickListener(){


            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        } );
        dialog.create().show();
    }

    private void bindDropDown(final RecyclerViewHolderDropDown holder, int position){

        final int itemPosition = position;
        // Splits on commas and drops the spaces around them: "Red , Blue,Green" gives ["Red",
        // "Blue", "Green"]. Trailing empty entries are dropped, but a leading one stays, so ",A"
        // gives ["", "A"].
        List<String> options = Arrays.asList(holder.optionsText.split("\\s*,\\s*"));

        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holder.questionKey;
        String[] sp = options.toArray(new String[options.size()]);
        MyCustomAdapter customAdapter = new MyCustomAdapter(holder.itemView.getContext(), com.prinovel.R.layout.spinner_text_layout, sp, questionKey,db,recyclerView);

        // currentAnswer is shared by the whole adapter, not kept per question.
        holder.sectionText.setText(currentAnswer);

        session = new UserSessionManager(context);
        holder.spinner.setAdapter(customAdapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both branches record the same 1-based option number, so the first entry
                // (position 0) records option 1. itemPosition is the adapter position captured at
                // bind. position is the entry in the list.
                if(position <8){

                    recordSelection(RecyclerViewAdapterFour.this,position + 1,questionKey,itemPosition);
                }else{

                    recordSelection(RecyclerViewAdapterFour.this,position + 1,questionKey,itemPosition);
                }
                // selectedIndex counts taps, and that count is what gets passed on as the refresh
                // value.
                ++holder.selectedIndex;

                notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);


            }
        });





    }

    /**
     * Hands the value to refreshItem unchanged.
     */
    public static void notifyAnswerChanged(RecyclerViewAdapterFour adapter, int position){
        adapter.refreshItem(position );
    }

    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position){
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;
        final RadioButton ratingOne = holder.ratingOne;
        final  RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;
        // imagePaths must hold at least one entry. A first entry of "dummyFilePath" (any case)
        // means no images: nothing is loaded, and the tiles keep whatever visibility they had
        // before.
        System.out.println("dummyFilePath "+ imagePaths.get(0));
        if(!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")){
            // Tiles three and four start hidden and are shown only when nonEmptyOptions has
            // exactly 3 or 4 entries. Any other size shows only the first two.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // These are adapter fields, not holder fields. The click handlers below read them at
            // click time, so they hold the paths of the image-select question bound most recently.
            firstImagePath = imagePaths.get(0);
            // With real images, imagePaths needs at least two entries, plus one more for each
            // extra tile that is shown.
            secondImagePath = imagePaths.get(1);
            System.out.println("");

            firstImageUri = Uri.fromFile(new File(firstImagePath));
            secondImageUri = Uri.fromFile(new File(secondImagePath));
            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {

                @Override
                public void onSuccess() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            Picasso.with(holder.itemView.getContext()).load(secondImageUri).into(selfieTwo, new Callback() {

                @Override
                public void onSuccess() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                }
            });
            if(holder.nonEmptyOptions.size() ==3){

                thirdImagePath = imagePaths.get(2);
                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {

                    @Override
                    public void onSuccess() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
            }else if(holder.nonEmptyOptions.size() ==4 ){

                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);
                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);
                thirdImagePath = imagePaths.get(2);
                fourthImagePath = imagePaths.get(3);
                thirdImageUri = Uri.fromFile(new File(thirdImagePath));
                fourthImageUri = Uri.fromFile(new File(fourthImagePath));

                Picasso.with(holder.itemView.getContext()).load(thirdImageUri).into(selfieThree, new Callback() {

                    @Override
                    public void onSuccess() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
                Picasso.with(holder.itemView.getContext()).load(fourthImageUri).into(selfieFour, new Callback() {

                    @Override
                    public void onSuccess() {
                        try {
                            reloadImagesFor(RecyclerViewAdapterFour.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        }

        // Tiles map to fixed option numbers 1 to 4. Each handler checks its own radio and clears
        // the other three, so only one answer appears chosen.
        selfieOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,1,holder.extraText,position);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    ++holder.selectedIndex;

                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    // The help text is the file name after the last '/', so "/sdcard/a/b.jpg"
                    // gives "b.jpg". If this throws, the catch ignores it after the selection was
                    // already recorded, and helpText keeps its old value.
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/")+1);
                }catch (Exception e){

                }


            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    recordSelection(RecyclerViewAdapterFour.this,2,holder.extraText,position);
                    ratingTwo.setChecked( true);
                     ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });
        selfieThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,3,holder.extraText,position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                  ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = thirdImagePath.substring(thirdImagePath.lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,4,holder.extraText,position);
                 ratingFour.setChecked(true);
                 holder.selected = true;
                    ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                }catch(Exception e){

                }


            }
        });
        ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    holder.selected = true;
                    ++holder.selectedIndex;
                    // Unlike the other handlers, this one refreshes before the selection is
                    // recorded.
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    ratingOne.setChecked(true);
                    recordSelection(RecyclerViewAdapterFour.this,1,holder.extraText,position);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = firstImagePath.substring(firstImagePath.lastIndexOf("/")+1);

                }catch (Exception e){

                }



            }
        });

        ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,2,holder.extraText,position);
                    ratingTwo.setChecked(true);
                   ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/")+1);

                }catch(Exception e){

                }



            }
        });
        ratingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    recordSelection(RecyclerViewAdapterFour.this,3,holder.extraText,position);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                   ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = thirdImagePath.substring(thirdImagePath.lastIndexOf("/")+1);


                }catch (Exception e){

                }


            }
        });
        ratingFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    recordSelection(RecyclerViewAdapterFour.this,4,holder.extraText,position);
                    ratingFour.setChecked(true);
                    ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this,holder.selectedIndex);

                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/")+1);

                }catch (Exception e){

                }


            }
        });


    }

    /**
     * Gives static callers access to the private context.
     */
    public static Context getContext(RecyclerViewAdapterFour adapter) {
        return adapter.context;
    }

    /**
     * Only hides the header. Nothing else is bound for this type.
     */
    private void bindLandSurvey(RecyclerViewHolderLandSurvey holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * skipOptionSelected is the 1-based option number, and it goes straight to applySkipLogic.
     */
    public static void recordSelection(RecyclerViewAdapterFour adapter, int skipOptionSelected, String questionKey, int itemPosition) {
        adapter.applySkipLogic(skipOptionSelected, questionKey, itemPosition);
    }

    private void bindMultipleChoice(RecyclerViewHolderMultipleChoice holder, int position, String questionKey) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // This uses the holder's own imagePath, with the same rule: more than 2 characters means
        // an image is shown.
        if (holder.imagePath.length() > 2) {
            fileUri = Uri.fromFile(new File(holder.imagePath));
            Picasso.with(holder.itemView.getContext()).load(fileUri).into(holder.extraImage, new Callback() {

                @Override
                public void onSuccess() {
                    try {
                        reloadImagesFor(RecyclerViewAdapterFour.this);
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
     * Static entry point used by the Picasso callbacks to reach reloadImages.
     */
    public static void reloadImagesFor(RecyclerViewAdapterFour adapter){
      adapter.reloadImages();
    }


}
