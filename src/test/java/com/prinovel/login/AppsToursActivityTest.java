package com.prinovel.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.prinovel.R;
import com.prinovel.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The start of the program: the tour once, asking for the app's permissions, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppsToursActivityTest {

	@Test
	public void skipLeadsToLoginAndASeenTourGoesStraightOn() {
		AppsToursActivity tour = Robolectric.buildActivity(AppsToursActivity.class).setup().get();
		assertFalse(tour.isFinishing());
		// the tour asks for the app's permissions, the location among them
		assertTrue(Arrays.asList(shadowOf(tour).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
		shadowOf(tour).getNextStartedActivity(); // the permission prompt
		tour.findViewById(R.id.tv_skip).performClick();
		TestSupport.follow(tour, MainActivity.class);
		assertTrue(tour.isFinishing());

		AppsToursActivity later = Robolectric.buildActivity(AppsToursActivity.class).setup().get();
		assertTrue(later.isFinishing());
		TestSupport.follow(later, MainActivity.class);
	}
}
