/*
 * Keeps one process-wide object holding survey state shared between screens: selfie capture data,
 * a selected position, a completion flag and several JSON arrays, which stay null until a caller
 * assigns them. The upload flags and the retry count are static, so every caller shares them.
 */
package com.prinovel.survey.single_screen;

import android.graphics.Bitmap;

import org.json.JSONArray;

public class MySingletone {

    private static MySingletone instance = null;
    public Bitmap selfieBitmap;
    public String selfieImagePath;
    public boolean selfieCaptured;
    public RecyclerViewHolderSelfie selfieHolder;
    public static boolean uploadInProgress;
    public static boolean pendingUpload;
    public static int retryCount;

    private MySingletone(){

    }
    public static MySingletone getInstance(){

        if(instance == null)
        {
            instance = new MySingletone();
        }
        return instance;
    }


    public JSONArray questionArray, answerArray, sectionArray, imageArray, locationArray, pendingArray, syncArray,
            familyArray, memberArray, householdArray, responseArray, draftArray, cacheArray;
    public int selectedPosition;
    public boolean isSurveyCompleted= false;

}
