/*
 * First page of the product tour: a fragment that logs a fixed message when created and inflates
 * first_tour_fragment as its view, with no other behaviour.
 */
package com.prinovel.login;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinovel.R;

public class FirstTourFragment extends Fragment {

	public static Button nextButton;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Test", "hello");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching to the ViewPager, which adds the returned view itself.
		return inflater.inflate(R.layout.first_tour_fragment, container, false);
	}
}
