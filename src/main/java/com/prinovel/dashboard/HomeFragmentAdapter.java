/*
 * Shows a fixed string array as rows, inflating a fresh view on each getView call. Tapping a row's
 * title shows that row's hidden update section. Taps on the start text go to onClick, where the
 * cases for both ids have empty bodies.
 */
package com.prinovel.dashboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovel.R;

public class HomeFragmentAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	private final Activity activity;
	private final String[] items;
	private final Integer[] imageIds;
	/**
	 * These fields are overwritten on every getView call, so they point at the views of the most
	 * recently built row.
	 */
	public TextView titleText,startText;
	public LinearLayout updatelayout;
	public MySingletone singletone = MySingletone.getInstance();
	public View itemView;
	public HomeFragmentAdapter(Activity activity, String[] items, Integer[] imageIds) {
		super(activity, R.layout.home_fragment_adapter, items);
		this.activity = activity;
		this.items = items;
		this.imageIds = imageIds;
	}
	
	@Override
	public int getCount(){
		// The row count comes straight from the array length.
		return items.length;
		
	}

	@Override
	public View getView(final int count, View view, ViewGroup parent) {
        
        LayoutInflater inflator = activity.getLayoutInflater();
		// convertView is ignored and a new view is inflated every time, so a rebuilt row starts
		// with its update section hidden again.
		itemView = inflator.inflate(R.layout.home_fragment_adapter, null, true);
		titleText =  (TextView) itemView.findViewById(R.id.txt);
		startText =  (TextView) itemView.findViewById(R.id.tv_start);
		updatelayout = (LinearLayout) itemView.findViewById(R.id.ll_update);
		updatelayout.setVisibility(View.GONE);
		// Captures this row's layout so that the click opens this row's section. If the listener
		// read the field instead, it would open the section of whichever row was built last.
		final LinearLayout rowUpdateLayout = updatelayout;
		titleText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				rowUpdateLayout.setVisibility(View.VISIBLE);
				
			}
		});
		
		
		
		startText.setOnClickListener(this);
		titleText.setTextColor(activity.getResources().getColor(R.color.actionbar_color));
		
	
	        
		return itemView;
	}

	@Override
	public void onClick(View v) {
		int viewId=v.getId();
		switch (viewId) {
		case R.id.txt:{
			
		}
			
			break;
		case R.id.tv_start:{
			
		}
			
			break;
		default:
			break;
		}

		
	}

}
