/*
 * Adapts a list of MessageEvent items to a RecyclerView, drawing each one as either a user row or
 * an admin row. getItemViewType returns each event's own type, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then casts the holder back by that same type to
 * fill in name, message and time. The list is held by reference, so its owner, such as Support,
 * adds the items and calls the notify methods.
 */
package com.prinovel.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.util.List;

public class SupportChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values serve both as RecyclerView view types and as MessageEvent types, so an event
     * needs one of them to get a drawn row.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_ADMIN = 1;
    private List<MessageEvent> messages;

    public SupportChatAdapter(List<MessageEvent> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return (this.messages == null) ? 0 : this.messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_USER and TYPE_ADMIN produce a holder; any other view type returns null.
        switch (viewType) {
            case TYPE_USER:
                View userView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_user, parent, false);
                return new UserViewHolder(userView);
            case TYPE_ADMIN:
                View adminView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_version_admin, parent, false);
                return new AdminViewHolder(adminView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null event is treated as a user row.
        if (this.messages != null) {
            MessageEvent event = messages.get(position);
            if (event != null) {
                return event.getType();
            }
        }

        return TYPE_USER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below matches because the holder was created for the type getItemViewType
        // returned at this position. A null event still gets a user holder, but nothing is bound
        // into it, so it keeps the layout's defaults.
        MessageEvent obj = messages.get(position);
        if (obj != null) {
            switch (obj.getType()) {
                case TYPE_USER:
                    ((UserViewHolder) holder).nameView.setText(obj.getName());
                    ((UserViewHolder) holder).messageView.setText(obj.getMessage());
                    ((UserViewHolder) holder).timeView.setText(obj.getTime());
                    break;
                case TYPE_ADMIN:
                    ((AdminViewHolder) holder).nameView.setText(obj.getName());
                    ((AdminViewHolder) holder).messageView.setText(obj.getMessage());
                    ((AdminViewHolder) holder).timeView.setText(obj.getTime());
                    break;
                default:
                    break;
            }
        }
    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView timeView;
        public TextView nameView;
        private TextView titleView;

        public UserViewHolder(View view) {
            super(view);

            // Looks up the user row views; the admin holder reads the same view IDs from its own
            // layout.
            titleView = (TextView) view.findViewById(R.id.titleTextView);
            nameView = (TextView) view.findViewById(R.id.nameTextView);
            messageView = (TextView) view.findViewById(R.id.messageTextView);
            timeView = (TextView) view.findViewById(R.id.user_timeTextView);
        }
    }

    public static class AdminViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView messageView;
        public TextView timeView;
        private TextView titleView;


        public AdminViewHolder(View view) {
            super(view);
            // Same IDs as the user holder, resolved against the admin layout, so onBindViewHolder
            // can fill both holder types the same way.
            titleView = (TextView) view.findViewById(R.id.titleTextView);
            nameView = (TextView) view.findViewById(R.id.nameTextView);
            messageView = (TextView) view.findViewById(R.id.messageTextView);
            timeView = (TextView) view.findViewById(R.id.user_timeTextView);
        }
    }

}
