/*
 * Shows a consent screen before a survey starts: the toolbar carries the company name, three HTML
 * blocks come from the session store, and a fixed notice about outside processing is always shown.
 * Survey extras from the launching intent are copied into fields, and in kiosk mode also into the
 * session store. The accept button forwards the same values either to WelcomeMessage or to
 * StartSurveyAllScreen and closes this screen, while the compliance link opens GDPRActivity on top
 * of it.
 */
package com.prinovel.survey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

public class GDPRAlert extends AppCompatActivity {

    public TextView privacySecurityTitle,dataRetentionTitle,privacySecurityMessage,dataRetentionMessage;
    public TextView gdprComplianceLink,companyDisclaimerTitle,companyDisclaimerMessage,policyText;
    public LinearLayout disclaimerLayout;

    public Button acceptButton;
    public Dialog dataPrivacyDialog;

    public Context context;
    public UserSessionManager sessionManager;

    /**
     * Fixed notice rendered into policyText; its anchors can be tapped only because
     * LinkMovementMethod is set on that view.
     */
    public String policyHtml="<html>We use Pollmark Survey Software Platform to collect data. By clicking below to submit this form, you acknowledge that the information you provide will be transferred to <a href=\"https://www.pollmark.example/\">Pollmark</a> for processing in accordance with their <a href=\"https://www.pollmark.example/privacy-policy\">Privacy Policy</a> &amp; <a href=\"https://www.pollmark.example/terms-of-use\">Terms</a></html>";

    public Bundle bundle ;
    /**
     * Keeps "NotOpen" only when the intent has no extras; with extras it becomes whatever the
     * "mode" extra holds, possibly null.
     */
    public String mode = "NotOpen";
    /**
     * Both sent and mode are read from the same "mode" extra; sent is what kiosk mode stores, and
     * mode is what the accept button forwards.
     */
    public String title = "",completion_text = "",sent = "",questionnaireID = "";

    //Welcome message details

