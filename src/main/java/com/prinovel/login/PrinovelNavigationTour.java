package com.prinovel.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

/**
 * Tour screen whose only action is sign-up. CreateAcount opens on top of this activity, and this
 * activity is not finished, so back returns here.
 */
public class PrinovelNavigationTour extends Activity  {

    public UserSessionManager sessionManager;

    public Button signUpButton;

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_prinovel_navigation_tour);
        sessionManager = new UserSessionManager(getApplicationContext());
        signUpButton = (Button) findViewById(R.id.btn_signUp);

        // Only theme "one" restyles the button. Any other theme value keeps the look defined in
        // the layout.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {

            signUpButton.setBackgroundResource(R.drawable.button_background_selector_resves_one);

            signUpButton.setTextColor(getResources().getColor(R.color.mdtp_white));
        }

        signUpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                Intent signUpIntent = new Intent(PrinovelNavigationTour.this, CreateAcount.class);
                PrinovelNavigationTour.this.startActivity(signUpIntent);

            }
        });
    }

    public void onResume() {
        super.onResume();
    }
}
