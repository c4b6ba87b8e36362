/*
 * Holds survey paging state shared across the pages: one lazily created instance with its own
 * fields, plus static lists and flags that the fragments set or append to on each jump.
 */
package com.prinovel.survey.multiple_screen;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

public class MySingletone {
    private static MySingletone instance;
    public StartSurveyAllScreen surveyScreen;
    public Bitmap pageBitmap;
    public static boolean isInitialized;
    public static boolean isEnabled;
    public static int pageCount;
    public static int currentPage;
    public String title;
    /**
     * Each entry maps "start" and "end" to page numbers; the fragments only append to it.
     */
    public static ArrayList<HashMap<String, Integer>> pageRanges = new ArrayList<>();
    public static ArrayList<Integer> selectedPages = new ArrayList<>();
    public static boolean hasYesItem;


    private MySingletone() {
    }

    public static MySingletone getInstance() {
        if (instance == null) {
            instance = new MySingletone();
        }
        return instance;
    }
}
