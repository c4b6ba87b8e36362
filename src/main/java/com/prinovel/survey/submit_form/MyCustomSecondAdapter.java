/*
 * An ArrayAdapter that builds every spinner row, both the closed view and the dropdown rows, by
 * inflating layoutResId and putting items[position] into its spinnerTarget text view. Each time a
 * row is built, it also tries to scroll the linked RecyclerView to the "jump_display_order" stored
 * in formItems. The scroll happens only when formItems has an entry at that index with a numeric
 * value; otherwise the exception is swallowed and nothing moves. formItems starts empty in the
 * constructor.
 */
package com.prinovel.survey.submit_form;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCustomSecondAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] items;
    public int layoutResId;
    public String selectedItem;
    public RecyclerView recyclerView;
    private ArrayList<HashMap<String, String>> formItems;

    public MyCustomSecondAdapter(Context context, int layoutResourceId, String[] items, RecyclerView recyclerView) {

        super(context, layoutResourceId, items);
        selectedItem = selectedItem;
        this.items = items;
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.recyclerView = recyclerView;
        formItems = new ArrayList<>();
    }

    private void jumpToDisplayOrder(int position) {

        try {
            Integer display_order = Integer.parseInt(formItems.get(position).get("jump_display_order"));
            recyclerView.scrollToPosition(display_order);
        } catch (Exception ignore) {}

    }

    /**
     * convertView is ignored, so a new view is inflated on every call. The context must be an
     * Activity, because it is cast to one.
     */
    public View createItemView(int position, View convertView, ViewGroup parent) {

        View view = ((Activity)context).getLayoutInflater().inflate(layoutResId, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.spinnerTarget);

        String currentItem = items[position];
        textView.setText(currentItem);

        if(formItems != null) {
            // Positions 0 to 7 look up their own index; position 8 or above looks up entry 0. For
            // example, position 10 calls jumpToDisplayOrder(0).
            if (position < 8) {
                jumpToDisplayOrder(position);
            } else {
                jumpToDisplayOrder(0);
            }
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
