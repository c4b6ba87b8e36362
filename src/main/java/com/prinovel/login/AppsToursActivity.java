/*
 * Runs a one-time product tour before the main screen. onCreate either forwards to MainActivity
 * when the session manager reports the tour as shown, or marks it shown, builds a four-page
 * ViewPager with a circle indicator and requests runtime permissions. Selecting a page recolours
 * the background and, on the last page, swaps Skip and Next for Got it. Next advances one page,
 * while Skip and Got it open MainActivity and finish. The labels sit in static fields so the
 * static adapter can reach them.
 */
package com.prinovel.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinovel.MySingletone;
import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.viewpagerindicator.CirclePageIndicator;

public class AppsToursActivity extends FragmentActivity implements View.OnClickListener {

	private MyAdapter adapter;
	private ViewPager pager;
	private Handler uiHandler;
	private Runnable pendingTask;
	public static TextView skipText;

	public static Animation fadeInAnimation;
	public static Animation fadeOutAnimation;
	private UserSessionManager sessionManager;
	public static TextView nextText;
	public static LinearLayout parentLayout;
	/**
	 * Static so the nested static MyAdapter, which holds no reference to the activity, can hide it
	 * while creating pages; assigned in setUpViews.
	 */
	public static TextView gotItText;
	public static final String PREFS_NAME = "MyPreferences";
	public MySingletone singletone = MySingletone.getInstance();

	private boolean hasContactsPermission() {
		String perm = "android.permission.READ_CONTACTS";
		return checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Page index relative to the one shown, e.g. current page 1 and offset 1 give 2;
	 * ViewPager.setCurrentItem clamps an index past the last page.
	 */
	private int offsetFromCurrent(int offset) {
		return pager.getCurrentItem() + offset;
	}
	
	/**
	 * Runtime permission prompts exist only from API 23, so nothing is requested on older
	 * versions; request code 1 tags the result passed to onRequestPermissionsResult.
	 */
	private void askForAppPermissions(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ActivityCompat.requestPermissions(this,
					new String[]{"android.permission.CAMERA",
							"android.permission.WRITE_EXTERNAL_STORAGE",
							"android.permission.ACCESS_NETWORK_STATE",
							"android.permission.ACCESS_COARSE_LOCATION",
							"android.permission.ACCESS_FINE_LOCATION",
							"android.permission.ACCESS_LOCATION",
							"android.permission.ACCESS_GPS",
							"android.permission.INTERNET",
							"android.permission.WRITE_EXTERNAL_STORAGE",
							"android.permission.CAMERA",
							"android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.RECORD_AUDIO"},
					1);
		}
	}

	/**
	 * Assigns every view, animation and the pager that the click and page handlers use, so it must
	 * run before any of them fire; onCreate calls it only on the first-run branch.
	 */
	private void setUpViews() {

		setContentView(R.layout.activity_apps_tours);
		parentLayout = findViewById(R.id.ll_parent);
		fadeInAnimation = AnimationUtils.loadAnimation(
				AppsToursActivity.this.getApplicationContext(), R.anim.fadein);
		fadeOutAnimation = AnimationUtils
				.loadAnimation(AppsToursActivity.this.getApplicationContext(),
						R.anim.fadeout);
		skipText = findViewById(R.id.tv_skip);
		nextText = findViewById(R.id.tv_next);
		gotItText = findViewById(R.id.tv_got_it);

		skipText.setOnClickListener(this);
		nextText.setOnClickListener(this);
		gotItText.setOnClickListener(this);
		gotItText.setVisibility(View.GONE);

		adapter = new MyAdapter(getSupportFragmentManager());

		pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);

		// setViewPager expects the pager to already have its adapter, hence this order after
		// setAdapter.
		CirclePageIndicator indicator = findViewById(R.id.titles);
		indicator.setViewPager(pager);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg) {

			}

			@Override
			public void onPageScrolled(int pos, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int pos) {

				// Each page sets its own background colour, e.g. page 0 uses tour2 and page 1 uses
				// tour1.
				if (pos == 0) {
					gotItText.setVisibility(View.GONE);
					parentLayout.setBackgroundResource(R.color.tour2);

				}
				if (pos == 1) {
					gotItText.setVisibility(View.GONE);
					gotItText.setVisibility(View.GONE);
					parentLayout.setBackgroundResource(R.color.tour1);

				}
				if (pos == 2) {
					gotItText.setVisibility(View.GONE);
					parentLayout.setBackgroundResource(R.color.tour4);

				}
				// The else belongs only to this check, so pages 0 to 2 also restore Skip and Next
				// and hide Got it; swiping back from page 3 to 2 runs the pos == 2 block and then
				// this else, which brings both labels back.
				if (pos == 3) {
					parentLayout.setBackgroundResource(R.color.tour3);

					skipText.setVisibility(View.GONE);
					nextText.setVisibility(View.GONE);
					gotItText.setVisibility(View.VISIBLE);

				} else {
					gotItText.setVisibility(View.GONE);
					skipText.setVisibility(View.VISIBLE);
					nextText.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Skip and Got it both open MainActivity and finish, so Back from the main screen does not
		// return to the tour.
		case R.id.tv_skip:
			Intent i = new Intent(AppsToursActivity.this, MainActivity.class);
			startActivity(i);
			finish();
			break;
		case R.id.tv_next:
			pager.setCurrentItem(offsetFromCurrent(1), true);
			break;
		case R.id.tv_got_it:
			Intent intent = new Intent(AppsToursActivity.this,
					MainActivity.class);
			startActivity(intent);
			finish();
			break;

		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drop the static view references only if they belong to this instance.
		if (skipText != null && skipText.getContext() == this) {
			skipText = null;
			nextText = null;
			gotItText = null;
			parentLayout = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		sessionManager = new UserSessionManager(getApplicationContext());

		singletone.flag = true;

		// Skip the tour if it has already been shown
		if (sessionManager.isProductTour()) {
			Intent i = new Intent(AppsToursActivity.this, MainActivity.class);
			startActivity(i);
			finish();

		} else {
			// The flag is stored as soon as the tour starts, before the user reaches the last
			// page, so it is set even if the user leaves midway.
			sessionManager.setProductTour(true);
			setUpViews();
			askForAppPermissions();

		}

	}

	/**
	 * Supplies the four tour pages. FragmentPagerAdapter calls getItem only when no fragment for
	 * that position exists yet in the FragmentManager, so the visibility calls below run when a
	 * page is first created, not on every selection.
	 */
	public static class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager supportFragmentManager) {
			super(supportFragmentManager);

		}

		@Override
		public int getCount() {
			// Must stay in step with the cases in getItem and the pos == 3 check in the page
			// listener.
			return 4;
		}

		@Override
		public Fragment getItem(int pos) {
			switch (pos) {
			case 0:
				gotItText.setVisibility(View.GONE);
				return new FirstTourFragment();
			case 1:
				gotItText.setVisibility(View.GONE);

				return new SecondTourFragment();
			case 2:
				gotItText.setVisibility(View.GONE);

				return new ThirdTourFragment();
			case 3:
				return new FourTourFragment();
			}
			return null;
		}

		

	}
}
