package com.prinovel.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinovel.R;

/**
 * Pages are built from two parallel arrays. Page i shows imageResources[i] with messages[i].
 */
public class ViewPagerAdapter extends PagerAdapter {
    // Context object
    public Context context;
    // Array of images
    public int[] imageResources = {
            R.drawable.feature_start,
            R.drawable.featur_two,
            R.drawable.feature_three,
            R.drawable.feature_four,
            R.drawable.feature_five,
    };
    /**
     * Must have at least as many entries as imageResources, because getCount follows
     * imageResources and a shorter array throws in instantiateItem.
     */
    public String[] messages = {
            "ALL SURVEYS IN ONE PLACE",
            "SUBMIT SURVEYS OFFLINE",
            "REAL TIME PARTICIPATION",
            "QUICK RESPONSE",
            "ANALYTICS",
    };

    public LayoutInflater layoutInflater;

    public ViewPagerAdapter(Context context){
        this.context = context;
    }

    // Overrides superclass method
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the LinearLayout at position parameter from container
        container.removeView((LinearLayout) object);
    }

    // Overrides superclass method
    @Override
    public int getCount() {
        // The page count is five, taken from the image array.
        return imageResources.length;
    }

    // Overrides superclass method
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare a ImageView object
        ImageView imageView;
        TextView textView;
        View view;

        // The root view of layout_inflate must be a LinearLayout. destroyItem and isViewFromObject
        // cast the page object to LinearLayout.
        layoutInflater =
                (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflate view from layout resource file
        view = layoutInflater.inflate(R.layout.layout_inflate,
                container, false);

        // Reference ImageView object from inflated view
        imageView = (ImageView) view.findViewById(R.id.img_pager);

        textView = (TextView) view.findViewById(R.id.tv_message);
        // Set message text and image
        textView.setText(messages[position]);
        imageView.setImageResource(imageResources[position]);

        // Add the view to container
        container.addView(view);

        // The inflated view itself is the page key, so isViewFromObject is a plain identity check.
        return view;
    }

    // Overrides superclass method
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Return true if view parameter is linked to
        // object parameter
        return view == ((LinearLayout) object);
    }

}
