package com.prinovel.notification;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications list as a fragment of the dashboard (the same list as NotificationViewActivity).
 */
public class NotificationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notification, container, false);
        List<NotificationDetail> notifications = new ArrayList<>();
        DatabaseOperations operations = new DatabaseOperations(getActivity());
        Cursor c = operations.getNotifications(operations);
        while (c.moveToNext()) {
            notifications.add(new NotificationDetail(c.getString(c.getColumnIndex("_title")),
                    c.getString(c.getColumnIndex("_description")), c.getString(c.getColumnIndex("_message")),
                    c.getString(c.getColumnIndex("_url"))));
        }
        c.close();
        if (notifications.isEmpty()) {
            rootView.findViewById(R.id.tv_not_found).setVisibility(View.VISIBLE);
        } else {
            ExpandableListView list = (ExpandableListView) rootView.findViewById(R.id.notificationList);
            list.setAdapter(new ExpandableListAdapter(getActivity(), notifications));
            list.expandGroup(0);
        }
        return rootView;
    }
}