    public String message_type = "";
    public String image_path = "";
    public String message = "";
    /**
     * Read from the "welcome" extra only to store it in kiosk mode; the outgoing bundles set
     * "welcome" themselves.
     */
    public String welcomeFlag;
    public String contactFormName = "";


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gdpr_alert);
        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sessionManager = new UserSessionManager(getApplicationContext());

        // Any failure while building the title is swallowed, so the screen still opens and the
        // toolbar keeps whatever title it already had.
        try {
            getSupportActionBar().setTitle(sessionManager.getCompanyName() + " GDPR Compliance");
            toolbar.setTitle(sessionManager.getCompanyName() + " GDPR Compliance ");

        }catch (Exception ex){
        }

         bundle = getIntent().getExtras();

        if (bundle != null) {

            questionnaireID = bundle.getString("questionnaireID");
            title = bundle.getString("title");
            completion_text = bundle.getString("completion_text");
            sent = bundle.getString("mode");
            message_type = bundle.getString("message_type");
            image_path = bundle.getString("image_path");
            mode = bundle.getString("mode");
            message = bundle.getString("message");
            welcomeFlag = bundle.getString("welcome");
            contactFormName = bundle.getString("contact_form_name");

            // In kiosk mode the survey extras are also written to the session store; otherwise
            // they live only in this activity's fields.
            if(sessionManager.isKiosMode()){

                sessionManager.setQuestionnaireId(questionnaireID);
                sessionManager.setTitle(title);
                sessionManager.setCompletionText(completion_text);
                sessionManager.setMode(sent);

                sessionManager.setWelcome(welcomeFlag);
                sessionManager.setMessageType(message_type);
                sessionManager.setImagePath(image_path);
                sessionManager.setMessage(message);
                sessionManager.setContactFormName(contactFormName);

            }

        }

        context = this;
        acceptButton = findViewById(R.id.btn_next);
        policyText  = findViewById(R.id.textViewPolicy);
        disclaimerLayout = findViewById(R.id.ll_disclaimer);
        // Hidden by default and shown further down only when the session holds a non-empty
        // disclaimer.
        disclaimerLayout.setVisibility(View.GONE);

        privacySecurityTitle  = findViewById(R.id.privacy_data_security_policy);
        dataRetentionTitle  = findViewById(R.id.data_retention_policy);
        privacySecurityMessage  = findViewById(R.id.privacy_data_security_policy_message);
        dataRetentionMessage  = findViewById(R.id.data_retention_policy_message);
        gdprComplianceLink  = findViewById(R.id.prinovel_GDPR_compliance);
        // Rebuilt with the activity as context; all policy reads below go through this instance.
        sessionManager =new UserSessionManager(context);


        acceptButton.setText("I have read & accept the terms above");
        companyDisclaimerTitle  = findViewById(R.id.company_discalimer);
        companyDisclaimerMessage  = findViewById(R.id.company_discalimer_message);


        // Html.fromHtml turns the stored policy markup into styled text, and LinkMovementMethod
        // lets its links be tapped; the same pair is used for each HTML block.
        privacySecurityMessage.setText(Html.fromHtml(sessionManager.getPrivacyDataSecurityPolicy()));
        privacySecurityMessage.setMovementMethod(LinkMovementMethod.getInstance());

        dataRetentionMessage.setText(Html.fromHtml(sessionManager.getDataRetentionPolicy()));
        dataRetentionMessage.setMovementMethod(LinkMovementMethod.getInstance());

        policyText.setText(Html.fromHtml(policyHtml));
        policyText.setMovementMethod(LinkMovementMethod.getInstance());

        if(!sessionManager.getDisclaimer().equalsIgnoreCase("")){

            disclaimerLayout.setVisibility(View.VISIBLE);
            // The title reads the company name followed by two spaces and "Disclaimer".
            companyDisclaimerTitle.setText(sessionManager.getCompanyName()+"  Disclaimer");

            companyDisclaimerMessage.setText(Html.fromHtml(sessionManager.getDisclaimer()));
            companyDisclaimerMessage.setMovementMethod(LinkMovementMethod.getInstance());

        }



        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Message types "1", "2" and "3" go to WelcomeMessage with the message details and
                // welcome "yes"; any other value, such as "0" or "", goes straight to
                // StartSurveyAllScreen with welcome "no" and no message fields.
                if(message_type.equals("1") || message_type.equals("2") || message_type.equals("3")){

                    Intent next = new Intent(context, WelcomeMessage.class);
                    Bundle b = new Bundle();
                    b.putString("questionnaireID", questionnaireID);
                    b.putString("title", title);
                    b.putString("completion_text", completion_text);
                    b.putString("mode", mode);
                    b.putString("message_type", message_type);
                    b.putString("image_path", image_path);
                    b.putString("message", message);
                    b.putString("welcome", "yes");
                    b.putString("contact_form_name", contactFormName);
                    next.putExtras(b);
                    context.startActivity(next);
                    // Finishing removes this consent screen from the back stack, so Back on the
                    // next screen does not return here.
                    finish();

                }else {

                    Intent next = new Intent(context, StartSurveyAllScreen.class);
                    Bundle b = new Bundle();
                    b.putString("questionnaireID", questionnaireID);
                    b.putString("title", title);
                    b.putString("completion_text", completion_text);
                    b.putString("mode", mode);
                    b.putString("welcome", "no");
                    b.putString("contact_form_name", contactFormName);
                    next.putExtras(b);
                    context.startActivity(next);
                    finish();

                }

            }
        });


        gdprComplianceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This screen is not finished, so Back from GDPRActivity comes back to the consent
                // text; the "data" extra is a fixed value.
                Intent gdpr = new Intent(context, GDPRActivity.class);
                Bundle b = new Bundle();
                b.putString("data", "test");
                gdpr.putExtras(b);
                context.startActivity(gdpr);

            }
        });

    }
}
