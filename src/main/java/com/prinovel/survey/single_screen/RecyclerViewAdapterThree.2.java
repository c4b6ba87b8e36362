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
 * Binds the single-screen survey rows (date capture, drop-down, image select, land survey,
 * multiple choice) and routes option choices into skip logic through applySkipLogic.
 */
public class RecyclerViewAdapterThree
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SkipLogicInterfaces
{
    public static final int MAX_SELECTIONS = 14;
    public Uri firstImageUri;
    public Uri cameraUri;
    public Uri galleryUri;
    public Uri audioUri;
    public Uri fileUri;
    public ImageView imageView;
    public MySingletone appState;
    private TextView titleView;
    private String labelText;
    private String valueText;
    public ArrayList<String> imagePaths;
    public String filePath;
    public String currentValue;
    public String secondImagePath;
    public String groupName;
    public String fourthImagePath;
    public String defaultText="";
    private final int screenType;
    public boolean loaded;
    public DateFormat date;
    public int pageIndex;
    public JSONArray pageValues;
    public JSONArray optValues;
    public int recordCount;
    private Context context;
    private MyInterface listener;
    public RecyclerView recyclerView;
    private String identifier;
    private String selectedItem;
    public ArrayList<HashMap<String,String>> rowHashMapInfo;
    public DatabaseOperations db;
    public ArrayList<RecyclerView.ViewHolder> rowInfo;
    public UserSessionManager sessionManager;
    public JSONObject surveyDetailsJsonInfo;
    public JSONArray answerValues;
    public JSONArray arrayValues;

    private void storeBusinessCardHolder(RecyclerViewHolderBussinessCard holder) {
        // The qualified name refers to com.prinovel.MySingletone, not the unqualified MySingletone
        // type used for appState.
        com.prinovel.MySingletone.getInstance().businessCardHolder = holder;
    }

    // Appends every element of fromArr to toArr and returns toArr.
    private JSONArray appendJsonArray(JSONArray fromArr, JSONArray toArr){

        // toArr is changed in place. If a JSONException stops the loop, toArr keeps whatever was
        // appended before it. An empty fromArr returns toArr unchanged.
        try {
            for(int i=0; i<fromArr.length(); i++)
            {
                toArr.put(fromArr.get(i));
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return toArr;

    }


    /**
     * Each tap records the date and adds one to holder.count, which drives the progress bar. An
     * image is attached only when filePath looks like a real path.
     */
    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordDateCapture(holder, position);

                holder.count = holder.count+1;
                advanceProgressBar(holder.count);

            }

        });

        // Paths of two characters or fewer count as absent. filePath must be non-null here, or
        // length() throws.
        if (filePath.length()>2) {

            fileUri = Uri.fromFile(new File(filePath));
            Picasso.with(holder.itemView.getContext())
                    .load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                       // Any exception from showReloadDialog is dropped so it cannot escape from
                       // Picasso's success callback.
                       showReloadDialog();

                    }
                    catch (Exception e) { }
                }
                @Override
                public void onError() { }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }


        holder.questionTextView.setText(holder.label);
    }



    /**
     * Yes restarts the current screen: it takes the intent that launched the activity, finishes
     * the activity, then starts that intent again. No only closes the dialog. context must be an
     * Activity, or the casts throw ClassCastException.
     */
    private void showExitDialog() {

        AlertDialog.Builder alBuilder = new AlertDialog.Builder(context);
        alBuilder.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        alBuilder.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        alBuilder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The intent is read before finish(), so the relaunch gets the same extras as the
                // screen being closed.
                Intent intent = ((Activity)context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)context).finish();
                context.startActivity(intent);

            }
        });
        alBuilder.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alBuilder.create().show();
    }


    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int position) {

        // Splits on commas and trims the spaces around them, e.g. "Yes , No,Maybe" gives
        // ["Yes","No","Maybe"]. Trailing empty entries are dropped ("a,b," gives two items), and
        // an empty string gives one empty option. The list is fixed-size.
        List<String> dropDownValues = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final String questionKey = holder.questionKey;

        MyCustomAdapter adapter  = new MyCustomAdapter(holder.itemView.getContext(),
                R.layout.spinner_text_layout, dropDownValues.toArray(new
                String[dropDownValues.size()]), questionKey, db, recyclerView );
        holder.questionView.setText(defaultText);
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(adapter);

        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {

                if(itemPosition<8){

                    // Skip logic takes 1-based option numbers, so list index 0 is option 1.
                    applySkipLogic(itemPosition+1, questionKey, position);

                }
                else {
                    applySkipLogic(itemPosition+1, questionKey, position);

                }

                // Every click adds one, including a repeat click on the same item, and the total
                // is passed to the progress bar.
                holder.selectedIndex=holder.selectedIndex+1;
                advanceProgressBar(holder.selectedIndex);


            }

        });

    }


    /**
     * Shows up to four image options with matching radio buttons. Choosing an option runs skip
     * logic with its number (1 to 4), checks only that button and stores the image's file name in
     * helpText.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int position){

        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOneImage, selfieTwoImage, selfieThreeImage, selfieFourImage;
        final RadioButton ratingOneButton, ratingThreeButton,ratingTwoButton,ratingFourButton ;

        selfieOneImage = holder.selfieOne;
        selfieTwoImage = holder.selfieTwo;
        selfieThreeImage = holder.selfieThree;
        selfieFourImage = holder.selfieFour;

        ratingOneButton = holder.ratingOne;
        ratingTwoButton = holder.ratingTwo;
        ratingThreeButton = holder.ratingThree;
        ratingFourButton = holder.ratingFour;

        System.out.println("dummyFilePath " + imagePaths.get(0));
        // A first path equal to "dummyFilePath" (any case) means there are no images. In that case
        // nothing is loaded and visibility is left as it is, but the click listeners below are
        // still attached. Otherwise imagePaths needs at least two entries, or get(1) throws.
        if(!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")){
            // Options three and four are hidden first and shown again only for three- or
            // four-option questions. This way a reused holder does not keep them visible from an
            // earlier bind. Any other count shows just the first two.
            ratingThreeButton.setVisibility(View.GONE);
            ratingFourButton.setVisibility(View.GONE);
            selfieThreeImage.setVisibility(View.GONE);
            selfieFourImage.setVisibility(View.GONE);

            currentValue = imagePaths.get(0);
            secondImagePath = imagePaths.get(1);
            System.out.println("");
            firstImageUri = Uri.fromFile(new File(currentValue));
            cameraUri = Uri.fromFile(new File(secondImagePath));


            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext())
                    .load(firstImageUri).into(selfieOneImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                       showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onError() { }
            });

            Picasso.with(holder.itemView.getContext())
                    .load(cameraUri).into(selfieTwoImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onError() { }
            });


            // Three options need imagePaths.get(2), and four options also need get(3). Fewer paths
            // throw IndexOutOfBoundsException here.
            if (holder.nonEmptyOptions.size() == 3) {
                groupName = imagePaths.get(2);
                galleryUri = Uri.fromFile(new File(groupName));

                Picasso.with(holder.itemView.getContext())
                        .load(galleryUri).into(selfieThreeImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            showReloadDialog();
                        }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onError() { }
                });

                ratingThreeButton.setVisibility(View.VISIBLE);
                selfieThreeImage.setVisibility(View.VISIBLE);

            }

            else if (holder.nonEmptyOptions.size() == 4) {

                ratingThreeButton.setVisibility(View.VISIBLE);
                selfieThreeImage.setVisibility(View.VISIBLE);
                ratingFourButton.setVisibility(View.VISIBLE);
                selfieFourImage.setVisibility(View.VISIBLE);
                groupName = imagePaths.get(2);
                fourthImagePath = imagePaths.get(3);
                galleryUri = Uri.fromFile(new File(groupName));
                audioUri = Uri.fromFile(new File(fourthImagePath));


                Picasso.with(holder.itemView.getContext())
                        .load(galleryUri).into(selfieThreeImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            showReloadDialog();
                        }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onError() { }
                });
                Picasso.with(holder.itemView.getContext())
                        .load(audioUri).into(selfieFourImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            showReloadDialog();                    }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onError() { }
                });

            }

        }


        // currentValue, secondImagePath, groupName and fourthImagePath are adapter fields read at
        // click time, so they hold the paths from the most recent bind. Exceptions are swallowed.
        // Skip logic runs before the substring, so it takes effect even if the path field is null.
        selfieOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(1, holder.extraText, position);

                        holder.selected =true;
                        ratingOneButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);

                        // Keeps the text after the last '/', e.g. "/storage/x/pic.jpg" gives
                        // "pic.jpg". A path with no '/' is kept whole, because lastIndexOf returns
                        // -1 and -1 + 1 = 0.
                        holder.helpText = currentValue.substring(currentValue.lastIndexOf("/") + 1);

                }catch (Exception e){
                }

            }
        });






        selfieTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(2, holder.extraText, position);

                        ratingTwoButton.setChecked(true);
                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);

                        holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });




        selfieThreeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(3, holder.extraText, position);

                        ratingThreeButton.setChecked(true);
                        holder.selected =true;
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = groupName.substring(groupName.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        selfieFourImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(4, holder.extraText, position);

                        ratingFourButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        // Unlike the image click, this marks the holder selected and advances progress before
        // calling skip logic. An exception in skip logic therefore leaves the progress already
        // counted.
        ratingOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    holder.selected =true;
                    holder.selectedIndex=holder.selectedIndex+1;
                    advanceProgressBar(holder.selectedIndex);

                    ratingOneButton.setChecked(true);
                    applySkipLogic(1, holder.extraText, position);
                    ratingTwoButton.setChecked(false);
                    ratingThreeButton.setChecked(false);
                    ratingFourButton.setChecked(false);
                    holder.helpText = currentValue.substring(currentValue.lastIndexOf("/") + 1);

                }catch (Exception e){
                }

            }
        });


        ratingTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(2, holder.extraText, position);

                        ratingTwoButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = secondImagePath.substring(secondImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

        ratingThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(3, holder.extraText, position);

                        ratingThreeButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingFourButton.setChecked(false);
                        holder.helpText = groupName.substring(groupName.lastIndexOf("/") + 1);



                }catch (Exception e){
                }

            }
        });

        ratingFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    applySkipLogic(4, holder.extraText, position);

                        ratingFourButton.setChecked(true);
                        holder.selectedIndex=holder.selectedIndex+1;
                        advanceProgressBar(holder.selectedIndex);

                        holder.selected =true;
                        ratingOneButton.setChecked(false);
                        ratingTwoButton.setChecked(false);
                        ratingThreeButton.setChecked(false);
                        ratingFourButton. setChecked(true);
                        holder.helpText = fourthImagePath.substring(fourthImagePath.lastIndexOf("/") + 1);


                }catch (Exception e){
                }

            }
        });

    }


    /**
     * Only hides the header. The row needs no other binding.
     */
    private void bindLandSurvey(final RecyclerViewHolderLandSurvey holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

    }

    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, int position2, String data) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        // supportingText longer than two characters is taken as a local image file path and shown
        // in extraImage. Otherwise extraImage keeps its current visibility.
        if(holder.supportingText.length()>2) {
            fileUri = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext())
                    .load(fileUri).into(holder.extraImage, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        showReloadDialog();
                    }
                    catch (Exception e) { }
                }
                @Override
                public void onError() { }
            });
            holder.extraImage.setVisibility(View.VISIBLE);

        }


    }

}
