package com.prinovel.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovel.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The notifications list: a row (title, date) per message, opening to its message and image.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<NotificationDetail> notifications;

    public ExpandableListAdapter(Context context, List<NotificationDetail> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public int getGroupCount() {
        return notifications.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return notifications.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return notifications.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_title, parent, false);
        }
        NotificationDetail detail = notifications.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.textViewNotificationTitle)).setText(detail.getTitle());
        ((TextView) convertView.findViewById(R.id.textViewNotificationDate)).setText(detail.getDescription());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_detail, parent, false);
        }
        NotificationDetail detail = notifications.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.textViewMessage)).setText(detail.getMessage());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageViewNotification);
        if (TextUtils.isEmpty(detail.getUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(context).load(detail.getUrl()).into(imageView);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
