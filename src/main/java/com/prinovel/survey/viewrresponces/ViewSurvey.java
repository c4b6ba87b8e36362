/*
 * Shows one user's stored survey answers as a vertical list. onCreate reads the questionnaire id,
 * user id and title from the launching intent. It queries answers by that user id, and
 * loadResponses copies the matching rows into responseList as string maps. The cursor is then
 * closed, and the list and questionnaire id go to RecyclerViewAdapter. The action bar is styled,
 * the screen is kept on, and a logo whose file path and size come from UserSessionManager is
 * shown; the home item finishes the activity.
 */
package com.prinovel.survey.viewrresponces;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ViewSurvey extends Activity {
	private Bundle extras;
	/**
	 * Starts as the intent's "questionnaire_id" extra, but loadResponses overwrites it with each
	 * row it reads, so the adapter gets the last row's value when the query returns rows.
	 */
	public String questionnaireId;
	public String userId;
	private String surveyTitle;
	public ImageView logoView;

	private Cursor responseCursor;
	private UserSessionManager sessionManager;
	public DatabaseOperations databaseOperations;
	/**
	 * Empty until loadQuestions meets a "Matrix" row; each such row overwrites both options, so
	 * the last Matrix question wins.
	 */
	public String matrixOption1="";
	public String matrixOption2="";
	/**
	 * Filled in step with questionTexts, so one index refers to the same question row in both
	 * lists.
	 */
	private ArrayList<String> questionTypes;
	private ArrayList<String> questionTexts;
	private RecyclerView recyclerView;
	/**
	 * One map per answer row of this user, with keys uniqueUserId, questionnaire_id,
	 * survey_answer, lead_rating and lead_notes.
	 */
	public ArrayList<HashMap<String, String>> responseList;
	private Cursor surveyCursor;

	/**
	 * Walks every row of responseCursor, but keeps only rows whose uniqueUserId matches userId.
	 * Any exception, including a null cursor, ends the walk silently and keeps the rows added so
	 * far.
	 */
	private void loadResponses() {
		try {
			if (responseCursor.moveToFirst()) {
				responseCursor.moveToFirst();
				do {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("uniqueUserId", responseCursor.getString(responseCursor.getColumnIndex("uniqueUserId")));
					map.put("questionnaire_id", responseCursor.getString(responseCursor.getColumnIndex("questionnaire_id")));
					// The "response" column is stored under the key "survey_answer".
					map.put("survey_answer",responseCursor.getString(responseCursor.getColumnIndex("response")));
					map.put("lead_rating",responseCursor.getString(responseCursor.getColumnIndex("lead_rating")));
					map.put("lead_notes",responseCursor.getString(responseCursor.getColumnIndex("lead_notes")));

					// Set for every row, including rows filtered out below, so a non-matching last
					// row still decides the value.
					questionnaireId =responseCursor.getString(responseCursor.getColumnIndex("questionnaire_id"));
					System.out.println("map "+map);
					// The comparison ignores case, so "ABC" and "abc" count as the same user.
					if (userId.equalsIgnoreCase(responseCursor.getString(responseCursor.getColumnIndex("uniqueUserId")))){
						responseList.add(map);
					}
				} while (responseCursor.moveToNext());
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Appends each row's type and question text to the two parallel lists, which must already be
	 * created, and then closes the cursor it was given.
	 */
	private void loadQuestions(Cursor surveyCursor) {
		try {
			if (surveyCursor.moveToFirst()) {
				do {
					String questionType = surveyCursor.getString(surveyCursor.getColumnIndex("question_type"));
					String question = surveyCursor.getString(surveyCursor.getColumnIndex("question"));
					if (questionType.equalsIgnoreCase("Matrix")) {
						matrixOption1 =  surveyCursor.getString(surveyCursor.getColumnIndex("option1"));
						matrixOption2 =  surveyCursor.getString(surveyCursor.getColumnIndex("option2"));
					}
					questionTypes.add(questionType);
					questionTexts.add(question);
				} while (surveyCursor.moveToNext());
			}
			//Need to close cursor;
			surveyCursor.close();
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_survey);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Looks up the platform's own action-bar title view by resource name so its text can be
		// colored white.
		int actionBarTitleId = getResources().getIdentifier("action_bar_title", "id", "android");
		TextView actionBarTitleView = (TextView) findViewById(actionBarTitleId);
		actionBarTitleView.setTextColor(Color.WHITE);
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
		getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setLogo(R.drawable.ic_arrow_back_white);
		getActionBar().setHomeButtonEnabled(true);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		// Must exist before loadResponses runs, since rows are added straight into it.
		responseList = new ArrayList<HashMap<String, String>>();
		try {
			extras = getIntent().getExtras();
			if (extras != null) {
				questionnaireId = extras.getString("questionnaire_id");
				userId = extras.getString("uniqueUserId");
				surveyTitle=extras.getString("title");
				getActionBar().setTitle(" "+surveyTitle);
			}
		} catch (Exception e) {
		}
		databaseOperations = new DatabaseOperations(getApplicationContext());
		sessionManager = new UserSessionManager(getApplicationContext());
		questionTypes = new ArrayList<String>();
		questionTexts = new ArrayList<String>();
		// Runs after the extras are read, because the query depends on userId.
		responseCursor= databaseOperations.getAnswerByUniqueUserId(databaseOperations,userId);
		loadResponses();
		// Safe to close here because loadResponses has already copied the values into maps.
		if (responseCursor != null) {
			responseCursor.close();
		}

		try {
			LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(layoutManager);
			// Receives questionnaireId after loadResponses may have replaced the intent's value.
			RecyclerViewAdapter recyclerViewAdapter =  new RecyclerViewAdapter(ViewSurvey.this, responseList, questionnaireId, recyclerView);
			recyclerView.setHasFixedSize(true);
			// Keeps up to 400 item views cached off-screen, each for its own position.
			recyclerView.setItemViewCacheSize(400);
			recyclerView.setDrawingCacheEnabled(true);
			recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			recyclerView.setAdapter(recyclerViewAdapter);
		}catch(Exception e){
		}

		//Lets set the logo
		logoView=(ImageView) findViewById(R.id.imageViewLogo);
		String logoPath=sessionManager.getLogo();
		// A path of zero or one character skips loading and leaves the layout's default image.
		if (logoPath.length() > 1) {
			File imgFile = new File(logoPath);
			Uri imageUri= Uri.fromFile(imgFile);
			Picasso.with(getApplicationContext()).load(imageUri).error(R.drawable.surtap_hd).into(logoView);
		}

		// In this mode the logo gets a fixed 85x40 scaled-dp box instead of its layout size.
		if (sessionManager.isLogoSize1x()){
			final int width = getResources().getDimensionPixelSize(R.dimen._85sdp);
			final int height = getResources().getDimensionPixelSize(R.dimen._40sdp);
			LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, height);
			logoView.setLayoutParams(imgParams);
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Reached by tapping the logo, because setHomeButtonEnabled makes that tap deliver the
			// home item.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
