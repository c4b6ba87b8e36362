package com.prinovel.general;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.prinovel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
     * Writes a copy of the photo at path, scaled down to fit 1080x1920, as a JPEG into
     * DCIM/folder_name and returns the copy's path.
     */
    public static String resizeAndSaveImage(String path, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= 1080 || options.outHeight / (options.inSampleSize * 2) >= 1920) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.folder_name));
        folder.mkdirs();
        File out = new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.getAbsolutePath();
    }
}
