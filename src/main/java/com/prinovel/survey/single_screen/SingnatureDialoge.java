/*
 * Lets the user draw a signature for one form row and stores it as an image file. When the dialog
 * is created it shows the row's existing signature file, if there is one, behind the ink surface.
 * Submit writes the drawing to a new file in a folder under the public DCIM directory, then points
 * the holder's signatureFile and its inkView at that file and marks the row signed. Clear wipes
 * the drawing, marks the row unsigned and deletes the file this dialog last saved. onCreate must
 * run before saveSignature, because it sets inkView and the static folderName.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.simplify.ink.InkView;
import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SingnatureDialoge extends Dialog implements View.OnClickListener {

    public Activity activity;
    public File savedFile;
    public Dialog dialog;
    public Button submitButton,clearButton,secondButton,undoButton;
    public EditText  firstEditText, secondEditText;
    public String label;
    public InkView inkView;
    public RecyclerViewHolderSignatureCapture holder;
    /**
     * Static, so it is shared by every instance; onCreate sets it from a string resource and the
     * static getOutputMediaFile reads it.
     */
    private static String folderName;
    public UserSessionManager sessionManager;

    public SingnatureDialoge(Activity activity, RecyclerViewHolderSignatureCapture recyclerViewHolderSignatureCapture) {
        super(activity);
        this.label = label;
        this.activity = activity;
        this.holder = recyclerViewHolderSignatureCapture;
        // The holder must be non-null, because it is dereferenced here.
        System.out.println("recyclerViewHolderSignatureCapture "+holder.signatureFile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.singnatur_dialoge);

        // Must be set before any save, or the output folder path is built from null.
        folderName = activity.getResources().getString(R.string.folder_name);

        inkView = (InkView) findViewById(R.id.ink);

        sessionManager=new UserSessionManager(activity);

        inkView.setColor(activity.getResources().getColor(R.color.actionbar_color));
        inkView.setMinStrokeWidth(1.5f);
        inkView.setMaxStrokeWidth(6.0f);


        clearButton = (Button) findViewById(R.id.btn_clear);
        submitButton = (Button) findViewById(R.id.btn_submit);

        submitButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // Only theme "one" restyles the buttons; any other value keeps the layout's defaults.
        // getTheme must not return null.
        if(sessionManager.getTheme().equalsIgnoreCase("one")) {
            submitButton.setBackgroundResource(R.drawable.button_background_selector_blue_one);
            submitButton.setTextColor(activity.getResources().getColor(R.color.primaryDarkColorOne));

            clearButton.setBackgroundResource(R.drawable.button_background_selector_blue_one);
            clearButton.setTextColor(activity.getResources().getColor(R.color.primaryDarkColorOne));

        }

        // The row's earlier signature, if any, is shown as the ink view's background, so reopening
        // the dialog shows what was signed before.
        if(holder.signatureFile != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(holder.signatureFile));
            Drawable drawable = new BitmapDrawable(bitmap);
            inkView.setBackgroundDrawable(drawable);
        }
    }


    /** Create a File for saving an image or video */
    private static File getOutputMediaFile(int type){

        // mkdir creates only the last directory level, so the DCIM directory must already exist;
        // if it cannot be created, the method returns null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + File.separator + folderName);

        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdir()){
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        // Type 0 gives IMG_<timestamp>.jpg, type 1 gives VID_<timestamp>.mp4, and any other type
        // returns null. The timestamp counts whole seconds, so two saves in the same second get
        // the same name, and the second save overwrites the first.
        if (type == 0) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
        } else if(type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_"+ timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Writes the current drawing to a new file and points the holder at it. Returns false, and
     * leaves the holder as it was, when no file could be created or the image was not all written.
     */
    public boolean saveSignature() {
        Bitmap bitmap = inkView.getBitmap();

        // If no file could be made, savedFile is null, getPath throws inside the try, the catch
        // runs, written stays false and the method returns false.
        savedFile = getOutputMediaFile(0);

        FileOutputStream output = null;
        boolean written = false;
        try {
            output = new FileOutputStream(savedFile.getPath());
            // compress returns false when encoding fails. For PNG, which is lossless, the quality
            // value of 100 has no effect.
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (Exception ex) {
            // handle errors
            ex.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed close may leave data unflushed, so it also counts as a failed save.
                    written = false;
                }
            }
        }
        if (!written) {
            return false;
        }

        // The holder changes only after the whole image is written, so a failed save leaves the
        // row's previous file in place.
        holder.signatureFile = savedFile;
        Uri imageUri = Uri.parse(savedFile.getPath());
        holder.inkView.setImageURI(imageUri);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                inkView.clear();
                try {
                    holder.signed = false;
                    // Only the file saved by this dialog instance is deleted; a file the holder
                    // had before the dialog opened stays on disk. If savedFile is null, the call
                    // throws, the catch ignores it, and signed has already been cleared.
                    savedFile.delete();
                } catch (Exception e) {}
                break;
            case R.id.btn_submit:
                // The row counts as signed only once the image is saved; otherwise the dialog
                // stays open with the drawing, so Submit can be tapped again.
                boolean saved = false;
                try {
                    // Any exception, such as one raised by a missing bitmap, is treated the same
                    // as a failed save.
                    saved = saveSignature();
                } catch (Exception ignore) {}
                if (!saved) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.signature_not_saved), Toast.LENGTH_LONG).show();
                    break;
                }
                holder.signed = true;
                dismiss();
                break;
            default:
                break;
        }
    }
}
