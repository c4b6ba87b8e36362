/*
 * Builds the Responses screen from unsent survey answers on the device. onCreateView resets the
 * shared lists. If the session allows viewing responses, it runs loadAllResponses,
 * loadQuestionnaires and populateEvents in that order and hands the resulting events to a
 * ResponseRowAdapter; otherwise it shows an upgrade message. loadAllResponses collects the
 * questionnaire IDs that have unsent answers, loadQuestionnaires keeps this company's surveys
 * whose ID is among them, sorted by title, and populateEvents lays each survey out as a title
 * followed by its answers.
 */
package com.prinovel.survey.viewrresponces;

import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ResponsesFragment extends Fragment {

    public DatabaseOperations database;
    public static ArrayList<String> pendingIds;

    private View rootView;

    private RecyclerView responseList;

    public TextView messageView;

    /**
     * These lists are static, so every instance of the fragment shares them; onCreateView replaces
     * them with new lists each time the view is created.
     */
    public static ArrayList<HashMap<String, String>> questionnaires;

    public static ArrayList<HashMap<String, String>> responses;

    public static ArrayList<String> questionnaireIds;
    public List<ResponseEvent> events;
    public static ArrayList<HashMap<String, String>> visibleQuestionnaires;
    public UserSessionManager sessionManager;
    private Cursor cursor;

    public void onActivityCreated(Bundle savedInstanceState) {
        getActivity().getActionBar().setTitle("Responses");
        super.onActivityCreated(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_responses, container, false);


        // Fresh lists each time, so a recreated view does not append to the previous contents.
        questionnaires = new ArrayList<>();
        responses = new ArrayList<>();

        pendingIds = new ArrayList<>();
        questionnaireIds = new ArrayList<>();
        visibleQuestionnaires = new ArrayList<>();

        sessionManager = new UserSessionManager(getActivity());

        responseList = (RecyclerView) rootView.findViewById(R.id.unsentresponse_list);



        // Hidden by default; shown only for the no-responses or upgrade message.
        messageView = (TextView)rootView.findViewById(R.id.tv_unsent_message);
        messageView.setVisibility(View.GONE);

        database = new DatabaseOperations(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        responseList.setLayoutManager(linearLayoutManager);

        events = new ArrayList<>();

        // The order matters: loadQuestionnaires filters by the IDs that loadAllResponses collects,
        // and populateEvents walks the questionnaires that loadQuestionnaires kept.
        if (sessionManager.getViewResponse())
        {
            loadAllResponses();
            loadQuestionnaires();
            populateEvents();

            ResponseRowAdapter adapter = new ResponseRowAdapter(getActivity(), events);
            responseList.setAdapter(adapter);

            try
            {
                // questionnaires is empty when no unsent answer belongs to one of this company's
                // surveys, even if other unsent answers exist.
                if (questionnaires.size() == 0) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText("You have no responses to preview. Go to the Dashboard and start collecting some data!");
                }else
                    messageView.setVisibility(View.GONE);
            }catch (Exception e)
            {
            }


        }else {

            messageView.setVisibility(View.VISIBLE);
            messageView.setText("Please upgrade to a Paid Plan to use this feature.");

        }


        return rootView;
    }

    /**
     * For two surveys, A with two unsent answers and B with one, events becomes title A, answer,
     * answer, title B, answer: five rows. Each survey's answers are queried again by its ID rather
     * than taken from responses.
     */
    private void populateEvents()
    {
        for (int i = 0; i < questionnaires.size(); i++)
        {
            new HashMap<String, String>();
            visibleQuestionnaires.add(questionnaires.get(i));
            events.add(new ResponseEvent(questionnaires.get(i), null, ResponseEvent.TYPE_TITLE));

            cursor = database.getUnsentAnswersByQuestionnaireId(database, questionnaires.get(i).get("questionnaireID"));

            if (cursor != null)
            {
                try
                {

                    // A read error stops this survey's answers at the rows read so far; its title
                    // stays in the list and the cursor is closed.
                    if (cursor.moveToFirst())
                    {
                        cursor.moveToFirst();

                        do
                        {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("uniqueUserId", cursor.getString(cursor.getColumnIndex("uniqueUserId")));
                            hm.put("questionnaire_id", cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                            hm.put("survey_answer", cursor.getString(cursor.getColumnIndex("response")));
                            events.add(new ResponseEvent(hm, null, ResponseEvent.TYPE_EVENT));

                        } while (cursor.moveToNext());
                    }

                }catch (Exception e)
                {
                }finally
                {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Reads every unsent answer into responses and records its questionnaire ID once per answer,
     * so an ID with several answers appears several times; later code only checks membership.
     */
    private void loadAllResponses()
    {
        DatabaseOperations database = new DatabaseOperations(getActivity());
        cursor = database.getUnsentSurveyAnswers(database);

        try
        {
            // If a row is too large for the cursor window, SQLiteBlobTooBigException ends the loop
            // and the rows read before it are kept.
            if (cursor.moveToFirst())
            {
                cursor.moveToFirst();

                do
                {
                    HashMap<String, String> hm = new HashMap<>();
                    // a row that cannot be read is skipped
                    try
                    {
                        hm.put("uniqueUserId", cursor.getString(cursor.getColumnIndex("uniqueUserId")));
                        hm.put("questionnaire_id", cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                        hm.put("survey_answer", cursor.getString(cursor.getColumnIndex("response")));
                        questionnaireIds.add(cursor.getString(cursor.getColumnIndex("questionnaire_id")));
                        responses.add(hm);
                    }catch (Exception e) {
                    }

                } while (cursor.moveToNext());
            }

        }catch (SQLiteBlobTooBigException e) {
        }finally
        {
            cursor.close();
        }

    }

    /**
     * Keeps only the surveys of the session's company that have at least one unsent answer, each
     * as a map of its columns, then sorts them by title.
     */
    public void loadQuestionnaires()
    {
        DatabaseOperations database = new DatabaseOperations(getActivity());

        UserSessionManager sessionManager = new UserSessionManager(getActivity());

        Cursor cursor = database.getSurveysByCompanyId(database, sessionManager.getCompanyId());
        if (cursor.moveToFirst())
        {
            cursor.moveToFirst();

            do
            {
                HashMap<String, String> hm = new HashMap<>();
                hm.put("questionnaireID", cursor.getString(cursor.getColumnIndex("questionnaireID")));



                hm.put("creationdate", cursor.getString(cursor.getColumnIndex("creationdate")));
                hm.put("lastupdate", cursor.getString(cursor.getColumnIndex("lastupdate")));
                hm.put("uniquecode", cursor.getString(cursor.getColumnIndex("uniquecode")));
                hm.put("companyID", cursor.getString(cursor.getColumnIndex("companyID")));
                hm.put("agentID", cursor.getString(cursor.getColumnIndex("agentID")));
                hm.put("screen_type", cursor.getString(cursor.getColumnIndex("screen_type")));
                hm.put("status", cursor.getString(cursor.getColumnIndex("status")));
                hm.put("title", cursor.getString(cursor.getColumnIndex("title")));
                hm.put("font", cursor.getString(cursor.getColumnIndex("font")));
                hm.put("message_type", cursor.getString(cursor.getColumnIndex("message_type")));
                hm.put("completion_text", cursor.getString(cursor.getColumnIndex("completion_text")));


                // contains does a linear search of questionnaireIds for each survey row.
                if (questionnaireIds.contains(cursor.getString(cursor.getColumnIndex("questionnaireID"))))
                {
                    questionnaires.add(hm);

                }
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        // String.compareTo is case-sensitive, so uppercase titles come before lowercase ones:
        // "Zeta" sorts before "alpha".
        Collections.sort(questionnaires, new Comparator<HashMap<String, String >>()
        {
            public int compare(HashMap<String, String > m1, HashMap<String, String > m2)
            {
                return m1.get("title").compareTo(m2.get("title"));
            }
        });
    }

}
