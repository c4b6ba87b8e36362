/*
 * An activity that shows a survey form as a vertical RecyclerView. onCreate reads the
 * questionnaire settings and four JSON arrays from the intent extras: field names, values, types
 * and required flags. It passes these, with the shared formDataList, to RecyclerViewAdapter. It
 * then loads the session logo, picks a background gradient from the saved theme, and hides the
 * logo while the soft keyboard takes up much of the screen. Back opens a confirmation dialog
 * instead of closing the activity. loadFormData turns database rows into maps and appends them to
 * formDataList, which is the same list object the adapter was given.
 */
package com.prinovel.survey.submit_form;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class FormFragment extends AppCompatActivity {
    public RecyclerView recyclerView;
    public CoordinatorLayout coordinatorLayout;
    public ImageView logoImage;
    /**
     * screen starts as an empty string, but it becomes null if the saved state or the extras lack
     * the "screen" key.
     */
    private String completionText, questionnaireId, screen="", mode, welcome, messageType, imagePath, message, title;
    private UserSessionManager sessionManager;

    /**
     * Raw JSON strings from the extras; the four arrays below are parsed from them, one array per
     * string.
     */
    public String fieldNameJson, fieldValueJson, fieldTypeJson, fieldRequiredJson;
    public JSONArray fieldNames, fieldValues, fieldTypes, fieldRequired;

    /**
     * Static, so it is shared by all instances; each onCreate replaces it with a new empty list
     * before the adapter is built.
     */
    private static ArrayList<HashMap<String, String>> formDataList;
    private Cursor dataCursor;
    private int formStatus;
    private DatabaseOperations databaseOperations;

    /**
     * The dialog cannot be cancelled, so only its buttons close it. Yes finishes the activity; No
     * just dismisses the dialog and leaves the form open.
     */
    private void showExitDialog() {

        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(getResources().getString(R.string.form_fg_alert_msg));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FormFragment.this.finish();
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            alertDialog.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one map per cursor row, each keyed by column name with every value stored as a
     * string. Every listed column must exist, since getColumnIndex returns -1 for a missing column
     * and reading index -1 throws. The numeric columns go through getInt, so a NULL reads as 0 in
     * an SQLite cursor and is stored as "0". An empty cursor adds nothing, and the cursor is
     * closed in either case.
     */
    private void loadFormData(Cursor cursor) {
        if (cursor.moveToFirst()) {
            do {

                String questionnaireId = cursor.getString(cursor.getColumnIndex("questionnaire_id"));
                String fieldId = cursor.getString(cursor.getColumnIndex("field_id"));
                String fieldName = cursor.getString(cursor.getColumnIndex("field_name"));
                String required = cursor.getString(cursor.getColumnIndex("required"));
                String fieldType = cursor.getString(cursor.getColumnIndex("field_type"));
                String optionValue = cursor.getString(cursor.getColumnIndex("option_value"));
                String displayOrder = String.valueOf(cursor.getInt(cursor.getColumnIndex("display_order")));
                String minimum = String.valueOf(cursor.getInt(cursor.getColumnIndex("minimum")));
                String maximum = String.valueOf(cursor.getInt(cursor.getColumnIndex("maximum")));

                HashMap<String, String> map = new HashMap<>();
                map.put("questionnaire_id", questionnaireId);
                map.put("field_id", fieldId);
                map.put("field_name", fieldName);
                map.put("required", required);
                map.put("field_type", fieldType);
                map.put("option_value", optionValue);
                map.put("display_order", displayOrder);
                map.put("minimum", minimum);
                map.put("maximum", maximum);

                Log.i("Testing demo", "" + fieldType);

                formDataList.add(map);

                System.out.println("Form Data "+map);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    @Override
    public void onBackPressed() {
            showExitDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int rotation = newConfig.orientation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_single_screen_submit);

        //Initialize the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar_color));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Submit Form");



        // Values restored from saved state are read first and then overwritten by the intent
        // extras whenever extras exist, so extras take precedence.
        if (savedInstanceState != null) {
            completionText = savedInstanceState.getString("completionText");
            questionnaireId = savedInstanceState.getString("questionnaireID");
            screen = savedInstanceState.getString("screen");
        }


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            completionText = extras.getString("completionText");
            questionnaireId = extras.getString("questionnaireID");
            screen = extras.getString("screen");
            welcome = extras.getString("welcome");
            messageType = extras.getString("message_type");
            imagePath = extras.getString("image_path");
            message = extras.getString("message");
            title = extras.getString("title");
            // The arrays are parsed in order, and the first null or malformed string throws. For
            // example, if the field-type string is missing, fieldNames and fieldValues are set
            // while fieldTypes and fieldRequired stay null, and those nulls reach the adapter.
            try {
                fieldNameJson = extras.getString("fieldNameJsonForm");
                fieldValueJson = extras.getString("fieldValueForm");
                fieldTypeJson = extras.getString("field_typeJsonForm");
                fieldRequiredJson = extras.getString("field_requiredJsonField");

                fieldNames = new JSONArray(fieldNameJson);
                fieldValues = new JSONArray(fieldValueJson);
                fieldTypes = new JSONArray(fieldTypeJson);
                fieldRequired = new JSONArray(fieldRequiredJson);
            }catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // getString returns null for a missing key, so mode is null when the extra is
                // absent.
                mode = extras.getString("mode");
            } catch (Exception e) {
                mode = "NotOpen";
            }
        }


        // Must be created before the adapter below, which receives this list object.
        formDataList = new ArrayList<>();
        sessionManager = new UserSessionManager(getApplicationContext());

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        logoImage = (ImageView) findViewById(R.id.imageViewLogo);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(FormFragment.this, formDataList,completionText,recyclerView,questionnaireId,screen,mode,welcome,messageType,imagePath,message,title, fieldNames, fieldValues, fieldTypes, fieldRequired);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext()).build());


        String logoPath = sessionManager.getLogo();
        // Skips loading when the stored path is empty or one character long, which leaves the
        // layout's default image. getLogo must not return null. If the file cannot be loaded,
        // Picasso shows the fallback drawable.
        if(logoPath.length()>1) {
            File imageFile = new File(logoPath);
            Uri imageUri = Uri.fromFile(imageFile);
            Picasso.with(getApplicationContext())
                    .load(imageUri)
                    .error(R.drawable.surtap_hd)
                    .into(logoImage);
        }

        // The 1x logo setting forces a fixed 85 by 40 sdp box; otherwise the layout's size stays.
        if(sessionManager.isLogoSize1x()) {

            int targetWidth = getResources().getDimensionPixelSize(R.dimen._85sdp);
            int targetHeight = getResources().getDimensionPixelSize(R.dimen._40sdp);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    targetWidth,
                    targetHeight);
            logoImage.setLayoutParams(layoutParams);
        }


        // Hide the logo while the soft keyboard takes up a large part of the screen
        final View activityRootView = findViewById(R.id.coordinatorLayout);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The keyboard shrinks the content view but not the root view. For example, with a
                // root of 1920 px and content of 1100 px, the difference is 820 px, which is more
                // than 1920/3 = 640, so the logo is hidden. With content of 1800 px, the
                // difference is 120 px and the logo is shown.
                int heightDiff = activityRootView.getRootView().getHeight()
                        - activityRootView.getHeight();
                if (heightDiff > activityRootView.getRootView().getHeight() / 3) {
                    logoImage.setVisibility(View.GONE);
                } else {
                    logoImage.setVisibility(View.VISIBLE);
                }
            }
        });

        // The stored theme index is compared with the radio button ids, with 0 meaning no choice.
        // A value that matches none of the four ids leaves the layout's background unchanged.
        if(sessionManager.getThemeIndex() !=0 ) {
            switch (sessionManager.getThemeIndex()) {
                case R.id.rb_01:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_one);
                    break;
                case R.id.rb_02:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_two);
                    break;
                case R.id.rb_03:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_three);
                    break;
                case R.id.rb_04:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_four);
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these three values are saved; the other fields are read again from the intent
        // extras on recreation.
        super.onSaveInstanceState(outState);
        outState.putString("completionText", completionText);
        outState.putString("questionnaireID", questionnaireId);
        outState.putString("screen", screen);
    }

}
