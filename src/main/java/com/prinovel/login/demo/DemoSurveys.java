/*
 * Shows the demo surveys in an expandable list. On creation it reads every survey row stored under
 * the demo company id into string maps, builds a HomeExpandableListAdapter over that list, and
 * keeps that adapter in a static field. Whenever another group opens, the previously expanded
 * group is collapsed, and the static adapter is cleared on destroy only if it still belongs to
 * this instance.
 */
package com.prinovel.login.demo;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.prinovel.R;
import com.prinovel.dashboard.HomeExpandableListAdapter;
import com.prinovel.database.DatabaseOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DemoSurveys extends AppCompatActivity {
    /**
     * Static; it is cleared when the owning instance is destroyed and replaced on every onCreate.
     */
    public static HomeExpandableListAdapter sharedAdapter;
    public ArrayList<HashMap<String, String>> surveys;
    public ArrayList<HashMap<String, String>> archivedSurveys;
    public ExpandableListView surveyList;
    private File folder;
    private static String folderName;
    private TextView noSurveyText;
    /**
     * A value of -1 means no group has been expanded yet; collapsing a group does not reset it.
     */
    private int expandedGroup=-1;
    public String currentTitle = null;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    //Load data from database
    public void loadSurveys() {
        // clear the surveys list if something already exists
        try{
            surveys.clear();
        }catch (Exception e){}

        Cursor surveysC;

        DatabaseOperations db = new DatabaseOperations(DemoSurveys.this);
        // The demo company id comes from a string resource, and only surveys stored under that id
        // are loaded.
        surveysC = db.getSurveysByCompanyId(db,getResources().getString(R.string.dummy_comapyId));

        Log.i("Dummy data ", DatabaseUtils.dumpCursorToString(surveysC));

        try{
            // An empty cursor makes moveToFirst return false, leaving the list empty; otherwise
            // the loop reads rows until moveToNext reports no further row.
            if(surveysC.moveToFirst()){

                surveysC.moveToFirst();
                boolean stop = false;
                while(!stop){
                    HashMap<String, String> surveyMap;
                    surveyMap = new HashMap<String, String>();

                    String questionnaireID = surveysC.getString(surveysC.getColumnIndex("questionnaireID"));
                    String creationdate = surveysC.getString(surveysC.getColumnIndex("creationdate"));
                    String lastupdate  = surveysC.getString(surveysC.getColumnIndex("lastupdate"));
                    String uniquecode  = surveysC.getString(surveysC.getColumnIndex("uniquecode"));
                    String companyID  = surveysC.getString(surveysC.getColumnIndex("companyID"));
                    String agentID  = surveysC.getString(surveysC.getColumnIndex("agentID"));
                    // The screen_type column is kept under the "screen_type" key, which the
                    // adapter reads both as screenType and as the welcome message text.
                    String welcome_message_image  = surveysC.getString(surveysC.getColumnIndex("screen_type"));
                    String status  = surveysC.getString(surveysC.getColumnIndex("status"));
                    String title  = surveysC.getString(surveysC.getColumnIndex("title"));
                    String font  = surveysC.getString(surveysC.getColumnIndex("font"));
                    String messageType  = surveysC.getString(surveysC.getColumnIndex("message_type"));
                    String completion_text  = surveysC.getString(surveysC.getColumnIndex("completion_text"));
                    String contact_form_name  = surveysC.getString(surveysC.getColumnIndex("contact_form_name"));

                    surveyMap.put("questionnaireID", questionnaireID);
                    surveyMap.put("creationdate", creationdate);
                    surveyMap.put("lastupdate", lastupdate);
                    surveyMap.put("uniquecode", uniquecode);
                    surveyMap.put("companyID", companyID);
                    surveyMap.put("agentID", agentID);
                    surveyMap.put("screen_type", welcome_message_image);
                    surveyMap.put("status", status);
                    surveyMap.put("title", title);
                    surveyMap.put( "font", font );
                    surveyMap.put( "message_type", messageType );
                    surveyMap.put( "completion_text", completion_text );
                    surveyMap.put("contact_form_name", contact_form_name);

                    // Maps are appended in cursor order, which becomes the group order, and if any
                    // row throws, the rows already added stay while the cursor is still closed in
                    // finally.
                    surveys.add(surveyMap);
                    stop = !surveysC.moveToNext();
                }
            }
        }catch (Exception e){
            Log.e("DemoSurveys", "Failed to load surveys", e);
        }finally {
            surveysC.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_surveys);
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        folderName = getResources().getString(R.string.folder_name);

         try{
            getSupportActionBar().setTitle("Demo Surveys");
            toolbar.setTitle("Demo Surveys");
        }catch (Exception e){}

        surveyList = (ExpandableListView)findViewById(R.id.expandableListView);
        noSurveyText = (TextView)findViewById(R.id.textViewNoSurvey);
        surveys = new ArrayList<>();
        // Surveys are loaded before the adapter is built, so the list shows them on its first
        // layout.
        loadSurveys();
        // Each onCreate replaces the static adapter, so it always refers to the most recently
        // created instance's adapter.
        sharedAdapter = new HomeExpandableListAdapter(DemoSurveys.this, surveys);
        surveyList.setAdapter(sharedAdapter);
        surveyList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener(){
            @Override
            public void onGroupExpand(int groupPosition){
                // Expanding group 2 and then group 5 collapses group 2 and records 5, while
                // re-expanding the recorded group collapses nothing.
                if(expandedGroup != -1 && groupPosition != expandedGroup)
                    surveyList.collapseGroup(expandedGroup);
                expandedGroup = groupPosition;
            }
        });

        surveyList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener(){
            @Override
            public void onGroupCollapse(int groupPosition){
            }
        });

        surveyList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks unhandled here, so the list's default
                // handling still applies.
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only while it still matches this list's adapter, so an
        // adapter set by a newer instance's onCreate is left in place.
        if (sharedAdapter != null && sharedAdapter == surveyList.getExpandableListAdapter()) {
            sharedAdapter = null;
        }
        super.onDestroy();
    }

}
