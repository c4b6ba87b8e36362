package com.prinovel.app;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.prinovel.general.UserSessionManager;

/**
 * Runs while kiosk mode is on: every two seconds it brings the app back to the front if the user
 * has left it, and stops itself once kiosk mode is switched off.
 */
public class KioskService extends Service {

    private static final long INTERVAL = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!new UserSessionManager(KioskService.this).isKiosMode()) {
                stopSelf();
                return;
            }
            MyApplication.getInstance().bringToFront();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            running = true;
            handler.postDelayed(check, INTERVAL);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
