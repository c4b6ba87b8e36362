package com.prinovel.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.util.List;

/**
 * The "what's new" list: a title row (CityEvent.TYPE_FIRST, the version) and description rows
 * (TYPE_SECOND, a heading and its text).
 */
public class DifferentRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CityEvent> events;

    public DifferentRowAdapter(List<CityEvent> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    @Override
    public int getItemViewType(int position) {
        return events.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == CityEvent.TYPE_FIRST ? R.layout.item_title_version : R.layout.item_version_admin;
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityEvent event = events.get(position);
        ((RowViewHolder) holder).titleView.setText(event.getName());
        if (((RowViewHolder) holder).textView != null) {
            ((RowViewHolder) holder).textView.setText(event.getCode());
        }
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView textView;

        public RowViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.titleTextView);
            textView = (TextView) view.findViewById(R.id.messageTextView);
        }
    }
}
