/*
 * Looks up the four views of the viewholder_title layout once, so ResponseAdapter can set the
 * title and fill the inline answer list without searching the layout again.
 */
package com.prinovel.survey.viewrresponces;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;

import java.util.ArrayList;
import java.util.HashMap;

public class ResponseTitleViewHolder extends RecyclerView.ViewHolder
{

    public TextView titleView;

    public LinearLayout titleLayout;
    public LinearLayout responseLayout;
    /**
     * Container that ResponseAdapter empties and fills with answer entries when the row is
     * clicked.
     */
    public LinearLayout dynamicLayout;

    private final ArrayList<Integer> ids = new ArrayList<>();

    public ResponseTitleViewHolder(View v, ArrayList<HashMap<String, String>> forms, int part, DatabaseOperations database, ArrayList<HashMap<String, String>> responses)
    {
        super(v);

        titleLayout = (LinearLayout) v.findViewById(R.id.surveyTitleLayout);
        titleView = (TextView) v.findViewById(R.id.survey_title);
        responseLayout = (LinearLayout) v.findViewById(R.id.ll_response);
        dynamicLayout = (LinearLayout) v.findViewById(R.id.ll_dyn);

    }
}
