package com.prinovel.login;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinovel.R;

/**
 * One page of the navigation tour. It only inflates a fixed layout and keeps no state of its own.
 */
public class SecondTourFragment extends Fragment {
    public SecondTourFragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment host adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.second_tour_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The error-level log fires on every creation of this page, including recreation after a
     * configuration change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Test", "hello");
    }
}
