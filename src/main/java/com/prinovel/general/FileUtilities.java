package com.prinovel.general;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a text file into the app's private files folder (a copy of an outgoing payload), and
 * names a file to other apps through the app's FileProvider.
 */
public class FileUtilities {

    private final Context context;

    public FileUtilities(Context context) {
        this.context = context;
    }

    /**
     * The content:// URI of file from the app's FileProvider (declared in the manifest), for the
     * camera or a viewer: a file:// URI throws on Android 7 and later.
     */
    public static Uri contentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Replaces the file's content with data. Any failure is only logged.
     */
    public void writeToFile(String fileName, String data) {
        try {
            FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName));
            try {
                out.write(data.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.e("FileUtilities", "writeToFile " + fileName, e);
        }
    }
}
