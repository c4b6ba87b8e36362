package com.prinovel.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.prinovel.survey.single_screen.MySingletone;

/**
 * The application object: keeps the process-wide instance and, while kiosk mode is on, the receiver
 * and the service that bring the app back to the front.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static MyApplication instance;
    private KioskScreenOffReceiver screenOffReceiver;
    private Activity currentActivity;
    private boolean inForeground;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public void registerScreenOffReceiver() {
        if (screenOffReceiver != null) {
            return;
        }
        screenOffReceiver = new KioskScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenOffReceiver, filter);
    }

    public void startKioskService() {
        startService(new Intent(this, KioskService.class));
    }

    /** True while the activity the user last saw is resumed. */
    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Brings the last activity the user saw back to the front; not while a survey has the camera
     * open (the camera flag of the survey singleton).
     */
    public void bringToFront() {
        if (currentActivity == null || isInForeground() || MySingletone.getInstance().isSurveyCompleted) {
            return;
        }
        Intent intent = new Intent(this, currentActivity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        inForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == currentActivity) {
            inForeground = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
