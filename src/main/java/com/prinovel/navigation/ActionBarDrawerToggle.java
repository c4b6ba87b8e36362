package com.prinovel.navigation;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The androidx drawer toggle (it drives the framework action bar of a plain Activity), showing the
 * given arrow drawable.
 */
public class ActionBarDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, DrawerArrowDrawable arrow,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        setDrawerArrowDrawable(arrow);
    }
}
