/*
 * Shows a title-less rating prompt dialog with three buttons, and each button first dismisses the
 * dialog. One button opens the app's store listing, one starts FeedBackActivity, and one raises a
 * remind-later counter kept by UserSessionManager. The store link is built from the running app's
 * package name. It tries the store app's market scheme first and falls back to the web listing
 * when no activity handles that scheme. The buttons and the session manager are only wired in
 * onCreate, so the listeners exist only once the dialog has been shown.
 */
package com.prinovel.general;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.prinovel.R;

public class RateThisApp extends Dialog {
    public Context context;
    public EditText firstEditText, secondEditText;
    public Button rateNowButton, feedbackButton, remindLaterButton;
    public Dialog dialog;
    public UserSessionManager sessionManager;

    public RateThisApp(Context context) {
        super(context);
        this.context=context;
    }

    private Intent buildStoreIntent(String storeSchema) {
        Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", storeSchema, context.getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }
    public void openAppStore(){
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the market
            // scheme. The catch then retries with the web URL, and that second attempt has no
            // further fallback.
            Intent intent = buildStoreIntent("market://details");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: fall back to the web page
            Intent intent = buildStoreIntent("http://play.google.com/store/apps/details");
            context.startActivity(intent);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_this_app);
        this.rateNowButton=(Button)findViewById(R.id.btn_rate_now);
        this.feedbackButton=(Button)findViewById(R.id.btn_feedback);
        this.remindLaterButton=(Button)findViewById(R.id.btn_remind_mi_later);
        // Created here rather than in the constructor, so sessionManager stays null until the
        // dialog is shown.
        this.sessionManager=new UserSessionManager(context);
        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openAppStore();
            }
        });
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent feedbackIntent=new Intent(context, FeedBackActivity.class);
                context.startActivity(feedbackIntent);
            }
        });
        remindLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Reads, increments and stores the count, so each press raises it by exactly one,
                // e.g. a stored 2 becomes 3.
                int remindMinCount=sessionManager.getRemindMeLater();
                remindMinCount++;
                sessionManager.setRemindMeLater(remindMinCount);
            }
        });
    }
}
