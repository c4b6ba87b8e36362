/*
 * Shows one row per questionnaire with its title and the number of unsent answers stored for it.
 * Clicking a row's response area toggles a list of answer timestamps built inline under that row,
 * and clicking a timestamp opens ViewSurvey for that answer. A single responses list is refilled
 * by loadResponses from the database before every use, so onBindViewHolder and each click read
 * fresh rows instead of keeping per-row data.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private ArrayList<HashMap<String, String>> questionnaires;
    /**
     * Scratch list shared by every row; loadResponses clears and refills it, so its contents
     * belong to whichever questionnaire was loaded last.
     */
    private ArrayList<HashMap<String, String>> responses;
    private Cursor cursor;
    public DatabaseOperations database;
    private final Context context;

    public ArrayList<RecyclerView.ViewHolder> holders;
    public ArrayList<Integer> ids;

    public String searchText;
    /**
     * One flag for the whole adapter, not one per row: each click on any row's response area flips
     * it, so it tracks the last click rather than the state of the clicked row.
     */
    public boolean expanded = false;

    public ResponseAdapter(Context context, ArrayList<HashMap<String, String>> questionnaires)
    {
        searchText = "";
        this.context = context;
        holders = new ArrayList<>();
        ids = new ArrayList<>();
        responses = new ArrayList<>();
        this.questionnaires = questionnaires;
        database = new DatabaseOperations(context);
    }

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_EVENT = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType does not pick a layout; every row inflates viewholder_title and gets a
        // ResponseTitleViewHolder, which onBindViewHolder relies on when it casts.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_title, parent, false);

        return new ResponseTitleViewHolder(view, questionnaires, viewType, database, responses);
    }

    @Override
    public int getItemCount()
    {
        if (questionnaires == null)
        {
            return 0;
        }else
            return questionnaires.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final ResponseTitleViewHolder titleHolder = (ResponseTitleViewHolder) holder;
        String id = questionnaires.get(position).get("questionnaireID");
        String title = questionnaires.get(position).get("title");

        // Queries the database on each bind; for a title "Intake" with three unsent answers the
        // row reads "Intake (3)".
        loadResponses(id);
        titleHolder.titleView.setText(title+ " ("+ responses.size() + ")" );

        titleHolder.responseLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cleared first so that expanding again does not stack a second copy of the
                // entries.
                titleHolder.dynamicLayout.removeAllViews();

                // Reloaded because binds of other rows since this one may have refilled the shared
                // list with another questionnaire's answers.
                loadResponses(questionnaires.get(position).get("questionnaireID"));

                if (!expanded)
                {
                    for (int i = 0; i < responses.size(); i++)
                    {
                        TextView responseView = new TextView(context);

                        View divider = new View(context);
                        divider.setBackground(context.getResources().getDrawable(R.drawable.dotted));

                        final HashMap<String, String> response = responses.get(i);
                        // The stored answer is a JSON object whose time_stamp field becomes the
                        // entry text; on a JSONException the entry is still added, with no text.
                        String date = responses.get(i).get("survey_answer");


                        try
                        {
                            JSONObject jsonObject = new JSONObject(date);

                            String dateValue = jsonObject.getString("time_stamp");
                            responseView.setText(dateValue);
                            responseView.setPadding(0, 5, 0, 5);
                            responseView.setTextColor(context.getResources().getColor(R.color.actionbar_color));
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }



                        // the view id holds the index of the response in the list
                        responseView.setId(i);
                        titleHolder.dynamicLayout.addView(responseView);
                        // Each entry is followed by its own dotted divider view.
                        titleHolder.dynamicLayout.addView(divider);
                        responseView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                try
                                {
                                    // The response captured when this entry was built is used.
                                    // Any exception is ignored and nothing opens.
                                    Intent i = new Intent(context, ViewSurvey.class);
                                    Bundle b = new Bundle();
                                    b.putString("uniqueUserId", response.get("uniqueUserId"));
                                    b.putString("questionnaire_id", response.get("questionnaire_id"));
                                    b.putString("title", questionnaires.get(position).get("title"));
                                    i.putExtras(b);
                                    context.startActivity(i);
                                }catch (Exception e)
                                {

                                }

                            }
                        });
                    }

                    expanded = true;
                }else {
                    expanded = false;
                    titleHolder.dynamicLayout.removeAllViews();
                }

            }
        });
    }

    private void loadResponses(String id)
    {
        // Only unsent answers for this questionnaire ID are read.
        cursor = database.getUnsentAnswersByQuestionnaireId(database, id);
        responses.clear();

        try
        {
            // With a null cursor or no rows the list stays empty, so the count shows (0). Any
            // exception while reading is ignored and keeps the rows read so far; a non-null cursor
            // is closed either way. The response column is stored under the key survey_answer,
            // which the click handler reads.
            if (cursor != null && cursor.moveToFirst())
            {
                cursor.moveToFirst();

                do {
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("uniqueUserId", cursor.getString(cursor.getColumnIndex("uniqueUserId")));
                    hm.put("questionnaire_id", cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                    hm.put("survey_answer", cursor.getString(cursor.getColumnIndex("response")));

                    responses.add(hm);

                } while (cursor.moveToNext());
            }
        }catch (Exception e)
        {
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }
}
