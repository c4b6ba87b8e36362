/*
 * Shows stored notifications in an expandable list, or a not-found text when there are none.
 * onCreate styles the action bar and fills the notifications list through loadNotifications. It
 * then either shows the not-found text or hands the list to ExpandableListAdapter. An expand
 * listener tracks lastExpandedPosition so that only one group stays open. Both the back key and
 * the action bar home button start MainActivity.
 */
package com.prinovel.fcm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinovel.MySingletone;
import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.login.MainActivity;
import com.prinovel.notification.ExpandableListAdapter;
import com.prinovel.notification.NotificationDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationViewActivity extends Activity {
    public ImageView imageView;
    public View rootView;
    public List<String> groupTitles;
    public Map<String, List<String>> groupItems;
    public ExpandableListView notificationList;
    public Activity activity;
    public TextView titleText;
    public TextView subtitleText;
    private TextView labelText;
    public TextView notFoundText;
    public ListView listView;
    public MySingletone singletone;
    private ArrayList<NotificationDetail> notifications;
    /**
     * Position of the group currently expanded, or -1 while none is; only the group-expand
     * listener reads and writes it, through the static accessors below.
     */
    private int lastExpandedPosition = -1;

    /**
     * Static accessor so the anonymous listener in onCreate can read the private field of the
     * enclosing activity.
     */
    public static int getLastExpandedPosition(NotificationViewActivity notificationViewActivity) {
        return notificationViewActivity.lastExpandedPosition;
    }

    /**
     * Stores i as the last expanded group and returns the same value, so a call can also be used
     * as an expression.
     */
    public static int setLastExpandedPosition(NotificationViewActivity notificationViewActivity, int i) {
        notificationViewActivity.lastExpandedPosition = i;
        return i;
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Appends one NotificationDetail per cursor row to notifications, so it must run after
     * onCreate has created that list.
     */
    private void loadNotifications() {
        DatabaseOperations operations = new DatabaseOperations(this);
        Cursor c = operations.getNotifications(operations);
        // moveToFirst returns false on an empty cursor, so no row is read in that case, but the
        // cursor is still closed below.
        if (c.moveToFirst()) {
            c.moveToFirst();
            do {
                String title = c.getString(c.getColumnIndex("_title"));
                String message = c.getString(c.getColumnIndex("_message"));
                String url = c.getString(c.getColumnIndex("_url"));
                String description = c.getString(c.getColumnIndex("_description"));

                // The constructor takes title, description, message, url, which is not the order
                // the columns are read above.
                notifications.add(new NotificationDetail(title, description, message, url));

            } while (c.moveToNext());
        }
        c.close();
    }

    /**
     * Converts dp to pixels, rounded to the nearest whole pixel: 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28.0, cast to 28.
     */
    public int dpToPx(float f) {
        return (int) (f * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainActivity after the default back handling has run for this activity.
        openMainActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.notification);
        // Looks up the framework's own action bar title view by its resource name so its text can
        // be turned white.
        int actionBarTitleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView title = (TextView) findViewById(actionBarTitleId);
        title.setTextColor(Color.WHITE);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setTitle("  Notifications");
        getActionBar().setLogo(R.drawable.ic_arrow_back_white);
        getActionBar().setHomeButtonEnabled(true);
        notFoundText = (TextView) findViewById(R.id.tv_not_found);
        // Hidden first, and shown again only when the load finds no rows.
        notFoundText.setVisibility(View.GONE);
        notifications = new ArrayList<>();
        loadNotifications();
        // With no rows the method returns here, so the list never gets an adapter or any
        // listeners.
        if (notifications.isEmpty()) {
            notFoundText.setVisibility(View.VISIBLE);
            return;
        }
        try {
            notificationList = (ExpandableListView) findViewById(R.id.notificationList);
            notificationList.setAdapter(new ExpandableListAdapter(this, notifications));
            notificationList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Keep only one group expanded at a time
                    if (NotificationViewActivity.getLastExpandedPosition(NotificationViewActivity.this) != -1 && groupPosition != NotificationViewActivity.getLastExpandedPosition(NotificationViewActivity.this)) {
                        // Example: after expandGroup(0) below the stored position is 0; expanding
                        // group 2 then collapses group 0 and records 2.
                        notificationList.collapseGroup(NotificationViewActivity.getLastExpandedPosition(NotificationViewActivity.this));
                    }
                    NotificationViewActivity.setLastExpandedPosition(NotificationViewActivity.this, groupPosition);
                }
            });
            notificationList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int i) {
                }
            });
            notificationList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
                    return false;
                }
            });

            // Opens the first group on start; the expand listener is already attached, so this
            // also records 0 as the last expanded position. The list is known to be non-empty
            // here, so group 0 exists.
            notificationList.expandGroup(0);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button opens MainActivity and consumes the event; every other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            openMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
