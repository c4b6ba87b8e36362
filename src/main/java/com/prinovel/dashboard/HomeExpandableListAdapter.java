/*
 * Shows surveys as an expandable list: each map in the surveys list is one group row with its
 * title and a start label, and one child row with its creation date and its count of unsent
 * answers from the database. Both row kinds size their text from font preferences read through a
 * UserSessionManager that is created anew on each bind. Tapping start runs checks for offline
 * mode, the free-plan response limit and data-protection settings, then opens GDPRAlert,
 * WelcomeMessage or StartSurveyAllScreen with the survey's fields in a Bundle. The adapter reads
 * the list by position and never changes it.
 */
package com.prinovel.dashboard;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.GDPRAlert;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeExpandableListAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * Each map holds one survey, read here under keys such as "title", "questionnaireID",
	 * "creationdate", "message_type", "screen_type", "contact_form_name" and "completion_text"; a
	 * group position is its list index.
	 */
	public ArrayList<HashMap<String, String>> surveys;
	public int selectedPosition;
	
	/**
	 * Keeps the caller's list reference, so any later change to that list shows up on the next
	 * bind. The database helper is made once here, while sessionManager is only set inside the
	 * view methods.
	 */
	public HomeExpandableListAdapter(Context context,
			ArrayList<HashMap<String, String>> surveys) {
		this.context = context;
		this.surveys = surveys;
		database = new DatabaseOperations(context);

	}

	/**
	 * Returns false when there is no active network at all (getActiveNetworkInfo gives null), as
	 * well as when one exists but is not connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Returns the whole survey map whatever childPosition is, since each group has exactly one
	 * child.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		
		return surveys.get(groupPosition);
     
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
 
	
	/**
	 * Every group expands to a single detail row, so childPosition is always 0.
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Overwrites the shared sessionManager field, so the field always holds the instance from
		// the latest bind.
		sessionManager = new UserSessionManager(context);

		View v = convertView;
		TextView textView;

    	// A recycled row is reused as it is; only a missing one is inflated, with no parent
    	// attached.
    	if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.list_item, null);
		}
		
	    Date d = null;
	    // The creationdate value must match yyyy-MM-dd HH:mm:ss. It is shown as day/month/year,
	    // and any other value leaves the date empty.
	    String creationDate = surveys.get(groupPosition).get("creationdate");
	    SimpleDateFormat sq = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			d = sq.parse(creationDate);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	    // A parsed date is shown as day/month/year; after a ParseException d stays null and the
	    // label gets an empty date.
	    final String date = d == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(d);
		
		
		textView = (TextView) v.findViewById(R.id.textViewServeyCreatedOn);
		TextView  textViewServeyUnsent = (TextView) v.findViewById(R.id.textViewUnsent);

	  String surveyCreatedOn = context.getResources().getString(R.string.survey_created_on);

		textView.setText(surveyCreatedOn+" " + date);
		// Preferences are tested in order (small "1", normal "2", large "3", xlarge "4") and the
		// first match wins; if none matches the size falls back to _8sdp, the same as small. Each
		// getter must return a non-null string, since equals is called on it.
		if(sessionManager.getSmallFont().equals("1")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._8sdp));
		  }else if(sessionManager.getNormalFont().equals("2")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._9sdp));
		  }else if(sessionManager.getLargeFont().equals("3")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._10sdp));
		  }else if(sessionManager.getXlargeFont().equals("4")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._11sdp));
		  }else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._8sdp));
		  }
		// The count is queried by questionnaireID on every bind, so one database query runs each
		// time this child row is drawn.
		int unsentAnswerCount =   database.getUnsentAnswerCount(surveys.get(groupPosition).get("questionnaireID"));
		try{
			textViewServeyUnsent.setText(context.getResources().getString(R.string.unsent_responses) + " " + unsentAnswerCount);
		}catch (Exception e){

		}
		// The unsent label uses the same size mapping as the date label above, so both lines of
		// the child row always match.
		if(sessionManager.getSmallFont().equals("1")){
			textViewServeyUnsent.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._8sdp));
		  }else if(sessionManager.getNormalFont().equals("2")){
			textViewServeyUnsent.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._9sdp));
		  }else if(sessionManager.getLargeFont().equals("3")){
			textViewServeyUnsent.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._10sdp));
		  }else if(sessionManager.getXlargeFont().equals("4")){
			textViewServeyUnsent.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._11sdp));
		  }else{
			textViewServeyUnsent.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._8sdp));
		  }
		
				
	  
		return v;
	}

	public Object getGroup(int groupPosition) {
		return surveys.get(groupPosition);
      
	}

	public int getGroupCount() {
		// One group per survey map; an empty list gives an empty list view.
		return surveys.size();
	}

	/**
	 * Ids are just positions, which fits hasStableIds returning false.
	 */
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
		TextView textView;
	  
	    if(convertView == null){
     		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.list_group, null);
			
		}

		textView = (TextView) v.findViewById(R.id.textViewSurveyTitle);
	 // If the title lookup throws, the error is ignored and a recycled row keeps whatever title it
	 // had.
	 try{
		textView.setText(surveys.get(groupPosition).get("title"));
	 }catch (Exception e){

	 }
		sessionManager = new UserSessionManager(context);
		
		// Group text runs two steps larger than child text: small 10, normal 12, large 14, xlarge
		// 16, and 12 when no preference matches.
		if(sessionManager.getSmallFont().equals("1")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._10sdp));
		  }else if(sessionManager.getNormalFont().equals("2")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._12sdp));
		  }else if(sessionManager.getLargeFont().equals("3")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._14sdp));
		  }else if(sessionManager.getXlargeFont().equals("4")){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._16sdp));
		  }else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._12sdp));
		  }
	  
       final  TextView  start=(TextView)v.findViewById(R.id.start);
		// Only theme "one" (case ignored) tints the start label; other themes keep the layout's
		// color.
		if(sessionManager.getTheme().equalsIgnoreCase("one")){
			start.setTextColor(context.getResources().getColor(R.color.primaryColorOne));
		}
	   
	    if(sessionManager.getSmallFont().equals("1")){
	       	start.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._10sdp));
	         }else if(sessionManager.getNormalFont().equals("2")){
	       	start.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._12sdp));
	         }else if(sessionManager.getLargeFont().equals("3")){
	       	start.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._14sdp));
	         }else if(sessionManager.getXlargeFont().equals("4")){
	       	start.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._16sdp));
	         }else{
	       	start.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.getResources().getDimensionPixelSize(R.dimen._12sdp));
	         }
	    // A new listener is set on each bind and captures the final groupPosition, so a tap always
	    // acts on the survey this row was last bound to.
	    start.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {

					// The question list is cleared before any check, so it is empty even when a
					// check below stops the start.
					sessionManager.setListOfQuestion("");

					// Offline mode blocks the start only when no network is connected; with a
					// connection the tap goes on.
					if(sessionManager.isWorkOfflineMode()) {
						if (!isNetworkAvailable()) {
							Toast.makeText(context, "Offline Feature not available in your current Questly Plan. Please upgrade.", Toast.LENGTH_SHORT).show();
							return;
						}
					}
					String freePack = sessionManager.getPackageName();
					// The plan name is compared ignoring case, so "free" or "FREE" also applies
					// the limit.
					if(freePack.equalsIgnoreCase("Free")){
						try{
							String sFreeMulti=context.getResources().getString(R.string.dummy_questionnaireIdMulti);
							String sFreeSingle=context.getResources().getString(R.string.dummy_questionnaireIdSingle);
							// Surveys whose questionnaireID matches either resource id or one of
							// the six literal ids skip the response-limit check entirely.
							if(!surveys.get(groupPosition).get("questionnaireID").equalsIgnoreCase(sFreeMulti)
									&& !surveys.get(groupPosition).get("questionnaireID").equalsIgnoreCase(sFreeSingle)
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090125")
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090126")
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090127")
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090128")
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090129")
									&& !surveys.get(groupPosition).get("questionnaireID").equals("9090130")){

								// The limit is checked against the row count of the cursor that
								// getAllAnswers returns.
								cursor=database.getAllAnswers(database);

								// Free plan allows at most 60 stored responses.
								if(cursor.getCount()>=60){
									Toast.makeText(context, "Oops! Maximum response limit reached. Please upgrade your subscription or email support@helpdesk.example for help." , Toast.LENGTH_SHORT).show();
									return;
								}else {
									if (cursor != null){
										cursor.close();
									}
								}
							}

						}catch (Exception e){

						}


					}

					String msg_type = surveys.get(groupPosition).get("message_type");
					String msg = surveys.get(groupPosition).get("screen_type");
					// The local named screen_type holds the "contact_form_name" entry, and that
					// value is what goes into the bundle under "contact_form_name".
					String screen_type = surveys.get(groupPosition).get("contact_form_name");

					// Splits on commas and drops the whitespace around them, so "1 , img.png"
					// gives ["1", "img.png"]; the first item picks the message type and the
					// second, for types 1 and 2, the image path. An empty message_type gives [""],
					// which takes the no-message branch.
					String[] items = msg_type.split("\\s*,\\s*");

					final List<String> listItems = Arrays.asList(items);


					// This is for the GDPR Alert Message Screen. -- Starts here.

					if(sessionManager.isGdprOnOff()){

						if(sessionManager.getGdprOfficeEmail().equalsIgnoreCase("")){

							Toast.makeText(context, "Data Protection Officer Details not available in your current Questly accounts. Please upgrade.", Toast.LENGTH_SHORT).show();
							return;
						}else {



							if (listItems.get(0).equals("1") || listItems.get(0).equals("2") || listItems.get(0).equals("3")) {

								String image_path = "", message = "";

								String type = listItems.get(0);

								// For type 1 or 2 with no second item, get(1) throws before
								// message is assigned, so the catch leaves both image_path and
								// message as "".
								try {
									if (type.equalsIgnoreCase("1")) {
										image_path = listItems.get(1);

										message = surveys.get(groupPosition).get("screen_type");
									} else if (type.equalsIgnoreCase("2")) {
										image_path = listItems.get(1);
										message = surveys.get(groupPosition).get("screen_type");

									} else if (type.equalsIgnoreCase("3")) {
										message = surveys.get(groupPosition).get("screen_type");

									}
								} catch (Exception e) {


								}
								// Same keys as the WelcomeMessage bundle below, with welcome set
								// to "yes", so GDPRAlert gets the message details as well.
								Bundle bundle = new Bundle();

								bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
								bundle.putString("title", surveys.get(groupPosition).get("title"));
								bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
								bundle.putString("mode", "NotOpen");
								bundle.putString("message_type", type);
								bundle.putString("image_path", image_path);
								bundle.putString("message", message);
								bundle.putString("welcome", "yes");
								bundle.putString("contact_form_name", screen_type);

								System.out.println("items " + listItems.toString() + "Bundle " + bundle.toString());


								Intent intent = new Intent(context, GDPRAlert.class);
								intent.putExtras(bundle);
								context.startActivity(intent);
							} else {
								// Without a message type, GDPRAlert gets empty message_type and
								// message, welcome "no", and no image_path key.
								Intent intent = new Intent(context, GDPRAlert.class);
								Bundle bundle = new Bundle();

								bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
								bundle.putString("title", surveys.get(groupPosition).get("title"));
								bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
								bundle.putString("mode", "NotOpen");
								bundle.putString("message_type", "");
								bundle.putString("message", "");
								bundle.putString("welcome", "no");
								bundle.putString("contact_form_name", screen_type);

								intent.putExtras(bundle);
								Log.i("questionnaireID data", surveys.get(groupPosition).get("questionnaireID"));
								context.startActivity(intent);
							}


						}
					} else {

						// This is for the GDPR Alert Message Screen. -- Ends here.

						if (listItems.get(0).equals("1") || listItems.get(0).equals("2") || listItems.get(0).equals("3")) {

							// With data protection off, types 1 to 3 open WelcomeMessage first.
							// The item parsing is the same as in the branch above, and so is its
							// fallback to empty strings.
							String type = listItems.get(0), image_path = "", message = "";

							try {
								if (type.equalsIgnoreCase("1")) {

									image_path = listItems.get(1);
									message = surveys.get(groupPosition).get("screen_type");
								} else if (type.equalsIgnoreCase("2")) {

									image_path = listItems.get(1);
									message = surveys.get(groupPosition).get("screen_type");

								} else if (type.equalsIgnoreCase("3")) {

									message = surveys.get(groupPosition).get("screen_type");

								}
							} catch (Exception e) {


							}
							Intent intent = new Intent(context, WelcomeMessage.class);

							Bundle bundle = new Bundle();

							bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
							bundle.putString("title", surveys.get(groupPosition).get("title"));
							bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
							bundle.putString("mode", "NotOpen");
							bundle.putString("message_type", type);
							bundle.putString("image_path", image_path);
							bundle.putString("message", message);
							bundle.putString("welcome", "yes");
							bundle.putString("contact_form_name", screen_type);

							System.out.println("items " + listItems.toString() + "Bundle " + bundle.toString());
							intent.putExtras(bundle);
							Log.i("questionnaireID data", surveys.get(groupPosition).get("questionnaireID"));
							context.startActivity(intent);
						} else {


							// Any other type opens the survey at once. This bundle has no
							// message_type, image_path or message keys.
							Intent intent = new Intent(context, StartSurveyAllScreen.class);
							Bundle bundle = new Bundle();

							bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
							bundle.putString("title", surveys.get(groupPosition).get("title"));
							bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
							bundle.putString("mode", "NotOpen");
							bundle.putString("welcome", "no");
							bundle.putString("contact_form_name", screen_type);

							intent.putExtras(bundle);
							Log.i("questionnaireID data", surveys.get(groupPosition).get("questionnaireID"));
							context.startActivity(intent);

						}

					}
				
				}
			});
	    
	    
	    // Bold is set again on every bind, so recycled rows stay bold whatever state they carried.
	    textView.setTypeface(null, Typeface.BOLD);
	    start.setTypeface(null, Typeface.BOLD);

	    if(isExpanded){
	    	int textColor = context.getResources().getColor(R.color.textColor);
	    }
		return v;
	}

	/**
	 * Ids are positions, so an id follows whichever survey is currently at that index.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * This field is shared by all rows. Click listeners read it when tapped, so they use the
	 * instance from the most recent bind.
	 */
	public UserSessionManager sessionManager;
	public DatabaseOperations database;


	/**
	 * Holds the cursor from the latest free-plan limit check.
	 */
	private Cursor cursor;
	

}
