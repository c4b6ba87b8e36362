package com.prinovel.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinovel.general.UserSessionManager;

/**
 * Screen off / unlock while kiosk mode is on: the app comes back to the front.
 */
public class KioskScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (new UserSessionManager(context).isKiosMode() && MyApplication.getInstance() != null) {
            MyApplication.getInstance().bringToFront();
        }
    }
}
