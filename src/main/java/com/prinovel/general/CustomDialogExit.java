package com.prinovel.general;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import com.prinovel.R;

/**
 * The kiosk password dialog shown when the user exits a screen ("main", "multi" or "single")
 * while kiosk mode is on. Correct credentials switch kiosk mode off, as in CustomDialog, and
 * then close the screen; wrong ones leave kiosk mode on and the screen open.
 */
public class CustomDialogExit extends CustomDialog {

    public String screen;

    public CustomDialogExit(Activity activity, MenuItem menuItem, String screen) {
        super(activity, menuItem);
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.buttonOk && !new UserSessionManager(activity).isKiosMode()) {
            activity.finish();
        }
    }
}
