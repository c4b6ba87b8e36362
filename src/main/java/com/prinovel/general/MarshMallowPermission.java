/*
 * Wraps one activity to test and ask for camera, contacts, storage and microphone access. Each has
 * method compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED. Each request method
 * shows a long toast pointing to the settings when the platform says a rationale is due. Otherwise
 * it asks the system, tagging the request with its own code so the activity's
 * onRequestPermissionsResult can tell the answers apart.
 */
package com.prinovel.general;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the runtime permissions needed by the app
 */
public class MarshMallowPermission {

    /**
     * Distinct codes 1 to 4 that come back in the activity's permission result callback to
     * identify which request was answered.
     */
    public static final int REQUEST_RECORD_AUDIO = 1;
    public static final int REQUEST_WRITE_STORAGE = 2;
    public static final int REQUEST_CAMERA = 3;
    public static final int REQUEST_READ_CONTACTS= 4;

    /**
     * Serves as the context for checks, the host of the system dialog and the parent of the
     * toasts.
     */
    public Activity activity;

    public MarshMallowPermission(Activity activity){
        this.activity = activity;
    }

    /**
     * True only for PERMISSION_GRANTED; any other result, such as PERMISSION_DENIED, gives false.
     */
    public boolean hasCameraPermission(){
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        if(result == PackageManager.PERMISSION_GRANTED){
            return  true;
        }else{
            return false;
        }

    }
    public boolean hasContactsPermission(){
        int result = ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_CONTACTS);

        if(result == PackageManager.PERMISSION_GRANTED){
            return  true;
        }else{
            return false;
        }

    }

    public boolean hasStoragePermission(){
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(result == PackageManager.PERMISSION_GRANTED){
            return  true;
        }else{
            return false;
        }

    }

    public boolean hasAudioPermission(){
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);

        if(result == PackageManager.PERMISSION_GRANTED){
            return  true;
        }else{
            return false;
        }
    }

    /**
     * When a rationale is due, because the user has denied before without choosing not to be asked
     * again, only the toast shows and no request is made. After "don't ask again" the rationale
     * check is false too, so the request goes out but returns denied without a dialog.
     */
    public void requestCameraPermission(){


        if(ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.CAMERA)){
            // Explain to the user how to grant the permission
            Toast.makeText(activity, "To use the Camera, allow Camera Access to Prinovel in your Device App Settings", Toast.LENGTH_LONG).show();

        }else{
            ActivityCompat.requestPermissions(activity ,new String[]{Manifest.permission.CAMERA},REQUEST_CAMERA);
        }
    }

    /**
     * Same pattern as the camera request, using REQUEST_WRITE_STORAGE as the code.
     */
    public void requestStoragePermission(){

        if(ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();

        }else{

            ActivityCompat.requestPermissions(activity ,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_WRITE_STORAGE);
        }

    }
    /**
     * Same pattern, using REQUEST_READ_CONTACTS as the code.
     */
    public void requestContactsPermission(){

        if(ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.READ_CONTACTS)){
            Toast.makeText(activity, "Read Contacts permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();

        }else{

            ActivityCompat.requestPermissions(activity ,new String[]{Manifest.permission.READ_CONTACTS},REQUEST_READ_CONTACTS);
        }

    }



    /**
     * Same pattern, using REQUEST_RECORD_AUDIO, with the toast pointing to microphone access.
     */
    public void requestAudioPermission(){

        if(ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.RECORD_AUDIO)){

            Toast.makeText(activity, "To record Audio, allow Microphone Access to Prinovel in your Device App Settings", Toast.LENGTH_LONG).show();

        }else{

            ActivityCompat.requestPermissions(activity ,new String[]{Manifest.permission.RECORD_AUDIO},REQUEST_RECORD_AUDIO);
        }

    }
}
