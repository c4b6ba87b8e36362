package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prinovel.R;
import com.prinovel.login.SecondTourFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tour pager screen, started as its manifest entry is. */
@RunWith(RobolectricTestRunner.class)
public class TestSurveyPartTest {

	@Test
	public void opensOnTheFirstOfItsFourTourPages() {
		TestSurveyPart screen = Robolectric.buildActivity(TestSurveyPart.class, new Intent()).setup().get();
		ViewPager pager = screen.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		Fragment first = screen.getSupportFragmentManager().getFragments().get(0);
		assertTrue(first instanceof SecondTourFragment);
		TextView heading = (TextView) ((ViewGroup) ((ViewGroup) first.getView()).getChildAt(0)).getChildAt(0);
		assertEquals("Collect answers", heading.getText().toString());
	}
}
