/*
 * Shows the final Form Data row of a stored response. The constructor lists latitude and
 * longitude, lead rating and notes, and then one label and value pair per form field, adding plain
 * TextViews to the question layout in that order. Label text sizes follow the font choice in
 * UserSessionManager, while values always use one fixed size. Everything is filled at creation, so
 * the holder needs no later binding.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;

public class RecyclerViewHolderFormDataView extends RecyclerView.ViewHolder {

    /**
     * leadScoreView receives the rating and notes text; leadScoreDataView is only made visible.
     */
    public TextView formDataView, locationView,leadScoreView,leadScoreDataView;
    public LinearLayout questionLayout;
    /**
     * questionView and answerView are replaced on each loop pass and end up holding the last
     * field's pair.
     */
    public TextView questionView, answerView;
    private final UserSessionManager sessionManager;
    public String longitude,latitude;
    public String leadRating;
    public String leadNotes;
    public RecyclerViewHolderFormDataView(View itemView, Context context, String question, String answer,
        ArrayList<String> fieldTypes, ArrayList<String> fieldValues, String latitude,
        String longitude, String leadRating, String leadNotes) {

        super(itemView);

        this.latitude = latitude;
        this.longitude = longitude;
        this.leadRating = leadRating;
        this.leadNotes = leadNotes;

        this.questionLayout = (LinearLayout) itemView.findViewById(R.id.ll_quetion);
        this.formDataView = (TextView) itemView.findViewById(R.id.tv_form_data);
        this.locationView = (TextView) itemView.findViewById(R.id.tv_location);
        this.leadScoreView = (TextView) itemView.findViewById(R.id.tv_leadscoredata);
        this.leadScoreDataView = (TextView) itemView.findViewById(R.id.tv_leadscore);
        TextView tvLocationData = (TextView) itemView.findViewById(R.id.tv_locationdata);
        this.locationView.setVisibility(View.VISIBLE);
        tvLocationData.setVisibility(View.VISIBLE);
        this.leadScoreView.setVisibility(View.VISIBLE);
        this.leadScoreDataView.setVisibility(View.VISIBLE);

        // Null or empty rating and notes both print as nothing after their labels, e.g. a null
        // rating gives "Lead Rating: " followed by the notes line.
        String leadRatingStr = "";
        String leadNotesStr = "";
        if(leadRating != null && !leadRating.isEmpty()){
            leadRatingStr = leadRating;
        }
        if(leadNotes != null && !leadNotes.isEmpty()){
            leadNotesStr = leadNotes;
        }
        // Coordinates are concatenated as given, so null ones print as "null".
        tvLocationData.setText("Latitude: "+latitude+"\nLongitude: "+longitude + "\n");
        leadScoreView.setText("Lead Rating: "+leadRatingStr+"\nNotes: "+leadNotesStr);
        sessionManager = new UserSessionManager(context);
        // The form data heading becomes visible only with at least one field; otherwise it keeps
        // the layout's own visibility.
        if (fieldTypes.size() > 0){
            formDataView.setVisibility(View.VISIBLE);
        }
        // fieldValues must have at least as many entries as fieldTypes, since both are read at
        // index i; a shorter value list throws IndexOutOfBoundsException.
        for (int i = 0; i < fieldTypes.size(); i++) {
            questionView = new TextView(context);
            answerView = new TextView(context);
            answerView.setTextColor(context.getResources().getColor(R.color.textColorAnswer));
            answerView.setTypeface(null, Typeface.BOLD);
            answerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            questionView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            questionView.setGravity(4);
            answerView.setGravity(Gravity.CENTER);
            // This CENTER call replaces the gravity set just before it.
            questionView.setGravity(Gravity.CENTER);
            questionView.setText(fieldTypes.get(i));
            answerView.setText(fieldValues.get(i));


            // Each label is added right before its value, so the layout reads label, value, label,
            // value.
            questionLayout.addView(questionView);
            questionLayout.addView(answerView);
            // Stored font flags are tested in the same first-match order as the answer rows, but
            // with smaller sizes. The sizes are pixels from getDimensionPixelSize, hence
            // COMPLEX_UNIT_PX.
            if(sessionManager.getSmallFont().equals("1")){
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.itemView.getResources().getDimensionPixelSize(R.dimen._9sdp));
            }else if(sessionManager.getNormalFont().equals("2")){
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            }else if(sessionManager.getLargeFont().equals("3")){
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
            }else if(sessionManager.getXlargeFont().equals("4")){
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
            }else {
                questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            }
            // Values use _12sdp whatever the font choice.
            answerView.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.itemView.getResources().getDimensionPixelSize(R.dimen._12sdp));


        }

    }

}
