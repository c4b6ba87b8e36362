package com.prinovel.general;

import android.os.AsyncTask;
import android.os.Environment;

import com.prinovel.R;
import com.prinovel.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a brochure PDF (params[0]) into the app's media folder under DCIM, named after the
 * last path segment of params[1], which is where the brochure viewer looks for it. A failed
 * download leaves no file.
 */
public class DownloadFile extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        String fileName = params[1].substring(params[1].lastIndexOf("/") + 1);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                MyApplication.getInstance().getString(R.string.folder_name));
        folder.mkdirs();
        File file = new File(folder, fileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0].replace(" ", "%20")).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return null;
            }
            try {
                InputStream in = connection.getInputStream();
                try {
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            file.delete();
        }
        return null;
    }
}
