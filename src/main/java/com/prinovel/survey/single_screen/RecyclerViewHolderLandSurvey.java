/*
 * Holds the views and data for one land-survey question row in a RecyclerView. The constructor
 * stores the question id, choices and text, takes its Context from the inflated view, and looks up
 * the required and header layouts, the question view and the views for distance and start and end
 * coordinates. Fields for location tracking, step sensing and recording state are declared here
 * for other code to use.
 */
package com.prinovel.survey.single_screen;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import fr.quentinklein.slt.LocationTracker;

import java.util.ArrayList;

public class RecyclerViewHolderLandSurvey extends RecyclerView.ViewHolder {

    public String questionId, questionText;
    private double startLatitude, startLongitude, endLatitude, endLongitude;
    public LocationTracker locationTracker;
    public Location lastLocation;
    /**
     * These are static, so every instance reads and writes one shared set of acceleration values.
     */
    public static float accelMagnitude, accelX, accelY, accelZ;
    public int count;
    private TextView accuracyView;
    /**
     * This is also static and starts true; clearing it through any row clears it for all rows.
     */
    public static boolean isFirstReading = true;
    private String stepsLabel = "steps";
    public String trackingState;
    public String answer;
    public TextView distanceView, startLatLongView, endLatLongView;
    public ArrayList<String> choices;
    private View rootView;
    private Context context;
    private boolean isRecording, isTracking;
    public boolean isSubmitted = false;
    private SensorManager sensorManager;
    private TextView questionView;
    public Button startButton, stopButton;
    private boolean isSensorRegistered;
    private float lastSteps;
    public Sensor stepSensor;

    public final LinearLayout requiredLayout, headerLayout;


    public RecyclerViewHolderLandSurvey(View view, String question_id, ArrayList<String> choices, String question_text) {
        super(view);
        this.rootView = view;
        // The context comes from the inflated view, because the constructor takes no Context
        // argument.
        context = this.rootView.getContext();
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        headerLayout = (LinearLayout) view.findViewById(R.id.header);
        this.questionId = question_id;
        this.choices = choices;
        this.questionText = question_text;
        // The question text is stored in questionText, but it is not written into questionView
        // here.
        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        distanceView = (TextView) this.rootView.findViewById(R.id.tv_distance);
        startLatLongView = (TextView) this.rootView.findViewById(R.id.tv_lat_long_start);
        endLatLongView = (TextView) this.rootView.findViewById(R.id.tv_lat_long_end);




    }

}
