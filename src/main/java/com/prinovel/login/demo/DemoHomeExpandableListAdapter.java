/*
 * Builds the rows of an expandable survey list from string maps. Each survey is one group, whose
 * row shows its title and a start control. Each group has one child row showing the creation date
 * and the number of unsent answers read from the local database. Text sizes in both rows come from
 * font flags in a user session, which is rebuilt every time a row is bound. Tapping start checks
 * offline mode and the network, applies an answer cap for the "Free" package, and then opens
 * either the welcome-message screen or the survey screen with the survey's fields in a bundle.
 */
package com.prinovel.login.demo;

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
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DemoHomeExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, not copied, and list positions are the group positions, so
     * changes the caller makes show up here once the list redraws.
     */
    public ArrayList<HashMap<String, String>> surveys;
    public DatabaseOperations database;
    public int count;
    /**
     * Holds the all-answers cursor from the most recent start tap under the "Free" package, and is
     * reassigned on each such tap.
     */
    private Cursor responseCursor;
    /**
     * Replaced by a new session in every getChildView and getGroupView call, and the start
     * listener reads this field when tapped, so it uses whichever session was built last.
     */
    public UserSessionManager session;

    public DemoHomeExpandableListAdapter(Context c, ArrayList<HashMap<String, String>> surveys) {
        context = c;
        this.surveys = surveys;
        database = new DatabaseOperations(c);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they shift whenever the surveys list changes.
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole survey map, the same object getGroup returns, because the single child
        // row shows fields of its group's survey.
        return surveys.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    @Override
    public int getChildrenCount(int arg0) {
        // let's have only one children
        return 1;
    }

    /**
     * Fills the single child row with the creation date and the unsent-answer count for the survey
     * at groupPosition, reusing the recycled view when one is given.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        session = new UserSessionManager(context);
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.list_item, null);
        }

        // time creation
        String timeString = surveys.get(groupPosition).get("creationdate");
        Date date = null;
        // The stored creationdate must match this pattern of year-month-day with 24-hour time, and
        // it is redisplayed below as day/month/year without the time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String currentDateTimeString = (new SimpleDateFormat("dd/MM/yyyy")).format(date);

        TextView created = view.findViewById(R.id.textViewServeyCreatedOn);
        TextView unsentResponse = view.findViewById(R.id.textViewUnsent);

        created.setText(context.getResources().getString(R.string.survey_created_on) + " " + currentDateTimeString);
        // The first matching flag wins, checked in the order small, normal, large, xlarge. If none
        // matches, the size falls back to _8sdp. Sizes are in raw pixels, which matches what
        // getDimensionPixelSize returns.
        if (session.getSmallFont().equals("1"))
            created.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._8sdp));
        else if (session.getNormalFont().equals("2"))
            created.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));
        else if (session.getLargeFont().equals("3"))
            created.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._10sdp));
        else if (session.getXlargeFont().equals("4"))
            created.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        else
            created.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._8sdp));


        // update unsent responses count
        int n = database.getUnsentAnswerCount(surveys.get(groupPosition).get("questionnaireID"));
        // The count comes from getUnsentAnswerCount for this survey's questionnaireID and is
        // appended after the label, so zero unsent answers still shows the label followed by 0.
        unsentResponse.setText(context.getResources().getString(R.string.unsent_responses) + " " + n);
        // Uses the same first-match order and sizes as the created-on label, so both child lines
        // always end up the same size.
        if (session.getSmallFont().equals("1"))
            unsentResponse.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._8sdp));
        else if (session.getNormalFont().equals("2"))
            unsentResponse.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));
        else if (session.getLargeFont().equals("3"))
            unsentResponse.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._10sdp));
        else if (session.getXlargeFont().equals("4"))
            unsentResponse.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));
        else
            unsentResponse.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._8sdp));
        return view;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return surveys.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return surveys.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        final View row;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.list_group, null);
        } else {
            row = view;
        }

        TextView textView = row.findViewById(R.id.textViewSurveyTitle);
        textView.setText(surveys.get(groupPosition).get("title"));

        session = new UserSessionManager(context);

        // Group text uses a larger scale than the child rows (_10sdp, _12sdp, _14sdp, _16sdp in
        // the same flag order), and it falls back to the normal size _12sdp rather than the
        // smallest.
        if (session.getSmallFont().equals("1"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._10sdp));
        else if (session.getNormalFont().equals("2"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._12sdp));
        else if (session.getLargeFont().equals("3"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._14sdp));
        else if (session.getXlargeFont().equals("4"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._16sdp));
        else
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._12sdp));


        TextView start = row.findViewById(R.id.start);
        // Only the theme named "one" recolours the start control; with any other theme the colour
        // set by the layout is used.
        if (session.getTheme().equalsIgnoreCase("one")){
            start.setTextColor(context.getResources().getColor(R.color.primaryColorOne));

        }

        if (session.getSmallFont().equals("1")){
            start.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._10sdp));
        }
        else if (session.getNormalFont().equals("2"))
            start.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._12sdp));
        else if (session.getLargeFont().equals("3"))
            start.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._14sdp));
        else if (session.getXlargeFont().equals("4"))
            start.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._16sdp));
        else
            start.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.getResources().getDimensionPixelSize(R.dimen._12sdp));

        //START SURVEY CL
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored question list is reset before any check, so even a tap that is then
                // blocked clears it.
                session.setListOfQuestion("");
                // The network is checked only when offline mode is on; in that mode, having no
                // connection shows a toast and ends the tap.
                if (session.isWorkOfflineMode()) {
                    if (!isNetworkConnected()) {
                        Toast.makeText(context, "Offline Feature not available in your current Formwise Plan. Please upgrade.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The cap applies only when the package name is "Free", ignoring case, and any
                // exception inside this block is swallowed, so the tap then carries on as if the
                // cap had not been reached.
                if (session.getPackageName().equalsIgnoreCase("Free")) {
                    try {
                        String dummy_questionnaireIdMulti = context.getResources().getString(R.string.dummy_questionnaireIdMulti);
                        String dummy_questionnaireIdSingle = context.getResources().getString(R.string.dummy_questionnaireIdSingle);

                        // dummy IDs are not counted against the response limit
                        if (surveys.get(groupPosition).get("questionnaireID").equalsIgnoreCase(dummy_questionnaireIdMulti) ||
                                surveys.get(groupPosition).get("questionnaireID").equalsIgnoreCase(dummy_questionnaireIdSingle) ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090125") ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090126") ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090127") ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090128") ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090129") ||
                                surveys.get(groupPosition).get("questionnaireID").equals("9090130")) {
                        } else {
                            // Counts every stored answer across all surveys, not just this one, so
                            // with 10 answers in the database the tap stops here and with 9 it
                            // proceeds.
                            responseCursor = database.getAllAnswers(database);
                            if (responseCursor.getCount() >= 10) {
                                Toast.makeText(context, "Oops! Maximum response limit reached. Please upgrade your subscription or email support@formwise.example for help.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                String messageType = surveys.get(groupPosition).get("message_type");
                String screenType = surveys.get(groupPosition).get("screen_type");
                String contactFormName = surveys.get(groupPosition).get("contact_form_name");
                // welcome message
                List<String> items = Arrays.asList(messageType.split("\\s*,\\s*"));
                if (items.get(0).equals("1") || items.get(0).equals("2") || items.get(0).equals("3")) {
                    String messageTpe = items.get(0);
                    String imagePath = "";
                    String message = "";
                    // For types 1 and 2, a message_type with no second item makes get(1) throw, so
                    // the catch leaves imagePath empty, and message also stays empty because it is
                    // set only after that call.
                    try {
                        if (messageTpe.equalsIgnoreCase("1")) {
                            imagePath = items.get(1);
                            // The welcome text is read from the screen_type entry, the same value
                            // held in screenType.
                            message = surveys.get(groupPosition).get("screen_type");

                        } else if (messageTpe.equalsIgnoreCase("2")) {
                            imagePath = items.get(1);
                            message = surveys.get(groupPosition).get("screen_type");
                        } else if (messageTpe.equalsIgnoreCase("3")) {
                            message = surveys.get(groupPosition).get("screen_type");
                        }
                    } catch (Exception e) {
                        imagePath = "";
                    }
                    // The welcome screen receives the survey's id, title, completion text and
                    // contact form name, plus the chosen type, image path and message, with mode
                    // "NotOpen" and welcome "yes".
                    Intent intent = new Intent(context, WelcomeMessage.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
                    bundle.putString("title", surveys.get(groupPosition).get("title"));
                    bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
                    bundle.putString("mode", "NotOpen");
                    bundle.putString("message_type", messageTpe);
                    bundle.putString("image_path", imagePath);
                    bundle.putString("message", message);
                    bundle.putString("welcome", "yes");
                    bundle.putString("contact_form_name", contactFormName);
                    System.out.println("items " + items.toString() + "Bundle " + bundle.toString());
                    intent.putExtras(bundle);
                    Log.i("questionnaireID data", surveys.get(groupPosition).get("questionnaireID"));
                    context.startActivity(intent);
                }
                else {
                    // Without a welcome message the survey screen opens directly with welcome "no"
                    // and none of the message, image or type extras.
                    Intent intent = new Intent(context, StartSurveyAllScreen.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("questionnaireID", surveys.get(groupPosition).get("questionnaireID"));
                    bundle.putString("title", surveys.get(groupPosition).get("title"));
                    bundle.putString("completion_text", surveys.get(groupPosition).get("completion_text"));
                    bundle.putString("mode", "NotOpen");
                    bundle.putString("welcome", "no");
                    bundle.putString("contact_form_name", contactFormName);
                    intent.putExtras(bundle);
                    Log.i("questionnaireID data", surveys.get(groupPosition).get("questionnaireID"));
                    context.startActivity(intent);
                }
            }
        });

        textView.setTypeface(null, Typeface.BOLD);
        start.setTypeface(null, Typeface.BOLD);

        if (isExpanded) {
            context.getResources().getColor(R.color.textColor);
        }
        return row;
    }

    /**
     * Returns true only when an active network exists and reports itself connected, and false when
     * there is no active network at all.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

}
