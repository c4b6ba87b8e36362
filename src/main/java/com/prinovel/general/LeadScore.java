/*
 * Shows a title-less dialog where a user rates a lead and types notes, and every way out of it
 * restarts the CountDownTimer it was given. Saving turns the rating into a string and passes it
 * with the notes to DatabaseOperations.updateLeadDetails for the given lead source. It then hides
 * the button that opened the dialog.
 */
package com.prinovel.general;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;

/**
 * Dialog for saving a lead's rating and notes
 */
public class LeadScore extends Dialog{

	public Dialog dialog;
	public Context context;
	public Button cancelButton,saveButton;
	public ImageView cancelImage;
	public EditText notesField;
	public RatingBar ratingBar;
	public CountDownTimer timer;
	public DatabaseOperations database;
	public String leadSource;
	public Button launchButton;

	/**
	 * Only stores the collaborators; the views and the database helper are created in onCreate, so
	 * they stay null until the dialog is first shown.
	 */
	public LeadScore(Context context, String leadSource, CountDownTimer timer, Button launchButton) {
        super(context);
        this.context = context;
        this.leadSource =leadSource;
        this.timer = timer;
		this.launchButton = launchButton;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lead_score);
        database  = new DatabaseOperations(context);

        notesField = (EditText) findViewById(R.id.etNotes);
        ratingBar =(RatingBar) findViewById(R.id.ratingBar);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        saveButton = (Button) findViewById(R.id.btn_save);
        cancelImage = (ImageView) findViewById(R.id.img_cancel);

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// start() runs the countdown again from its full length, not from where it
				// stopped.
				timer.start();
			}
        });

		cancelImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				timer.start();
			}
		});

        saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				float rating = ratingBar.getRating();
				String notes = notesField.getText().toString();
				//Store in DB

				String getRating = String.valueOf(rating);
				// The rating is passed as text keyed by leadSource; for example, 3.5 stars becomes
				// "3.5".
				database.updateLeadDetails(database, leadSource,getRating,notes );
				saveButton.setVisibility(View.GONE);
				dismiss();

				//Hide the launching button and resume timer
				launchButton.setVisibility(View.GONE);
				timer.start();
			}
        });

    }
}
