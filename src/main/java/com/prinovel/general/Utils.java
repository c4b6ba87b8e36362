package com.prinovel.general;

import android.content.Context;

import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the survey screens: time stamps, the date sent to the server, and the copy of
 * a captured photo that is uploaded.
 */
public class Utils {

    /** The time stamp format used for answers and requests. */
    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Turns a date shown in the session's date format into the server's yyyy-MM-dd; text that does
     * not parse is returned unchanged.
     */
    public static String convertDateFormat(String shownDate, UserSessionManager sessionManager) {
        SimpleDateFormat shown = new SimpleDateFormat(sessionManager.getDateFormat(), Locale.US);
        shown.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(shown.parse(shownDate));
        } catch (ParseException e) {
            return shownDate;
        }
    }

    /**
     * Writes a copy of the photo at path, scaled down to fit 1080x1920 and turned upright, as a JPEG
     * into DCIM/folder_name and returns the copy's path: the survey screen's own
     * compressAndSaveImage, which hosts every question page.
     */
    public static String resizeAndSaveImage(String path, Context context) {
        return ((StartSurveyAllScreen) context).compressAndSaveImage(path, new File(path).getName());
    }
}
