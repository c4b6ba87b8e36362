package com.prinovel.general;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by "feedback" in the rate dialog: the support form (subject and message, sent to the
 * company's server) as the screen's content.
 */
public class FeedBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new Support()).commit();
        }
    }
}
