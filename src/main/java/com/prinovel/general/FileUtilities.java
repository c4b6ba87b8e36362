package com.prinovel.general;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a text file into the app's private files folder (a copy of an outgoing payload).
 */
public class FileUtilities {

    private final Context context;

    public FileUtilities(Context context) {
        this.context = context;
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
