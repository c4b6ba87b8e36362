/*
 * Lazily creates one shared instance on the first getInstance call and returns it afterwards;
 * bitmap and label belong to that instance, while counter and ready are static.
 */
package com.prinovel.general;

import android.graphics.Bitmap;

/**
 * Shared holder for a bitmap and related state
 */
class MySingletone {

    private static MySingletone mInstance;

    public static MySingletone getInstance() {
        if (mInstance == null) {
            mInstance = new MySingletone();
        }
        return mInstance;
    }

    public Bitmap bitmap;
    public static int counter=0;
    public String label;
    public static boolean ready;

    public MySingletone(){
    }
}
