/*
 * Shows a flat list of ResponseEvent items as two kinds of rows: a questionnaire title with its
 * count of unsent answers, and an answer row with its reformatted timestamp. getItemViewType takes
 * the type from each event, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder to the same kind. Title rows query the database on every bind to count answers.
 * Pressing the button on an answer row opens ViewSurvey with that answer's user and questionnaire
 * IDs and the survey title read from the database.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.andexert.library.RippleView;
import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ResponseRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ResponseEvent> events;
    private Cursor cursor;


    public DatabaseOperations database;
    public Context context;
    /**
     * Refilled by loadResponses on each title bind; only its size is read.
     */
    private ArrayList<HashMap<String, String>> responses;
    private ColorGenerator colorGenerator = ColorGenerator.MATERIAL;
    private  ArrayList<HashMap<String, String>> rows;


    public static final int TYPE_TITLE = 0;
    public static final int TYPE_EVENT = 1;

    public ResponseRowAdapter(Context context, List<ResponseEvent> events) {
        this.events = events;
        this.context = context;
        database = new DatabaseOperations(context);

        responses = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each case must match the cast in onBindViewHolder: TYPE_TITLE goes with CityViewHolder,
        // TYPE_EVENT with EventViewHolder.
        switch (viewType)
        {
            case TYPE_TITLE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_version, parent, false);
                return new CityViewHolder(view);

            case TYPE_EVENT:
                View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description, parent, false);
                return new EventViewHolder(eventView);

        }
        return null;
    }


    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" string as "dd-MM-yyyy HH:mm:ss": day and year swap places
     * around the month and the time is kept. Input in another pattern throws ParseException, which
     * onBindViewHolder catches.
     */
    public String formatDate(String date) throws ParseException {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = spf.parse(date);
        spf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        date = spf.format(newDate);
        return date;
    }

    @Override
    public int getItemCount()
    {
        if (events == null)
        {
            return 0;
        }else
            return events.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null list or a null entry falls back to TYPE_TITLE.
        if (events != null) {

            ResponseEvent event = events.get(position);
            if (event != null) {
                return event.getType();
            }
        }
        return TYPE_TITLE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ResponseEvent e = events.get(position);
        if (e != null)
        {
            switch (e.getType())
            {
                case TYPE_TITLE:

                    // The count comes from a fresh query for this questionnaire at bind time, not
                    // from the events that follow this title in the list.
                    loadResponses(events.get(position).data.get("questionnaireID"));

                    ((CityViewHolder) viewHolder).titleView.setText(events.get(position).data.get("title"));

                    ((CityViewHolder) viewHolder).countView.setText("(" + responses.size() + ")");

                    System.out.println("Dynamics colour" + colorGenerator.getRandomColor());
                    ((CityViewHolder) viewHolder).layout.setBackgroundColor(colorGenerator.getRandomColor());
                    break;

                case TYPE_EVENT:


                    // The stored answer is a JSON object; its time_stamp field is passed through
                    // formatDate before display.
                    String date = events.get(position).data.get("survey_answer");


                    String dateValue = null;

                    // Bad JSON, a missing time_stamp or an unexpected date format are logged.
                    // The text is then cleared, so a recycled holder does not show an
                    // earlier date.
                    try
                    {
                        JSONObject jsonObject = new JSONObject(date);
                        dateValue = jsonObject.getString("time_stamp");
                        System.out.println("Test uniqueUserId "+events.get(position).data.get("uniqueUserId"));
                        System.out.println("Test questionnaire_id "+events.get(position).data.get("questionnaire_id"));
                        ((EventViewHolder) viewHolder).descriptionView.setText(formatDate(dateValue));
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                        ((EventViewHolder) viewHolder).descriptionView.setText("");
                    }

                    ((EventViewHolder) viewHolder).moreButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {

                            Intent i = new Intent(context, ViewSurvey.class);
                            Bundle b = new Bundle();
                            b.putString("uniqueUserId", events.get(position).data.get("uniqueUserId"));
                            b.putString("questionnaire_id", events.get(position).data.get("questionnaire_id"));
                            b.putString("title", database.getSurveyTitle(database, events.get(position).data.get("questionnaire_id")));
                            i.putExtras(b);
                            context.startActivity(i);
                        }
                    });
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Holder for an answer row: the date text and the ripple button that opens the survey.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder
    {

        private TextView descriptionView;
        public RippleView moreButton;

        public EventViewHolder(View itemView)
        {

            super(itemView);
            descriptionView = (TextView) itemView.findViewById(R.id.descriptionTextView);
            moreButton = (RippleView)itemView.findViewById(R.id.more);
        }

    }

    /**
     * Holder for a title row; its fields are private, but the enclosing adapter reads them
     * directly, which Java allows for a nested class.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder
    {
        private TextView titleView;
        private TextView countView;
        public LinearLayout layout;

        public CityViewHolder(View itemView)
        {

            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titleTextView);
            countView = (TextView) itemView.findViewById(R.id.countTextView);

            layout = (LinearLayout)itemView.findViewById(R.id.linear_layout);
        }
    }


    /**
     * Clears responses and refills it with the unsent answers for the questionnaire ID. A null or
     * empty cursor leaves it empty, a read error keeps the rows read so far, and a non-null cursor
     * is closed in the finally block.
     */
    private void loadResponses(String id)
    {
        cursor = database.getUnsentAnswersByQuestionnaireId(database, id);
        responses.clear();

        try
        {
            if (cursor != null && cursor.moveToFirst())
            {
                cursor.moveToFirst();

                do {
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("uniqueUserId", cursor.getString(cursor.getColumnIndex("uniqueUserId")));
                    hm.put("questionnaire_id", cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                    // The response column is stored under the key survey_answer.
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
