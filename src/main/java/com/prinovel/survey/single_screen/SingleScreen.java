/*
 * Hosts a single survey screen and uploads its stored answers to the server. onCreate reads the
 * questionnaire id, title, completion text and mode from the intent, locks the orientation, draws
 * the saved logo, prepares a non-cancelable progress dialog and styles the action bar. The options
 * menu offers exit (with a kiosk password when kiosk mode is on), a sync action and a kiosk
 * toggle. Sync fills surveyRows from the database, then chains loadSurveys, syncSurvey, a
 * background geocoder lookup, submitSurvey and the server callback, which calls syncNext for the
 * next index. The chain ends when the index passes the last row or a response fails.
 * onActivityResult also shows camera captures in a selfie holder and barcode results in a scanner
 * holder, both reached through singletons.
 */
package com.prinovel.survey.single_screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.prinovel.R;
import com.prinovel.dashboard.HomeFragment;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.CustomDialog;
import com.prinovel.general.CustomDialogExit;
import com.prinovel.general.UserSessionManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleScreen extends Activity 
{

	/**
	 * Shared by the whole sync chain. loadSurveys and syncSurvey show it, and the end of the chain
	 * or a failed response dismisses it. Static callers reach it through getProgressDialog.
	 */
	private Dialog progressDialog;
	public UserSessionManager sessionManager;
	private String mode;
	
	
	/**
	 * Static, so other classes can read it. It is set from the "questionnaireID" extra, or to "0"
	 * when the intent has no extras, and the sync menu action passes it to loadSurveys.
	 */
	public static String questionnaireId="";
	public  String title;
	public static String completionText="";
	
	public boolean imageTaken;
	private LinearLayout loadingLayout;
	private LinearLayout uploadingLayout;
	private TextView uploadingText;
	/**
	 * Points at the cursor last opened by loadSurveys. syncSurvey reads its count for the progress
	 * text.
	 */
	public Cursor surveyCursor;
	public DatabaseOperations databaseOperations;
	/**
	 * Holds one map per stored answer, with the keys uniqueUserId, questionnaire_id and
	 * survey_answer. The index passed along the sync chain points into this list.
	 */
	private ArrayList<HashMap<String, String>> surveyRows;	
	public Menu optionsMenu;
	/**
	 * Holds whichever menu item was selected last, since onOptionsItemSelected stores it before
	 * handling. showLoadingIndicator and the kiosk exit dialog use it.
	 */
	public MenuItem refreshMenuItem;
	public static RecyclerView recyclerView;
	
	/**
	 * Set in onCreate from a string resource. createImageFile uses it as a folder under external
	 * storage, so image paths depend on onCreate having run.
	 */
	public static String folderName;
	
	
	/**
	 * Request code whose result onActivityResult treats as a barcode scan.
	 */
	private static final int requestCodeRefresh = 200;
	/**
	 * Request code whose result onActivityResult treats as a selfie capture.
	 */
	private static final int requestCodeCapture=100;
	private static final String logTag="Fieldpoll";
	/**
	 * Holds the selfie path and the selfie view holder that onActivityResult uses after a capture.
	 */
	public MySingletone appState;
	
	/**
	 * Filled by loadSurveysFromCursor. It is static but replaced with a new list in each onCreate.
	 */
	private static ArrayList<HashMap<String,String>> surveyList;
	private static ArrayList<HashMap<String,String>> pendingList;
		
	private String offlineMessage="You are offline. Please connect to an Internet connection and try again";
	private String networkErrorMessage="Oops!, Something's wrong in you internet connection. Please Try again";

    public int pendingCount;
    public int syncIndex=0;

    private ImageView logoView;

    /**
     * The only choice value for which createImageFile builds a file name. Any other value yields
     * null.
     */
    public static final int imageType=1;


    /**
     * Re-applies the action bar styling after a configuration change: white title text, the
     * current title, a transparent icon and the app's bar colour.
     */
    @SuppressLint("InflateParams") @Override
	public void onConfigurationChanged(Configuration newConfig) 
	{			
		super.onConfigurationChanged(newConfig);
		// Looks up the platform's own action bar title view by resource name, so styling depends
		// on the theme exposing a view with that id.
		int id = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView actionBarTitle = (TextView) findViewById(id);
        actionBarTitle.setTextColor(Color.WHITE);
        
        getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setTitle(title);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
						
        switch (newConfig.orientation)
        {
          case Configuration.ORIENTATION_LANDSCAPE:
              break;
          case Configuration.ORIENTATION_PORTRAIT:
              break;
         }
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	/**
	 * Builds, but does not create, a path of the form <external
	 * storage>/<folderName>/IMG_<timestamp>.jpg. It creates the folder first if it is missing. It
	 * returns null when mkdirs fails or when choice is not imageType.
	 */
	private static File createImageFile(int choice) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
		File file = null;
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + folderName);
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been 
        // uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(logTag, "Oops! Failed create "
                          + "Fieldpoll" + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        switch (choice) {
		case imageType:
		{
			   file = new File(mediaStorageDir.getPath() + File.separator +
				        "IMG_"+ timeStamp + ".jpg");
		}
			break;

		default:
			break;
		}
     
        return file;
    }	
		
	


	
	/**
	 * Sets up the dialog, lists, session, database helper, orientation lock, logo and action bar
	 * before any menu action can start a sync.
	 */
	@SuppressLint("InflateParams") @SuppressWarnings("deprecation") @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_screen);
	
		// Set before anything can call createImageFile or getImageUri.
		folderName = getResources().getString(R.string.folder_name);
		progressDialog=new Dialog(this);
		// The dialog gets its own layout, so the views below are looked up on the dialog, not on
		// the activity.
		progressDialog.setContentView(R.layout.custom_progress_dialog);		
		progressDialog.setTitle("Syncing your data...");		
		TextView textViewLoadingSurvey=(TextView) progressDialog.findViewById(R.id.textViewLoadingSurvey);
		uploadingText=(TextView) progressDialog.findViewById(R.id.textViewUploadingSurvey);

		loadingLayout=(LinearLayout) progressDialog.findViewById(R.id.linearLayoutLoadingSurvey);
		uploadingLayout=(LinearLayout) progressDialog.findViewById(R.id.linearLayoutUploadingAnswer);
		// Only the uploading section is used. syncSurvey toggles it, and the loading section stays
		// hidden.
		loadingLayout.setVisibility(ViewGroup.GONE);
		
		// The user cannot close the dialog while uploads run. Only the end of the chain or a
		// server response other than "Success" dismisses it.
		progressDialog.setCancelable(false);			
		surveyRows=new ArrayList<HashMap<String,String>>();
		appState=MySingletone.getInstance();
		surveyList =new ArrayList<HashMap<String,String>>();
		pendingList=new ArrayList<HashMap<String,String>>();

		sessionManager = new UserSessionManager(getApplicationContext());
		databaseOperations=new DatabaseOperations(getApplicationContext());		
		
		
		// Locks to the sensor variant of the current orientation. The screen can turn 180 degrees
		// but cannot switch between portrait and landscape.
		int orientation = getResources().getConfiguration().orientation;
		if(orientation == Configuration.ORIENTATION_LANDSCAPE) 
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}	
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);	
		}
		
		logoView=(ImageView) findViewById(R.id.imageViewLogo);
		String logoUrl=sessionManager.getLogo();
		
		// The stored logo is treated as a local file path and loaded from a file Uri. A value of
		// length 0 or 1 skips the logo.
		if(logoUrl.length()>1)
		{
			File logoFile=new File(logoUrl);
			Uri uri=Uri.fromFile(logoFile);	    
		    Picasso.with(getApplicationContext())
		    .load(uri)
		    .into(logoView);
		}	
		
		// Without extras, only questionnaireId gets a default, so title, completionText and mode
		// keep their previous values.
		Bundle extras = getIntent().getExtras();
		if(extras!=null) 
		{					
			questionnaireId= extras.getString("questionnaireID");
			Log.i("questionnaireID data",questionnaireId);
			title=extras.getString("title");	
			completionText=extras.getString("completion_text");
			mode=extras.getString("mode");
		}
		else
		{
			questionnaireId="0";
		}
		
        int id = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView actionBarTitle = (TextView) findViewById(id);
        actionBarTitle.setTextColor(Color.WHITE);
        
        getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setTitle(title);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
       
	}

    /**
     * Asks for confirmation. In kiosk mode, "Yes" opens a password dialog instead of finishing,
     * while "No" just closes the alert.
     */
    private void showExitDialog()
    {
        AlertDialog.Builder alert=new AlertDialog.Builder(this);
        alert.setMessage(getResources().getString(R.string.exit_prinovel_msg));

        alert.setPositiveButton(getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(sessionManager.isKiosMode())
                {
                    // refreshMenuItem is the settings item here, because onOptionsItemSelected
                    // stores the selected item before calling showExitDialog.
                    CustomDialogExit exitDialog=new CustomDialogExit(SingleScreen.this,refreshMenuItem,"single");
                    exitDialog.show();
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.enter_password), Toast.LENGTH_LONG).show();
                }
                else
                {
                    finish();

                }

            }
        });

        alert.setNegativeButton(getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog=alert.create();
        dialog.show();
    }
    /**
     * Keeps the menu so updateKioskIcon can find the kiosk item and match its icon to the saved
     * kiosk state.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        getMenuInflater().inflate(R.menu.start_survey,menu);
        optionsMenu=menu;
        updateKioskIcon();
        return true;
	}

    /**
     * Replaces refreshMenuItem's action view with a rotating image. It needs a menu item to have
     * been selected first.
     */
    public void showLoadingIndicator()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView iv=(ImageView)inflater.inflate(R.layout.refresh_action_view,null);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotationanim);
        iv.startAnimation(rotation);
        refreshMenuItem.setActionView(iv);
    }

    /**
     * True only when an active network exists and reports connected. The server's reachability is
     * not tested.
     */
    private boolean isNetworkAvailable() 
    {
       ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected())
		{				
			return true;
		} 
		else {
			return false;
		}
    }

    /**
     * Runs one step of the upload chain. For an index inside surveyRows, it starts a geocoder
     * lookup and hands off to submitSurvey. Past the end, it closes the dialog and asks
     * HomeFragment to reload its surveys. With 3 rows, the chain calls it for 0, 1 and 2, and the
     * call with 3 finishes.
     */
    private void syncSurvey(int i)
    {
		String serverURL=getResources().getString(R.string.server_url);
		JsonParser jp=new JsonParser();

		if(i<surveyRows.size())
        {
            // The dialog may already be showing from loadSurveys or an earlier step, so it is
            // shown only when hidden.
            if(!progressDialog.isShowing())
            {
                progressDialog.show();
            }

            uploadingLayout.setVisibility(ViewGroup.VISIBLE);
            String surveyAnswer=surveyRows.get(i).get("survey_answer");
            // The index is zero-based, so the first of 3 uploads reads "Uploading survey 0/3".
            uploadingText.setText("Uploading survey "+i+"/"+surveyCursor.getCount());
            Log.i("final json testing","before parsing...");
            // The stored answer must be a JSON object whose lat and lon values read as strings
            // that parse as doubles. These parses are not wrapped in a try here.
            JsonObject json = jp.parse(surveyAnswer).getAsJsonObject();
            Log.i("final json testing","before getting location");
            String latitude=json.get("lat").getAsString();
            String longitude= json.get("lon").getAsString();
            Log.i("final json testing","after getting location:"+latitude);
            final double lat=Double.parseDouble(latitude);
            final double lon=Double.parseDouble(longitude);
            // Copied into a final local so the worker and UI runnables can capture it.
            final int index=i;
            // The blocking geocoder lookup runs on a worker thread, and the record is sent from
            // the main thread. An IOException leaves the addresses null.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> found = null;
                    try {
                        found = new Geocoder(SingleScreen.this, Locale.getDefault()).getFromLocation(lat, lon, 1);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // A final copy of the possibly null result, so the UI runnable can capture it.
                    final List<Address> addresses = found;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitSurvey(lat, lon, index, addresses);
                        }
                    });
                }
            }).start();
        }
		else
		{
            uploadingLayout.setVisibility(ViewGroup.GONE);
			progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.sync_complete), Toast.LENGTH_SHORT).show();
            HomeFragment.loadSurveys();
		}
	}

    /**
     * Takes the place the geocoder found for the answer's position, wraps the answer with a
     * location array, adds device and key fields and posts it to surveySubmit.
     */
    private void submitSurvey(final double latitude, final double longitude, final int i, List<Address> addresses)
    {

		String area="";
		String serverURL=getResources().getString(R.string.server_url);
		String apiPath= "surveySubmit";
		String url=serverURL+apiPath;
		JsonParser jp=new JsonParser();

		final String uniqueUserId=surveyRows.get(i).get("uniqueUserId");

	  	String country="";
	  	String postalCode="";
	  	String stateName="";
	  	String cityName="";
	  	String streetAddress="";
	  	
	  	String surveyAnswer=surveyRows.get(i).get("survey_answer");
	    
		// With addresses null, every field below falls back to "".
		// Each field has its own try, so one missing part of the address blanks only that field.
		try
		{
			// Joins the first address line and the thoroughfare with " , ". A null thoroughfare is
			// concatenated as the text "null".
			streetAddress=addresses.get(0).getAddressLine(0)+" , "+addresses.get(0).getThoroughfare();
			Log.i("area",streetAddress);
		}
		catch (Exception e) 
		{
			streetAddress="";
		}		
		try
		{
			// The Address getters may return null rather than throw. A null put into a JSONObject
			// removes the key, so the city object becomes {} when no locality is found.
			cityName=addresses.get(0).getLocality(); 
		}
		catch (Exception e) 
		{
			cityName="";			
		}
		try
		{
			stateName=addresses.get(0).getAdminArea();
		}
		catch (Exception e) 
		{
			stateName="";
		}
		try
		{
			postalCode=addresses.get(0).getPostalCode();
		}
		catch (Exception e) 
		{
			postalCode="";
		}
		try
		{
			country=addresses.get(0).getCountryName();
		}
		catch (Exception e) 
		{
			country="";	

		}
		
		// Each location part is its own one-key object. The array below therefore holds five
		// objects in the order area, city, state, timezone, time_stamp.
		JSONObject cityObject = new JSONObject();
		JSONObject areaObject = new JSONObject();
		JSONObject stateObject = new JSONObject();
	
		try 
		{
			cityObject.put("city",cityName);	
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		try 
		{
			areaObject.put("area",streetAddress);	
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		try 
		{
			stateObject.put("state",stateName);	
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
				
		JSONObject timestampObject=new JSONObject();		
		
		try 
		{
			// This time_stamp sits inside the location array. The top-level time_stamp is copied
			// from the stored answer in buildSurveyJson.
			timestampObject.put("time_stamp","123456789990");
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		JSONObject timezoneObject =new JSONObject();
		// The device's default zone ID, such as "Asia/Kolkata", is sent as text.
		TimeZone tz = TimeZone.getDefault();
		String timeZoneId=tz.getID();		
		
		try 
		{
			timezoneObject.put("timezone",timeZoneId);
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
				
		
		JSONArray parentArray = new JSONArray();

	
		parentArray.put(areaObject);
		parentArray.put(cityObject);
		parentArray.put(stateObject);	
		parentArray.put(timezoneObject);
		parentArray.put(timestampObject);
		Log.i("final json testing","before calling function");

		// Copies the fields of the stored answer and attaches the location array.
		JSONObject jsonObject = buildSurveyJson(surveyAnswer, parentArray);
		
		try 
		{
			// Adds the session's device token and device id and the project key from resources. A
			// JSONException here skips the remaining fields of the three.
			String rtoken=sessionManager.getRtoken();
			String uuid=sessionManager.getDeviceId();
			jsonObject.put("device_token",rtoken);
			jsonObject.put("device_uuid",uuid);
			jsonObject.put("key",getResources().getString(R.string.project_api_key));
		} catch (JSONException e1) 
		{
			e1.printStackTrace();
		}
		Log.i("final json testing","before calling function");
		String jsonString=jsonObject.toString();
		
		// Serialises the org.json object and reparses it with Gson, because Ion's
		// setJsonObjectBody takes a Gson JsonObject.
		final JsonObject json = jp.parse(jsonString).getAsJsonObject();
		
		 // Posts the body to server_url + "surveySubmit" and parses the reply as JSON. The next
		 // record is sent only from inside this callback, so uploads run one at a time.
		 Ion.with(getApplicationContext()).load(url)
	     .setJsonObjectBody(json)
	     .asJsonObject()
	     .setCallback(new FutureCallback<JsonObject>() 
		     {
		        @Override 		
		        public void onCompleted(Exception e, JsonObject result)
		        {
		        	System.out.println("Responce" + result);
		        	System.out.println("Exception" + e);
                    // A "Success" status deletes the row named by the server's uniqueUserId and
                    // moves on to the next index. Any other status leaves the row, closes the
                    // dialog and ends the chain.
                    if(result!=null)
                    {
						Log.i("result success", result.toString());
						// The reply must carry a status. On "Success" it must also carry a data
						// object with uniqueUserId and message.
						String status =result.get("status").getAsString();
						if(status.equals("Success"))
						{
							JsonObject dataObject=result.get("data").getAsJsonObject();
							String uniqueUserId=dataObject.get("uniqueUserId").getAsString();
							String message=dataObject.get("message").getAsString();
							databaseOperations.deleteAnswerByUniqueUserId(uniqueUserId);
                            // The chain continues from an asynchronous callback, not a nested
                            // call, so the call stack does not grow with the number of rows.
                            syncNext(SingleScreen.this,i+1);
						}
						else
						{
							getProgressDialog(SingleScreen.this).dismiss();
						}
                    }
                    else
                    {
                        // With no response, the local row is kept for a later sync, and the
                        // chain stops here.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_problem), Toast.LENGTH_SHORT).show();
                        getProgressDialog(SingleScreen.this).dismiss();
                    }

		        }	
		     });

	}
	 /**
	  * Copies fifteen named fields from the stored answer and adds the location array. On any
	  * failure, it returns whatever was copied so far.
	  */
	 private JSONObject buildSurveyJson(String surveyAnswer,JSONArray parentArray)
	 {
				
			JSONObject jsonObject=new JSONObject();

				
				JSONObject answerObject = null;
			
				     try {
                         Log.i("final json testing","before converting string to json object");
							// If the answer does not parse, answerObject stays null. The first get
							// below then throws, the catch takes it, and an empty object is
							// returned.
							answerObject =  new JSONObject(surveyAnswer);	
							Log.i("final json testing","after converting string to json object");
				         
				     } catch (JSONException e) {
				         e.printStackTrace();
				     }
								    
				    try {
						// JSONObject.get throws for a missing key, and the single catch stops
						// every later copy. For example, if image_Qid is missing, only the eight
						// fields from field_type to answer are sent, without location or
						// time_stamp.
						jsonObject.put("field_type",answerObject.get("field_type"));
						jsonObject.put("field_name",answerObject.get("field_name"));
						jsonObject.put("image_question_required",answerObject.get("image_question_required"));
						jsonObject.put("field_required",answerObject.get("field_required"));
						jsonObject.put("question_type",answerObject.get("question_type"));
						jsonObject.put("questionID",answerObject.get("questionID"));
						jsonObject.put("image_question_type",answerObject.get("image_question_type"));
						jsonObject.put("answer",answerObject.get("answer"));
						jsonObject.put("image_Qid",answerObject.get("image_Qid"));
						jsonObject.put("imagearray",answerObject.get("imagearray"));
						jsonObject.put("questionnaireID",answerObject.get("questionnaireID"));
						jsonObject.put("required",answerObject.get("required"));
						jsonObject.put("uniqueUserId",answerObject.get("uniqueUserId"));
						jsonObject.put("field_value",answerObject.get("field_value"));
						jsonObject.put("location",parentArray);
						jsonObject.put("time_stamp",answerObject.get("time_stamp"));
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				    
			
			return jsonObject;
		}

    /**
     * A static entry point that lets the submit callback run the private syncSurvey on this
     * activity for the next index.
     */
    public static void syncNext(SingleScreen singleScreen,int i) {
        singleScreen.syncSurvey(i);
    }

    @Override 
	public void onResume()
	{
		super.onResume();

	}

    /**
     * Copies each row of a question cursor into a map keyed by column name, except that extraImage
     * keeps its column name as the key. It appends to surveyList without clearing it, then closes
     * the cursor.
     */
    private void loadSurveysFromCursor(Cursor cursor)
    {
        if (cursor.moveToFirst())
        {
            do
            {
                // getColumnIndex returns -1 for a missing column, so the cursor must contain every
                // column read here.
                String questionID=cursor.getString(cursor.getColumnIndex("questionID"));
                String uniquecode=cursor.getString(cursor.getColumnIndex("uniquecode"));
                String creationdate=cursor.getString(cursor.getColumnIndex("creationdate"));
                String lastupdate=cursor.getString(cursor.getColumnIndex("lastupdate"));
                String questionnaireID=cursor.getString(cursor.getColumnIndex("questionnaireID"));
                String status=cursor.getString(cursor.getColumnIndex("status"));
                String required=cursor.getString(cursor.getColumnIndex("required"));
                String other=cursor.getString(cursor.getColumnIndex("other"));
                String question_type=cursor.getString(cursor.getColumnIndex("question_type"));
                String field_type=cursor.getString(cursor.getColumnIndex("field_type"));
                String question=cursor.getString(cursor.getColumnIndex("question"));
                String option1=cursor.getString(cursor.getColumnIndex("option1"));
                String option2=cursor.getString(cursor.getColumnIndex("option2"));
                String option3=cursor.getString(cursor.getColumnIndex("option3"));
                String option4=cursor.getString(cursor.getColumnIndex("option4"));
                String option5=cursor.getString(cursor.getColumnIndex("option5"));
                String option6=cursor.getString(cursor.getColumnIndex("option6"));
                String option7=cursor.getString(cursor.getColumnIndex("option7"));
                String option8=cursor.getString(cursor.getColumnIndex("option8"));
                String option9=cursor.getString(cursor.getColumnIndex("option9"));
                String extra_image=cursor.getString(cursor.getColumnIndex("extraImage"));
                String section_text=cursor.getString(cursor.getColumnIndex("section_text"));
                String block_text=cursor.getString(cursor.getColumnIndex("block_text"));
                String display_block=cursor.getString(cursor.getColumnIndex("display_block"));
                String spporting_text=cursor.getString(cursor.getColumnIndex("spporting_text"));
                String divider=cursor.getString(cursor.getColumnIndex("divider"));
                String display_order=cursor.getString(cursor.getColumnIndex("display_order"));

                HashMap<String,String> listArray=new HashMap<String,String>();

                listArray.put("questionID",questionID);
                listArray.put("uniquecode",uniquecode);
                listArray.put("creationdate",creationdate);
                listArray.put("lastupdate",lastupdate);
                listArray.put("questionnaireID",questionnaireID);
                listArray.put("status",status);
                listArray.put("required",required);
                listArray.put("other",other);
                listArray.put("question_type",question_type);
                listArray.put("field_type",field_type);
                listArray.put("question",question);
                listArray.put("option1",option1);
                listArray.put("option2",option2);
                listArray.put("option3",option3);
                listArray.put("option4",option4);
                listArray.put("option5",option5);
                listArray.put("option6",option6);
                listArray.put("option7",option7);
                listArray.put("option8",option8);
                listArray.put("option9",option9);
                listArray.put("extraImage",extra_image);
                listArray.put("section_text",section_text);
                listArray.put("block_text",block_text);
                listArray.put("display_block",display_block);
                listArray.put("spporting_text",spporting_text);
                listArray.put("divider",divider);
                listArray.put("display_order",display_order);

                surveyList.add(listArray);
            }
            while(cursor.moveToNext());
        }
        // Closed on both paths, including when the cursor has no rows.
        cursor.close();
    }

    /**
     * Returns the given activity's progress dialog so the static sync callbacks can dismiss it.
     */
    public static Dialog getProgressDialog(SingleScreen singleScreen) {

        return singleScreen.progressDialog;
    }

    /**
     * Wraps the file from createImageFile in a file Uri. The file itself is not created.
     */
    public Uri getImageUri(int choice)
    {
        return Uri.fromFile(createImageFile(choice));
    }

    /**
     * In kiosk mode, back is consumed and only shows a toast, so the user cannot leave this way.
     */
    @Override
    public void onBackPressed() {

        if(sessionManager.isKiosMode())
        {

            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Runs for any result code, so a cancelled capture also goes through the file check. Any
        // exception in this block is swallowed.
        if(requestCode== requestCodeCapture)
        {
            try
            {
                imageTaken=true;
                // The capture flow stores the target path in appState before launching the camera.
                // This reads it back.
                String selectedImagePath =appState.selfieImagePath;
                Log.i("image path:",selectedImagePath);
                System.out.print("My Pathe" + selectedImagePath);
                File file = new File(selectedImagePath);
                if(file.exists())
                {
                    Bitmap bitmap= BitmapFactory.decodeFile(file.getAbsolutePath());
                    RecyclerViewHolderSelfie selfieHolder=appState.selfieHolder;
                    selfieHolder.selfieRequested=true;
                    selfieHolder.selfiePreview.setImageBitmap(bitmap);
                    selfieHolder.selfiePreview.setVisibility(ViewGroup.VISIBLE);

                    int rotation = getImageRotation(getApplicationContext(), Uri.parse(selectedImagePath),selectedImagePath);
                    // Only an EXIF rotation of 90 gives 90 degrees. Every other value, including 0
                    // and 180, rotates the preview by 270.
                    if (rotation == 90)
                    {
                        selfieHolder.selfiePreview.setRotation(90);
                    }
                    else
                    {
                        selfieHolder.selfiePreview.setRotation(270);
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e)
            {}

        }

        // Copies the scanned text into the scanner holder's result view. The result code is not
        // checked.
        if(requestCode==requestCodeRefresh)
        {
            // This is com.prinovel.MySingletone, a different class from the MySingletone held in
            // appState.
            com.prinovel.MySingletone appSingleton=com.prinovel.MySingletone.getInstance();
            appSingleton.barCodeScannerHolder.scanResultView.setText((appSingleton.scannedContents));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Tags for a normal image, flips
     * or transposes, as well as a read failure, all give 0.
     */
    public int getImageRotation(Context context, Uri imageUri, String path)
    {

        int rotate = 0;
        try
        {

            context.getContentResolver().notifyChange(imageUri, null);
            File imageFile = new File(path);

            ExifInterface  exif  = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            Log.i("RotateImage", "Exif orientation: " + orientation);
            Log.i("RotateImage", "Rotate value: " + rotate);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Stores the item before anything else, because showExitDialog and showLoadingIndicator later
     * use refreshMenuItem.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        refreshMenuItem=item;
        switch (item.getItemId())
        {
            case R.id.action_settings:
                showExitDialog();
                return true;
            case R.id.action_check_updates:

                if(!isNetworkAvailable())
                {
                    // Passing TRUE makes the OK button finish the activity, so trying to sync
                    // while offline leaves the screen.
                    showMessageDialog(getResources().getString(R.string.no_internet),getResources().getString(R.string.network_status),Boolean.TRUE);
                }
                else
                {
                    // Uploads every stored answer for the current questionnaire id.
                    loadSurveys(questionnaireId);
                }
                return true;
            case R.id.action_kios:

                if(sessionManager.isKioskModeAllowed())
                {
                    if(!sessionManager.isKiosMode())
                    {
                        item.setIcon(R.drawable.loop_icon);
                        // A duration of 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message),1).show();
                        // Turning kiosk mode on needs no password. Turning it off goes through
                        // CustomDialog.
                        sessionManager.setKiosMode(true);
                        MySingletone.pendingUpload = true;
                    }
                    else
                    {
                        CustomDialog dialog=new CustomDialog(SingleScreen.this,item);
                        dialog.show();
                    }
                }
                else
                {

                    Toast.makeText(getApplicationContext(), "Feature not available in your current Fieldpoll Plan. Please upgrade.",Toast.LENGTH_SHORT).show();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows an alert with a single OK button. finishOnDismiss is unboxed when pressed and decides
     * whether the activity closes.
     */
    private void showMessageDialog(String message,String title,final Boolean finishOnDismiss){
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title).setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if(finishOnDismiss){
                            finish();
                        }

                    }
                })
                .show();
    }

    /**
     * Needs optionsMenu from onCreateOptionsMenu. It picks the enabled or disabled loop icon to
     * match the saved kiosk flag.
     */
    private void updateKioskIcon()
    {
        MenuItem item = optionsMenu.findItem(R.id.action_kios);
        if(sessionManager.isKiosMode())
        {
            item.setIcon(R.drawable.loop_icon);
        }
        else
        {
            item.setIcon(R.drawable.loop_icon_disable);
        }
    }

    /**
     * Fills surveyRows anew with every stored answer of the questionnaire, keeping uniqueUserId,
     * questionnaire_id and the "response" column as survey_answer, so a later sync sends only
     * what is still stored.
     */
    private void loadSurveys(String questionnaireId)
    {
        surveyRows.clear();
        DatabaseOperations operations=new DatabaseOperations(getApplicationContext());
        // Kept in surveyCursor so syncSurvey can show the total count.
        Cursor cursor=surveyCursor=operations.getAnswersByQuestionnaireId(questionnaireId);

        if (cursor.moveToFirst())
        {
            cursor.moveToFirst();

            do
            {
                HashMap<String, String> listArray=new HashMap<String,String>();
                listArray.put("uniqueUserId",cursor.getString(cursor.getColumnIndex("uniqueUserId")));
                listArray.put("questionnaire_id", cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                listArray.put("survey_answer",cursor.getString(cursor.getColumnIndex("response")));
                surveyRows.add(listArray);
            }while(cursor.moveToNext());
        }

        // Closed before the chain starts, because the rows were already copied into surveyRows.
        cursor.close();
        // With no stored answers, nothing else happens: no dialog, no upload and no completion
        // toast.
        if(cursor.getCount()>0)
        {
            // Shown here so syncSurvey's isShowing check finds it already visible for the first
            // step.
            progressDialog.show();
            syncSurvey(0);
        }
    }


}
