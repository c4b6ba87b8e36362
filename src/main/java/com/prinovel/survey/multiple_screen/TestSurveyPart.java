/*
 * Activity whose layout holds a ViewPager of four tour fragments from the login package, supplied
 * by an inner FragmentPagerAdapter.
 */
package com.prinovel.survey.multiple_screen;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinovel.R;
import com.prinovel.login.FourTourFragment;
import com.prinovel.login.SecondTourFragment;
import com.prinovel.login.ThirdTourFragment;

public class TestSurveyPart extends FragmentActivity {
    private ViewPager pager;
    private MyAdapter pagerAdapter;
    /**
     * Public and static, set in onCreate, and readable from any class; it is null until the
     * activity has been created.
     */
    public static LinearLayout llParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_survey_part);

        // Get the view pager from the layout
        pagerAdapter = new MyAdapter(getSupportFragmentManager());
        pager = findViewById(R.id.pager);
        llParent = findViewById(R.id.ll_parent);
        //Assign the pageradapter to the viewpager
        pager.setAdapter(pagerAdapter);
    }

    //Create class for pager adapter
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 both yield a new SecondTourFragment; 2 and 3 give the third and
            // fourth tour fragments.
            switch (position) {
                case 0:
                case 1:
                    return new SecondTourFragment();
                case 2:
                    return new ThirdTourFragment();
                case 3:
                    return new FourTourFragment();

            }

            // Reached only for positions outside 0 to 3, which the pager does not request because
            // getCount returns 4.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
