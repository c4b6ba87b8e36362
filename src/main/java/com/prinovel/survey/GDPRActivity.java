package com.prinovel.survey;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinovel.general.UserSessionManager;

/**
 * The company's GDPR compliance page, opened from the consent screen: its privacy and data
 * security policy, data retention policy, disclaimer and the GDPR officer's e-mail, as stored at
 * login.
 */
public class GDPRActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSessionManager sessionManager = new UserSessionManager(getApplicationContext());
        setTitle(sessionManager.getCompanyName() + " GDPR Compliance");
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(Html.fromHtml("Privacy and data security policy<br>" + sessionManager.getPrivacyDataSecurityPolicy()
                + "<br><br>Data retention policy<br>" + sessionManager.getDataRetentionPolicy()
                + "<br><br>Disclaimer<br>" + sessionManager.getDisclaimer()
                + "<br><br>GDPR officer<br>" + sessionManager.getGdprOfficeEmail()));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
