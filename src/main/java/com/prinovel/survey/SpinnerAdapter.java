/*
 * Draws SpinnerItemData entries as an icon beside a text label, using the same row for the closed
 * spinner and its drop-down list.
 */
package com.prinovel.survey;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovel.R;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<SpinnerItemData> {

    public LayoutInflater inflater;
    public List<SpinnerItemData> items;
    public int layoutResource;
    public Activity activity;

    public SpinnerAdapter(Activity act, int layoutResourceId, int textViewId, List<SpinnerItemData> objects){
        // The superclass gets textViewId as its resource, but every row is drawn from
        // layoutResourceId in getView.
        super(act, textViewId, objects);

        items = objects;
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResource = layoutResourceId;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on each call; convertView is not reused.
        View row = inflater.inflate(layoutResource, parent, false);

        ImageView imageView = (ImageView) row.findViewById(R.id.img);
        imageView.setImageResource(items.get(position).getImageResource());

        TextView textView = (TextView) row.findViewById(R.id.txt);
        // Label "Email" with detail "3" reads "Email (3)".
        textView.setText(items.get(position).getLabel()+" "+"("+items.get(position).getDetail()+")");

        return row;

    }

}//class
