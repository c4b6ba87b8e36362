package com.prinovel.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinovel.R;
import com.prinovel.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start of the program: the tour once, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppsToursActivityTest {

	@Test
	public void skipLeadsToLoginAndASeenTourGoesStraightOn() {
		AppsToursActivity tour = Robolectric.buildActivity(AppsToursActivity.class).setup().get();
		assertFalse(tour.isFinishing());
		tour.findViewById(R.id.tv_skip).performClick();
		TestSupport.follow(tour, MainActivity.class);
		assertTrue(tour.isFinishing());

		AppsToursActivity later = Robolectric.buildActivity(AppsToursActivity.class).setup().get();
		assertTrue(later.isFinishing());
		TestSupport.follow(later, MainActivity.class);
	}
}
