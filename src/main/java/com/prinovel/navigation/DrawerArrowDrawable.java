package com.prinovel.navigation;

import android.content.Context;

/**
 * The drawer toggle's arrow: the androidx drawable under the name the dashboard uses.
 */
public class DrawerArrowDrawable extends androidx.appcompat.graphics.drawable.DrawerArrowDrawable {

    public DrawerArrowDrawable(Context context) {
        super(context);
    }
}
