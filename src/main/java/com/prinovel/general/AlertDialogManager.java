/*
 * Builds and shows one alert with a title, a message and an Ok button that cancels it. Each
 * showDialog call replaces the stored dialog, so dismissDialog closes only the most recent one.
 */
package com.prinovel.general;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {
    private AlertDialog alertDialog;
    public Context context;

    /**
     * Lets the Ok listener reach the private dialog field of the enclosing manager.
     */
    public static AlertDialog getAlertDialog(AlertDialogManager alertDialogManager) {
        return alertDialogManager.alertDialog;
    }

    public void dismissDialog() {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
    }

    public void showDialog(Context context, String title, String msg) {
        this.context = context;
        this.alertDialog = new AlertDialog.Builder(context).create();
        this.alertDialog.setTitle(title);
        this.alertDialog.setMessage(msg);
        this.alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialogManager.getAlertDialog(AlertDialogManager.this).cancel();
            }
        });
        this.alertDialog.show();
    }
}
