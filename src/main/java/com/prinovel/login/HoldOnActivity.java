package com.prinovel.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prinovel.general.UserSessionManager;

/**
 * Shown after the day's three unlock requests are used up: the user has to wait for the unlock
 * link or for the next day, when the login screen counts the requests again.
 */
public class HoldOnActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSessionManager sessionManager = new UserSessionManager(getApplicationContext());
        setTitle("Hold on");
        TextView message = new TextView(this);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText("Access denied for user. The unlock requests of " + sessionManager.getAccessDenyDate()
                + " are used up. Please check your email for the Unlock Device link, or try again tomorrow."
                + " For help, please email support@company.example.");
        setContentView(message);
    }
}
