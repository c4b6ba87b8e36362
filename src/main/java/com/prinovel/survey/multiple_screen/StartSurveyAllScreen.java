/*
 * Runs a survey whose questions are split into pages at page breaks and shown in a ViewPager. It
 * also refreshes the survey definition from the server and uploads locally saved answers one by
 * one, after reverse-geocoding each answer's coordinates. On create, the stored question rows are
 * read into a shared static question list plus two page-break lists, and the pager adapter later
 * cuts that list into index ranges. A refresh writes rows through DatabaseOperations and then
 * restarts the activity, so the new rows are read through the same path. An upload walks
 * uploadQueue by index: uploadSurveyAnswer geocodes entry N, submitSurvey posts it, and a Success
 * reply calls uploadSurveyAnswer with N+1.
 */
package com.prinovel.survey.multiple_screen;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinovel.R;
import com.prinovel.app.MyApplication;
import com.prinovel.communicator.BussStation;
import com.prinovel.communicator.Message;
import com.prinovel.dashboard.HomeFragment;

import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.BusinessCardDialog;
import com.prinovel.general.CustomDialog;
import com.prinovel.general.CustomDialogExit;
import com.prinovel.general.DownloadFile;
import com.prinovel.general.KeyboardUtil;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.login.MainActivity;
import com.prinovel.survey.single_screen.AadhaarCard;
import com.prinovel.survey.single_screen.AadhaarXMLParser;
import com.prinovel.survey.single_screen.RecyclerViewHolderAadhaarCard;
import com.prinovel.survey.single_screen.RecyclerViewHolderBarCodeScanner;
import com.prinovel.survey.single_screen.RecyclerViewHolderBussinessCard;
import com.prinovel.survey.single_screen.RecyclerViewHolderSelfie;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the multi-page survey screen. Much of its state is static, so it is shared with
 * any other class that reads it, and every onCreate replaces it: the question list, the pager and
 * the answer-tracking lists.
 */
public class StartSurveyAllScreen extends AppCompatActivity {

    /**
     * A match needs at least two characters, no space at either end, at least one letter or digit,
     * and nothing outside letters, digits, space, apostrophe, tilde, question mark and exclamation
     * mark; "Hi there" and "42" match, while " Hi", "Hi." and "??" do not. scanBusinessCard uses
     * it to collect the company lines.
     */
    public static final Pattern ANSWER_PATTERN =
            Pattern.compile("^(?!\\s)(?!.*\\s$)(?=.*[a-zA-Z0-9])[a-zA-Z0-9 '~?!]{2,}$");
    /**
     * Request code that onActivityResult checks to handle a selfie result; the image path comes
     * from the single_screen singleton.
     */
    private static final int REQUEST_SELFIE_CAPTURE = 100;
    /**
     * Request code for a barcode scan; the scanned text comes from
     * com.prinovel.MySingletone.scannedContents.
     */
    private static final int REQUEST_BARCODE_SCAN = 200;
    private static final int REQUEST_CODE_ALT = 202;
    /**
     * Request code after which only the business card holder's text field is made visible.
     */
    private static final int REQUEST_BUSINESS_CARD_CAPTURE = 9003;
    /**
     * Request code whose result is decoded, rotated by its EXIF tag and run through text
     * recognition in scanBusinessCard.
     */
    private static final int REQUEST_BUSINESS_CARD_GALLERY = 9004;
    /**
     * Taken from the "title" extra and set as the toolbar title in onCreate.
     */
    public static String surveyTitle;
    public static ViewPager pager;
    /**
     * Questionnaire being shown; onCreate replaces it with the "questionnaireID" extra, or sets it
     * back to "0" when the intent has no extras. The database query, the refresh request and kiosk
     * settings all use it.
     */
    public static String questionnaireId = "0";
    public static String yesNoFlag = "N";
    /**
     * One "required" value per displayed question, in the same index order as questionArray;
     * rebuilt by getRequiredFlags in onCreate.
     */
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> selectedOptions;
    /**
     * Sized in onCreate to the number of stored rows for the questionnaire, counting rows left out
     * of questionArray, and filled with nulls.
     */
    public static ArrayList<String> answerPlaceholders;
    public static boolean isImageCaptured;
    /**
     * Reset to false on resume and by both buttons of the location dialog.
     */
    public static boolean isLocationDialogShowing = false;
    /**
     * Name of the DCIM subfolder for saved images, read from a string resource in onCreate;
     * createSurveyImageFile and getSurveyImagePath build their paths from it, so it must be set
     * before any image is saved.
     */
    public static String folderName;
    public static String completionText;
    /**
     * Set by MyAdapter.getItem right before each page fragment is built; it holds the value for
     * the page created most recently.
     */
    public static boolean isLastPage = false;
    /**
     * Question types of the non-media questions, filled by initAnswerTracking; its size becomes
     * requiredCount.
     */
    public static ArrayList<String> unansweredTypes;
    /**
     * Progress bar whose maximum onCreate sets to the number of displayed questions.
     */
    public static SeekBar scaleSeekBar;
    public static JSONArray jsonAnswers;
    public static JSONArray jsonOptions;
    public static JSONArray surveyJsonArray;
    private static ArrayList<String> savedValues;
    private static ArrayList<HashMap<String, String>> questionArray;
    private static ArrayList<HashMap<String, String>> questionCache;
    public ArrayList<String> answerList;
    /**
     * Number of page-break labels, counting the closing entry that populateQuestionsFromCursor
     * appends.
     */
    public int pageCount;
    public int currentPageIndex;
    public LinearLayout questionContainer;
    public int screenOrientation;
    public JSONArray jsonFields;
    public Bundle extras;
    public JSONArray nullPlaceholders;
    /**
     * One divider string for each question that ends a page, plus a closing entry; MyAdapter sizes
     * the pager from it.
     */
    public List<String> pageBreakLabels;
    /**
     * display_order values of the questions that end a page, kept as strings, plus the size of
     * questionArray as the final end; getItem reads consecutive entries as page bounds.
     */
    public List<String> pageBreakIndices;
    /**
     * Number of rows the questionnaire query returned, counting rows left out of questionArray.
     */
    public int totalQuestionCount;
    /**
     * Current location listener; startLocationTracking stops any previous one before it creates a
     * new one, and onStop stops it.
     */
    public LocationTracker locationTracker;
    public ImageView logoView;
    public JSONArray jsonBuffer;
    /**
     * Same DCIM folder as createSurveyImageFile uses; the refresh code builds local image paths
     * from it.
     */
    public File imageFolder;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public String pendingMessage;
    public DatabaseOperations databaseOperations;
    public Cursor cursor;
    public MySingletone appSingleton;
    /**
     * Menu item from the latest onOptionsItemSelected call; the exit dialog and showRefreshAction
     * use it, so it is null until the first menu click.
     */
    public MenuItem selectedMenuItem;
    public String surveyKey = "";
    public UserSessionManager sessionManager;
    public boolean isSyncing = false;
    /**
     * Guards the sync action: set when a sync starts, and cleared when the queue is empty or when
     * a submit gets a response or an error.
     */
    public boolean isUploadInProgress = false;
    public int lastQuestionIndex = 0;
    public int answerCount = 0;
    /**
     * The address fields from here to countryName are shared between uploadSurveyAnswer, which
     * fills them from the geocoder, and submitSurvey, which copies them into the location array of
     * the request.
     */
    public String areaName = "";
    public String cityName = "";
    public String stateName = "";
    public String postalCode = "";
    public String countryName = "";
    public TrackerSettings trackerSettings = null;
    /**
     * Volume keys that dispatchKeyEvent consumes, so they never reach the views.
     */
    private final List ignoredKeyCodes = new ArrayList<>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    /**
     * Request code for the ID card scan; its XML comes from
     * com.prinovel.MySingletone.scannedContents.
     */
    private final int REQUEST_AADHAAR_SCAN = 205;
    private JSONArray pendingAnswers;
    /**
     * Holds one "0" for each question, added by initAnswerTracking.
     */
    private ArrayList<String> answerFlags;
    private String surveyQuery;
    private String pendingField;
    /**
     * Saved answers waiting to upload; the upload chain moves through it by index, so it must not
     * change while a sync is running.
     */
    private ArrayList<HashMap<String, String>> uploadQueue;
    /**
     * Progress dialog built once in onCreate, shown during sync and dismissed when the chain ends
     * or stops on an error.
     */
    private Dialog syncDialog;
    /**
     * Set in onCreateOptionsMenu; updateKioskMenuIcon reads it, so it can only run after the menu
     * exists.
     */
    private Menu optionsMenu;
    private MySingletone singletone;
    private String welcomeText;
    private String messageType;
    private String imagePath;
    private String message;
    private String contactFormName;
    /**
     * Text view inside syncDialog that shows upload progress as "Uploading survey N/M".
     */
    private TextView uploadStatusText;
    private LinearLayout loadingLayout;
    private LinearLayout uploadingLayout;
    /**
     * Created only in reloadSurveyStart; reloadSurvey and loadSurveyById call show on it, so they
     * need reloadSurveyStart to run first.
     */
    private ProgressDialog loadingDialog;
    private String noInternetMessage = "You are offline. Please connect to an Internet connection and try again";
    private String serverErrorMessage = "Oops!, Something's wrong in you internet connection. Please Try again";
    private String sessionId = "0";
    /**
     * Survey mode from the intent; "Open", compared without regard to case, makes a reload fetch
     * by survey id instead of by questionnaire id.
     */
    private String mode;
    /**
     * Overwritten for every question parsed during a refresh, so it ends up holding the
     * questionnaire id of the last question; the customer-field associations are stored under it.
     */
    private String lastQuestionnaireId;
    private MyAdapter pagerAdapter;
    private String defaultQuestionnaireId;
    private String lastAnswer;
    /**
     * Number of non-media questions, counted once in onCreate.
     */
    private int requiredCount;
    private Handler handler;
    /**
     * Posted once, one second after onCreate, to collapse the app bar.
     */
    private Runnable expandRunnable;

    /**
     * Reports only whether an active network is connected, not whether the server can be reached;
     * the refresh and sync paths check it first and show a toast instead of sending when it is
     * false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    private RequestQueue requestQueue;
    /**
     * Created lazily from the application context, so the queue does not hold this activity; the
     * same queue serves refresh and upload requests, and onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
    /**
     * Asks before leaving the survey. In kiosk mode "Yes" does not finish; it opens
     * CustomDialogExit with the last menu item and "multi" and asks for the password. Otherwise
     * "Yes" finishes the activity, and any exception while building the dialog is swallowed.
     */
    private void showExitSurveyDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Setting Dialog Message
            builder.setMessage(getResources().getString(R.string.exit_survey_msg));

            // Setting Positive "Yes" Button
            builder.setPositiveButton(getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (sessionManager.isKiosMode()) {
                        new CustomDialogExit(StartSurveyAllScreen.this, selectedMenuItem, "multi").show();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_password), Toast.LENGTH_LONG).show();
                    } else {
                        finish();
                    }
                }
            });

            // Setting Negative "NO" Button
            builder.setNegativeButton(getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                // "No" only closes the dialog.
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            // Showing Alert Message
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {

        }
    }
    /**
     * Shows the message when it is not empty, clears the stored questionnaire id, welcome text,
     * token and password in the session, then opens the login screen and finishes. A null message
     * throws inside the try, so the logout still happens without a toast.
     */
    private void logoutAndOpenLogin(String message){
        try{
            if(!message.equalsIgnoreCase("")){
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){}
        Intent intent = new Intent(this, MainActivity.class);
        sessionManager.setQuestionnaireId("");
        sessionManager.setWelcome("");
        sessionManager.setRtoken("");
        sessionManager.setUserPassword("");
        startActivity(intent);
        finish();
    }
    /**
     * Returns the shared static list itself, so the caller sees later changes to it.
     */
    public static ArrayList<HashMap<String, String>> getSurveyQuestions() {
        return questionArray;
    }
    /**
     * Static accessors like this one take the activity instance explicitly and expose a private
     * field to the anonymous listeners and the pager adapter.
     */
    public static String getMode(StartSurveyAllScreen instance) {
        return instance.mode;
    }
    public static String getLastQuestionnaireId(StartSurveyAllScreen instance) {
        return instance.lastQuestionnaireId;
    }
    /**
     * Stores the id on the instance and returns the same value, so a call can also be used as an
     * expression.
     */
    public static String setLastQuestionnaireId(StartSurveyAllScreen instance, String lastQuestionnaireId) {

        instance.lastQuestionnaireId = lastQuestionnaireId;

        return lastQuestionnaireId;
    }
    public static ProgressDialog getLoadingDialog(StartSurveyAllScreen instance) {
        return instance.loadingDialog;
    }
    /**
     * Static route to logoutAndOpenLogin, used from the refresh response listener.
     */
    public static void logoutWithMessage(StartSurveyAllScreen instance, String msg) {
        instance.logoutAndOpenLogin(msg);
    }

    /**
     * Media type 0 puts the file in the DCIM survey folder; the download targets save through this
     * method.
     */
    public static File getSurveyImage(int mediaTypeImage, String s) {
        return createSurveyImageFile(mediaTypeImage, s);
    }
    /**
     * Reads the whole file into an array sized from file.length(). read may return fewer bytes
     * than asked, so the loop moves the offset until the array is full; a 10000-byte file might
     * arrive as 4096, 4096 and 1808 bytes. When the stream ends early, offset stays below length
     * and an IOException is thrown.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        int length = (int) file.length();

        byte[] bytes = new byte[length];

        int offset = 0;
        int numRead;
        while ((offset < length)
                && ((numRead = is.read(bytes, offset, length - offset)) >= 0)) {
            offset += numRead;
        }

        if (offset < length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }
    public static String getWelcomeText(StartSurveyAllScreen instance) {
        return instance.welcomeText;
    }
    public static String getMessageType(StartSurveyAllScreen instance) {

        return instance.messageType;
    }
    public static String getImagePath(StartSurveyAllScreen instance) {

        return instance.imagePath;
    }
    public static String getMessage(StartSurveyAllScreen instance) {

        return instance.message;
    }
    public static String getContactFormName(StartSurveyAllScreen instance) {

        return instance.contactFormName;
    }
    public static Dialog getSyncDialog(StartSurveyAllScreen instance) {

        return instance.syncDialog;
    }
    /**
     * Returns a File under DCIM/folderName named s, creating that one folder level when it is
     * missing. It returns null when the folder cannot be made or when mediaType is neither 0 nor
     * 1; both accepted types give the same path. The file itself is not created here.
     */
    private static File createSurveyImageFile(int mediaType, String s) {
        String mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName;
        File dir_surtap = new File(mediaStorageDir);

        // Create the storage directory if it does not exist
        boolean dir_surtapFlag = true;
        if (!dir_surtap.exists()) {
            dir_surtapFlag = dir_surtap.mkdir();
        }

        if (dir_surtapFlag) {
            Log.i("Testing", "success to create directory");
        } else {
            Log.i("Testing", "failed to create directory");
            return null;
        }

        File outFile = null;
        if (mediaType == 0) {
            // Create a media file name
            outFile = new File(dir_surtap.getPath() + File.separator + s);
        } else if (mediaType == 1) {
            outFile = new File(dir_surtap.getPath() + File.separator + s);
        } else {
            return null;
        }

        return outFile;
    }
    /**
     * Builds a list with one "required" value for each question, in question order. The first loop
     * fills nulls so that set(i, ...) has a slot at every index; for three questions with required
     * Y, N, Y the result is [Y, N, Y].
     */
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> questions){
        ArrayList<String> result = new ArrayList<String>();

        for(int i=0;i<questions.size();i++){
            result.add(i,null);

        }

        for(int i=0;i<questions.size();i++){
            result.set(i, questions.get(i).get("required"));
        }
        return result;
    }
    /**
     * Copies every saved answer row for the questionnaire into uploadQueue, renaming the
     * "response" column to "survey_answer", and then starts the upload chain at index 0. With no
     * rows it dismisses the dialog, clears isUploadInProgress and shows the nothing-to-sync toast.
     */
    private void uploadSavedSurveys(String questionnaireId) {
        DatabaseOperations localDb = new DatabaseOperations(getApplicationContext());

        try {
            // Entries left from an earlier sync are dropped so that queue indices start again at
            // 0.
            uploadQueue.clear();
        } catch (Exception e) {

        }

        Cursor c = localDb.getAnswersByQuestionnaireId(questionnaireId);

        if (c.moveToFirst()) {
            c.moveToFirst();
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("uniqueUserId", c.getString(c.getColumnIndex("uniqueUserId")));
                map.put("questionnaire_id", c.getString(c.getColumnIndex("questionnaire_id")));
                map.put("survey_answer", c.getString(c.getColumnIndex("response")));
                map.put("lead_rating", c.getString(c.getColumnIndex("lead_rating")));
                map.put("lead_notes", c.getString(c.getColumnIndex("lead_notes")));

                uploadQueue.add(map);
            } while (c.moveToNext());
        }

        c.close();

        // With at least one row, the status line starts at "0/M", where M is the queue size, and
        // uploadSurveyAnswer(0) posts the first entry.
        if (c.getCount() > 0) {
            syncDialog.show();
            uploadStatusText.setText("Uploading survey " + 0 + "/" + uploadQueue.size());
            uploadSurveyAnswer(0);
        } else {
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.dismiss();
            }
            isUploadInProgress = false;
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_data_to_sync),
                    Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Three families of helpers split questions by type: capture (Signature Capture or Image
     * Capture), Audio, and non-media (every other type). Helpers in one family walk the list in
     * the same order, so their arrays line up by index. For the types Text(id 1), Image Capture(id
     * 2), Audio(id 3) and Signature Capture(id 4), this helper returns [2, 4]. A question map
     * without question_type makes equals throw NullPointerException.
     */
    private JSONArray getCaptureQuestionIds(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureQuestionList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Signature Capture")||questions.get(i).get("question_type").equals("Image Capture")){
                CaptureQuestionList.put(questions.get(i).get("questionID"));
            }
        }

        return CaptureQuestionList;
    }
    /**
     * Required values of the Audio questions in list order; for the example list above it holds
     * the single required value of question 3.
     */
    private JSONArray getAudioRequiredArray(ArrayList<HashMap<String, String>> questions){
        JSONArray result=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                result.put(questions.get(i).get("required"));
            }
        }

        return result;
    }
    /**
     * Required values of the capture questions, index-aligned with getCaptureQuestionIds.
     */
    private JSONArray getCaptureRequiredValues(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureRequiredValues=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Signature Capture")||questions.get(i).get("question_type").equals("Image Capture")){
                CaptureRequiredValues.put(questions.get(i).get("required"));
            }
        }

        return CaptureRequiredValues;
    }
    /**
     * Types of the capture questions, index-aligned with their ids; for the example list it holds
     * "Image Capture" and then "Signature Capture".
     */
    private JSONArray getCaptureQuestionTypes(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureQuestionList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Signature Capture")||questions.get(i).get("question_type").equals("Image Capture")){
                CaptureQuestionList.put(questions.get(i).get("question_type"));
            }
        }

        return CaptureQuestionList;
    }
    /**
     * Types of every question that is neither Audio nor a capture type, in list order.
     */
    private JSONArray getNonMediaQuestionTypes(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureQuestionList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(!questions.get(i).get("question_type").equals("Audio") && !questions.get(i).get("question_type").equals("Signature Capture")&&!questions.get(i).get("question_type").equals("Image Capture")){
                CaptureQuestionList.put(questions.get(i).get("question_type"));

            }
        }

        return CaptureQuestionList;
    }
    /**
     * Ids of the non-media questions, index-aligned with getNonMediaQuestionTypes; [1] for the
     * example list.
     */
    private JSONArray getNonMediaQuestionIds(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureQuestionList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(!questions.get(i).get("question_type").equals("Audio") && !questions.get(i).get("question_type").equals("Signature Capture")&&!questions.get(i).get("question_type").equals("Image Capture")){
                CaptureQuestionList.put(questions.get(i).get("questionID"));

            }
        }

        return CaptureQuestionList;
    }
    /**
     * Ids of the Audio questions in list order; [3] for the example list.
     */
    private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> questions){

        JSONArray CaptureQuestionList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                CaptureQuestionList.put(questions.get(i).get("questionID"));
            }
        }
        return CaptureQuestionList;
    }
    /**
     * Holds the string "Audio" once for each Audio question, so its length equals the audio count.
     */
    private JSONArray getAudioTypeList(ArrayList<HashMap<String, String>> questions){

        JSONArray audioList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                audioList.put(questions.get(i).get("question_type"));
            }
        }
        return audioList;
    }
    /**
     * Same result as getAudioTypeList: one "Audio" entry per Audio question.
     */
    private JSONArray getAudioTypeArray(ArrayList<HashMap<String, String>> questions){

        JSONArray audioList=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                audioList.put(questions.get(i).get("question_type"));
            }
        }
        return audioList;
    }
    /**
     * Required values of the non-media questions, index-aligned with getNonMediaQuestionIds.
     */
    private JSONArray getNonMediaRequiredFlags(ArrayList<HashMap<String, String>> questions){

        JSONArray requiredFlags=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(!questions.get(i).get("question_type").equals("Audio") && !questions.get(i).get("question_type").equals("Signature Capture")&&!questions.get(i).get("question_type").equals("Image Capture")){
                requiredFlags.put(questions.get(i).get("required"));
            }
        }
        return requiredFlags;
    }
    /**
     * Required values of the Audio questions, in the same order as getAudioQuestionIds.
     */
    private JSONArray getAudioRequiredList(ArrayList<HashMap<String, String>> questions){
        JSONArray result=new JSONArray();

        for(int i=0;i<questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                result.put(questions.get(i).get("required"));
            }
        }

        return result;
    }
    /**
     * MODE_PRIVATE replaces any earlier content of the app-private config.txt; a write failure is
     * only logged.
     */
    private void writeConfigFile(String content){
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(getApplicationContext().openFileOutput("config.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
    /**
     * pos indexes questionArray, which holds only the questions kept on load, not every stored
     * row. The key keeps the stored spelling "spporting_text", and an index out of range throws.
     */
    private String getSupportingText(int pos){
        return questionArray.get(pos).get("spporting_text");
    }

    /**
     * Holds a local file path when the refresh downloaded an extra image; otherwise it holds the
     * value stored for the question.
     */
    private String getExtraImage(int pos){
        return questionArray.get(pos).get("extraImage");
    }
    private String getOther(int pos){
        return questionArray.get(pos).get("other");
    }
    private String getQuestionType(int pos){
        return questionArray.get(pos).get("question_type");
    }
    private String getDisplayOrder(int pos){
        return questionArray.get(pos).get("display_order");
    }
    private String getBlockText(int pos){
        return questionArray.get(pos).get("block_text");
    }
    /**
     * The divider string is the four comma-joined fields built during a refresh; the second one
     * marks a page break.
     */
    private String getDivider(int pos){
        return questionArray.get(pos).get("divider");
    }
    /**
     * Treats the string as a Uri. When the content resolver gives no cursor, the Uri's path is
     * returned, so a plain path such as /sdcard/DCIM/x.jpg comes back unchanged. Otherwise the
     * DATA column of the first row is returned.
     */
    private String getRealPathFromUri(String contentUri) {
        Uri mapUri = Uri.parse(contentUri);
        Cursor cursor = getContentResolver().query(mapUri, null, null, null, null);
        if (cursor == null) {
            return mapUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String result = cursor.getString(idx);
            cursor.close();
            return result;
        }
    }

    /**
     * Note the parameter order, height before width. Each axis is scaled on its own, so the aspect
     * ratio changes when the two factors differ; a 400x200 bitmap with newHeight 100 and newWidth
     * 200 is scaled by 0.5 on both axes.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }
    /**
     * Turns the EXIF orientation tag into clockwise degrees for the three rotation values; any
     * other tag value, a missing tag, or an IOException while reading gives 0.
     */
    public static int getExifRotation(String path) {
        try {

            File imageFile=new File(path);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Records the type of each non-media question and a "0" flag for every question, then counts
     * the recorded types. Five questions including one Audio give four types, five flags and
     * requiredCount 4. It relies on unansweredTypes being empty on entry, which onCreate ensures
     * by creating it just before the call.
     */
    private void initAnswerTracking(ArrayList<HashMap<String, String>> questionList){
        for(int i=0;i<questionList.size();i++){
            if(!questionList.get(i).get("question_type").equals("Audio") && !questionList.get(i).get("question_type").equals("Signature Capture")&&!questionList.get(i).get("question_type").equals("Image Capture")){
                unansweredTypes.add(questionList.get(i).get("question_type"));
            }

            answerFlags.add("0");
        }

        requiredCount=unansweredTypes.size();
    }

    /**
     * The dialog cannot be cancelled. Cancel stores that GPS was not turned on and finishes the
     * survey when location is required outside kiosk mode. OK stores that GPS was turned on and
     * opens the system location settings, and onStart asks again on return when no provider is on.
     */
    private void showLocationDialog(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    sessionManager.setGpsTurnOn(false);
                                    isLocationDialogShowing = false;

                                    if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {

                                        finish();
                                    }
                                }
                            })
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {

                            sessionManager.setGpsTurnOn(true);
                            isLocationDialogShowing = false;

                            startActivity(new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                        }
                    });

            AlertDialog alert = builder.create();
            if (!alert.isShowing())
                alert.show();
        } catch (Exception e) {
        }
    }

    /**
     * OK only closes the dialog; title and message are shown as given.
     */
    private void showAlertDialog(String msg,String title, Boolean flag) {
        try {
            new AlertDialog.Builder(this)

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(flag){

                                    }


                                }
                            }).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Encodes the whole file as Base64 and prefixes a 3gpp audio data URI header. Base64 yields
     * four characters for every three bytes, so a 3000-byte recording becomes 4000 characters
     * after the prefix. It throws IOException when the file cannot be fully read.
     */
    private String encodeAudioBase64(String audioFile) throws IOException {

        byte[] encoded = Base64.encodeBase64(readFileBytes(new File(audioFile)));

        return "data:audio/3gpp;base64,"+new String(encoded);

    }
    /**
     * Needs optionsMenu, so it only works once onCreateOptionsMenu has run; the icon follows the
     * session's kiosk flag.
     */
    private void updateKioskMenuIcon() {
        final MenuItem kioskItem = optionsMenu.findItem(R.id.action_kios);
        if (sessionManager.isKiosMode()) {
            kioskItem.setIcon(R.drawable.loop_icon);
        } else {
            kioskItem.setIcon(R.drawable.loop_icon_disable);
        }
    }
    /**
     * Notifies observers of imageUri, then reads the EXIF orientation from imagePath and maps it
     * to 90, 180 or 270 degrees. Any failure, or any other orientation value, returns 0.
     */
    public int getExifRotationForUri(Context context, Uri imageUri, String imagePath) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }

            Log.i("RotateImage", "Exif orientation: " + orientation);
            Log.i("RotateImage", "Rotate value: " + rotate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }
    /**
     * Runs the Geocoder on the calling thread, so callers should use a background thread, as
     * GeocodeAsyncTask does. It returns the first address's code as Address.getCountryCode reports
     * it; no result, an IOException or any other failure leaves the empty string.
     */
    public String getCountryCode3(Double lat, Double lon) {
        String country = "";
        try {
                List<Address> addresses = null;
                Geocoder gc = new Geocoder(this, Locale.getDefault());
                try {
                    addresses = gc.getFromLocation(lat, lon, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                country = addresses.get(0).getCountryCode();

        }catch(Exception ex){

        }
        return country;
    }
    /**
     * mkdirs also creates missing parent folders. Only the path is returned, with no file created:
     * "IMG_1.jpg" gives the absolute DCIM/folderName/IMG_1.jpg path.
     */
    public String getSurveyImagePath(String timestap) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        return mediaStorageDir.getAbsolutePath() + "/" + timestap;
    }
    /**
     * Listens on GPS, network and passive providers, at most once per second and only after 10 m
     * of movement. It does nothing unless fine or coarse location is granted. An older tracker is
     * stopped first so that two never run together, and the first fix found is saved to the
     * session before listening stops.
     */
    public void startLocationTracking(){
        TrackerSettings settings =
                new TrackerSettings()
                        .setUseGPS(true)
                        .setUseNetwork(true)
                        .setUsePassive(true)
                        .setTimeBetweenUpdates(1000L)
                        .setMetersBetweenUpdates(10.0F);

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        int permissionCheck_Coarse = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        if(permissionCheck == PackageManager.PERMISSION_GRANTED || permissionCheck_Coarse == PackageManager.PERMISSION_GRANTED){
            if (locationTracker != null) {
                try {
                    locationTracker.stopListening();
                } catch (Exception e) {
                }
            }
            locationTracker = new LocationTracker(this, settings) {

                @Override
                public void onLocationFound(Location location) {
                    sessionManager.setLatitude(location.getLatitude());
                    sessionManager.setLongitude(location.getLongitude());

                    try{
                        locationTracker.stopListening();
                    }catch (Exception e){

                    }

                }

                @Override
                public void onTimeout() {
                }

            };
            locationTracker.startListening();
        }
    }
    /**
     * Judges the orientation from the raw display size; equal sides give ORIENTATION_SQUARE, and
     * for example 1080x1920 gives portrait.
     */
    public int getScreenOrientation(){
        Display display = getWindowManager().getDefaultDisplay();
        int orientation = Configuration.ORIENTATION_UNDEFINED;
        if(display.getWidth()==display.getHeight()){
            orientation = Configuration.ORIENTATION_SQUARE;
        } else{
            if(display.getWidth() < display.getHeight()){
                orientation = Configuration.ORIENTATION_PORTRAIT;
            }else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }

        return orientation;
    }
    /**
     * Returning true for the volume keys marks them handled, so the volume never changes on this
     * screen. An exception from the normal dispatch is swallowed and the event is also treated as
     * handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (ignoredKeyCodes.contains(event.getKeyCode()))
            return true;
        else
            try {
                return super.dispatchKeyEvent(event);
            } catch (Exception e) {
                return true;
            }
    }
    /**
     * Checks the whole text against ANSWER_PATTERN; the pattern is anchored, so a partial match
     * does not count.
     */
    public boolean matchesAnswerPattern(CharSequence target) {
        return ANSWER_PATTERN.matcher(target).matches();
    }
    /**
     * The platform email pattern must match the whole text, so a line with extra words around an
     * address fails.
     */
    public boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    /**
     * The platform phone pattern must match the whole text; it accepts digits with separators such
     * as spaces, dashes and brackets.
     */
    public boolean isValidPhone(CharSequence target) {
        return Patterns.PHONE.matcher(target).matches();
    }
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    public boolean isValidUrl(CharSequence target) {
        return Patterns.WEB_URL.matcher(target).matches();
    }
    /**
     * Replaces the last selected menu item's view with a rotating image, so selectedMenuItem must
     * already be set.
     */
    public void showRefreshAction() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView iv = (ImageView) inflater.inflate(R.layout.refresh_action_view, null);

        iv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotationanim));

        selectedMenuItem.setActionView(iv);
    }
    public void showReloadErrorDialog() {
        try {
            new AlertDialog.Builder(this)

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage("Oops! Something went wrong.  Reloading Surveys...")
                    .setPositiveButton(getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
        } catch (Exception e) {
        }
    }
    /**
     * Creates the spinner dialog that the two loaders show; it must come first, because both call
     * show on loadingDialog. "Open" mode fetches by survey id and any other mode by questionnaire
     * id, and a null mode throws here.
     */
    public void reloadSurveyStart(){

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.isIndeterminate();
        loadingDialog.setMessage("Reloading Survey...");
        loadingDialog.setCancelable(false);

        if (mode.equalsIgnoreCase("Open")) {
            loadSurveyById();
        } else {
            reloadSurvey();
        }
    }
    /**
     * Both answers only show a toast; "Yes" asks for the password when kiosk mode has set
     * MySingletone.isInitialized, and otherwise shows the exit text.
     */
    public void showExitAppDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Setting Dialog Message
            builder.setMessage(getResources().getString(R.string.exit_prinovel_msg));

            // Setting Positive "Yes" Button
            builder.setPositiveButton(getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (MySingletone.isInitialized) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_password), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.exit), Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Setting Negative "NO" Button
            builder.setNegativeButton(getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            // Showing Alert Message
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }
    /**
     * Parses one saved answer string and copies its keys into a new object, adds the location
     * array and a uniquecode of "<uniqueUserId>_<deviceId>". All puts share one try, so the first
     * missing key stops the copy and a partial object is returned. A string that is not JSON
     * leaves tableItem null and an empty object.
     */
    private JSONObject buildSurveyJson(String table, JSONArray location) {

        JSONObject json = new JSONObject();
        JSONObject tableItem = null;

        try {
            tableItem = new JSONObject(table);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        try {
            json.put("field_type",tableItem.get("field_type"));
            json.put("field_name",tableItem.get("field_name"));
            json.put("field_required",tableItem.get("field_required"));
            json.put("field_value",tableItem.get("field_value"));

            json.put("question_type",tableItem.get("question_type"));
            json.put("questionID",tableItem.get("questionID"));
            json.put("answer",tableItem.get("answer"));
            json.put("answer_time",tableItem.get("answer_time"));
            json.put("required",tableItem.get("required"));
            json.put("image_time", tableItem.get("image_time"));
            json.put("image_question_required", tableItem.get("image_question_required"));
            json.put("image_question_type", tableItem.get("image_question_type"));
            json.put("image_Qid", tableItem.get("image_Qid"));
            json.put("imagearray", tableItem.get("imagearray"));
            json.put("audio_time", tableItem.get("audio_time"));
            json.put("audio_question_required", tableItem.get("audio_question_required"));
            json.put("audio_question_type", tableItem.get("audio_question_type"));
            json.put("audio_Qid", tableItem.get("audio_Qid"));
            json.put("audioarray",tableItem.get("audioarray"));
            json.put("start_time",tableItem.get("start_time"));
            json.put("end_time",tableItem.get("end_time"));
            json.put("questionnaireID",tableItem.get("questionnaireID"));
            json.put("uniqueUserId",tableItem.get("uniqueUserId"));
            json.put("location", location);
            json.put("time_stamp", tableItem.get("time_stamp"));
            json.put("uniquecode", buildUniqueCode(tableItem.get("uniqueUserId").toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }
    /**
     * Joins the answer's user id and the session device id with an underscore, so "u42" and "dev9"
     * give "u42_dev9".
     */
    private String buildUniqueCode(String uniqueUserId){
        String result="";
        String licenseUniqueCode=sessionManager.getDeviceId();
        result=(uniqueUserId+"_"+licenseUniqueCode);
        return result;
    }
    /**
     * Turns each stored row into a map keyed by column name. It records page breaks, keeps only
     * rows whose skip_logic_id is "0" in questionArray, closes the pages, and closes the cursor.
     * With questions of display_order 1 to 6 and breaks after 2 and 4, pageBreakIndices becomes
     * ["2","4","6"] and pageCount is 3.
     */
    private void populateQuestionsFromCursor(Cursor cursor) {
        if (cursor.moveToFirst()) {
            do {
                String questionID = cursor.getString(cursor.getColumnIndex("questionID"));
                String uniquecode = cursor.getString(cursor.getColumnIndex("uniquecode"));
                String creationdate = cursor.getString(cursor.getColumnIndex("creationdate"));
                String lastupdate = cursor.getString(cursor.getColumnIndex("lastupdate"));
                String questionnaireID = cursor.getString(cursor.getColumnIndex("questionnaireID"));
                String status = cursor.getString(cursor.getColumnIndex("status"));
                String required = cursor.getString(cursor.getColumnIndex("required"));
                String other = cursor.getString(cursor.getColumnIndex("other"));
                String question_type = cursor.getString(cursor.getColumnIndex("question_type"));
                String field_type = cursor.getString(cursor.getColumnIndex("field_type"));
                String question = cursor.getString(cursor.getColumnIndex("question"));
                String option1 = cursor.getString(cursor.getColumnIndex("option1"));
                String option2 = cursor.getString(cursor.getColumnIndex("option2"));
                String option3 = cursor.getString(cursor.getColumnIndex("option3"));
                String option4 = cursor.getString(cursor.getColumnIndex("option4"));
                String option5 = cursor.getString(cursor.getColumnIndex("option5"));
                String option6 = cursor.getString(cursor.getColumnIndex("option6"));
                String option7 = cursor.getString(cursor.getColumnIndex("option7"));
                String option8 = cursor.getString(cursor.getColumnIndex("option8"));
                String option9 = cursor.getString(cursor.getColumnIndex("option9"));
                String extra_images = cursor.getString(cursor.getColumnIndex("extraImage"));
                String section_text = cursor.getString(cursor.getColumnIndex("section_text"));
                String block_text = cursor.getString(cursor.getColumnIndex("block_text"));
                String display_block = cursor.getString(cursor.getColumnIndex("display_block"));
                String spporting_text = cursor.getString(cursor.getColumnIndex("spporting_text"));
                String divider = cursor.getString(cursor.getColumnIndex("divider"));
                String display_order = cursor.getString(cursor.getColumnIndex("display_order"));
                String skip_logic_id = cursor.getString(cursor.getColumnIndex("skip_logic_id"));

                HashMap<String, String> tempHashMap = new HashMap<String, String>();
                tempHashMap.put("questionID", questionID);
                tempHashMap.put("uniquecode", uniquecode);
                tempHashMap.put("creationdate", creationdate);
                tempHashMap.put("lastupdate", lastupdate);
                tempHashMap.put("questionnaireID", questionnaireID);
                tempHashMap.put("status", status);
                tempHashMap.put("required", required);
                tempHashMap.put("other", other);
                tempHashMap.put("question_type", question_type);
                tempHashMap.put("field_type", field_type);
                tempHashMap.put("question", question);
                tempHashMap.put("option1", option1);
                tempHashMap.put("option2", option2);
                tempHashMap.put("option3", option3);
                tempHashMap.put("option4", option4);
                tempHashMap.put("option5", option5);
                tempHashMap.put("option6", option6);
                tempHashMap.put("option7", option7);
                tempHashMap.put("option8", option8);
                tempHashMap.put("option9", option9);
                tempHashMap.put("extraImage", extra_images);
                tempHashMap.put("section_text", section_text);
                tempHashMap.put("block_text", block_text);
                tempHashMap.put("display_block", display_block);
                tempHashMap.put("spporting_text", spporting_text);
                tempHashMap.put("divider", divider);
                tempHashMap.put("display_order", display_order);
                tempHashMap.put("skip_logic_id", skip_logic_id);

                // The second divider field tells whether a page break follows this question
                String pageBreakParams;
                try {
                    // The stored divider is
                    // "<divider>,<page_breaker>,<validation_option>,<max_length>", so
                    // "x,Yes,Numeric,10" gives "Yes". A divider with fewer than two parts, or a
                    // null one, falls back to "" and so no break.
                    pageBreakParams = Arrays.asList(divider.split("\\s*,\\s*")).get(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    pageBreakParams = "";
                }
                // Breaks are taken from every row, including those left out of questionArray, and
                // the page bound is the display_order value, not a list index.
                if (pageBreakParams.equals("Yes")) {
                    pageBreakLabels.add(divider);
                    pageBreakIndices.add(display_order);

                }
                if(skip_logic_id.equalsIgnoreCase("0")) {
                    questionArray.add(tempHashMap);
                }
            } while (cursor.moveToNext());
        }

        // When there is any break, a closing label and an end index equal to the question count
        // are added, so the last page runs to the end of the list; with no breaks both lists stay
        // empty and the adapter shows one page.
        if (pageBreakLabels.size() > 0) {
            pageBreakLabels.add("No,Yes,Alphanumeric,100");
            pageBreakIndices.add(String.valueOf(questionArray.size()));
        }
        pageCount = pageBreakLabels.size();
        cursor.close();
    }
    /**
     * Posts the questionnaire id with the device token, device uuid and API key. On Success it
     * writes questions, logic rows, chain questions, customer fields and their associations
     * through DatabaseOperations, starts image and PDF downloads, and restarts the activity so
     * that onCreate reads the new rows. loadingDialog must exist first, which reloadSurveyStart
     * ensures.
     */
    public void reloadSurvey(){
        if (!isNetworkAvailable()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.show();
            String url_ = getResources().getString(R.string.server_url);
            String queryUrl;
            queryUrl = url_ + "getSurveyQuestionByQuestionnaireID";
            final String query = queryUrl.trim();
            Log.i("url", query);

            RequestQueue queue = getRequestQueue();

            StringRequest myReq = new StringRequest(Request.Method.POST,
                    query,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            System.out.println("Your Responce"+response);
                            Log.i("response LoadQ", response);
                            try {

                                JSONObject jobj = new JSONObject(response);
                                // An Error status with data other than "No Surveys Available" logs
                                // the user out with data_error's text when that key is present.
                                // "No Surveys Available" only closes the spinner.
                                if (jobj.getString("status").equals("Error")){

                                    if(!jobj.getString("data").equalsIgnoreCase("No Surveys Available")){
                                        if(jobj.has("data_error")){
                                            String msg=jobj.getString("data_error");
                                            logoutWithMessage(StartSurveyAllScreen.this,msg);
                                        }
                                    } else{
                                        if(jobj.getString("data").equalsIgnoreCase("No Surveys Available")){
                                            getLoadingDialog(StartSurveyAllScreen.this).dismiss();
                                        }
                                    }
                                }

                                if (jobj.getString("status").equals("Success")) {

                                    JSONObject innrJobj = jobj.getJSONObject("data");
                                    JSONArray surveyQuestions = innrJobj.getJSONArray("listOfQuestion");
                                    JSONArray customerFields = innrJobj.getJSONArray("customerFileds");
                                    Log.i("customerFileds insert",customerFields.toString());

                                    for (int i = 0; i < surveyQuestions.length(); i++) {
                                        JSONObject surveyQuestion = surveyQuestions.getJSONObject(i);

                                        String questionID = surveyQuestion.getString("questionID");
                                        String uniquecode = surveyQuestion.getString("uniquecode");
                                        String creationdate = surveyQuestion.getString("creationdate");
                                        String lastupdate = surveyQuestion.getString("lastupdate");
                                        String questionnaireID = surveyQuestion.getString("questionnaireID");
                                        // Updated for every question, so after the loop it holds
                                        // the id of the last question; the field associations
                                        // below use it.
                                        setLastQuestionnaireId(StartSurveyAllScreen.this, questionnaireID);
                                        String status = surveyQuestion.getString("status");
                                        String required = surveyQuestion.getString("required");
                                        String other = surveyQuestion.getString("other");
                                        String question_type = surveyQuestion.getString("question_type");
                                        String field_type = surveyQuestion.getString("field_type");
                                        String question = surveyQuestion.getString("question");
                                        String option1 = surveyQuestion.getString("option1");
                                        String option2 = surveyQuestion.getString("option2");
                                        String option3 = surveyQuestion.getString("option3");
                                        String option4 = surveyQuestion.getString("option4");
                                        String option5 = surveyQuestion.getString("option5");
                                        String option6 = surveyQuestion.getString("option6");
                                        String option7 = surveyQuestion.getString("option7");
                                        String option8 = surveyQuestion.getString("option8");
                                        String option9 = surveyQuestion.getString("option9");
                                        String section_text = surveyQuestion.getString("section_text");
                                        String block_text = surveyQuestion.getString("block_text");
                                        String display_block = surveyQuestion.getString("display_block");
                                        String spporting_text = surveyQuestion.getString("spporting_text");
                                        String page_breaker = surveyQuestion.getString("page_breaker");
                                        String validation_option = surveyQuestion.getString("validation_option");
                                        String max_length = surveyQuestion.getString("max_length");
                                        // Page breaker, validation option and max length are
                                        // packed after the divider with commas;
                                        // populateQuestionsFromCursor reads the second part.
                                        String divider = surveyQuestion.getString("divider") + "," + page_breaker + "," + validation_option + "," + max_length;
                                        String extra_images = surveyQuestion.getString("extra_images");
                                        // Values longer than three characters are treated as image
                                        // URLs. The image is saved under its name after the last
                                        // slash, spaces in the URL become %20, and the row stores
                                        // the local path right away, though the download finishes
                                        // later on another thread.
                                        if(extra_images.length()>3){
                                            String eimgName=extra_images.substring(extra_images.lastIndexOf("/")+1);
                                            Target target = createPngSaveTarget(eimgName);
                                            String newEImg_path = extra_images.replace(" ", "%20");
                                            downloadImage(target, newEImg_path);
                                            File newEImg_file = new File(imageFolder.getPath() + File.separator + eimgName);
                                            extra_images=newEImg_file.getPath();
                                            System.out.println("Image Path"+extra_images);
                                        }
                                        int display_order = Integer.parseInt(surveyQuestion.getString("display_order"));
                                        String skip_logic_id = surveyQuestion.getString("skip_logic_id");
                                        // Jump rows for this question are first removed with
                                        // deleteJumpDisplayOrdersByQuestionnaireId, called with
                                        // the question id, so a refresh does not add the same
                                        // logic twice. A failed delete is only logged.
                                        if (surveyQuestion.has("survey_logic")) {
                                            JSONArray surveyLogic = surveyQuestion.getJSONArray("survey_logic");
                                            try {
                                                databaseOperations.deleteJumpDisplayOrdersByQuestionnaireId(questionID);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            for (int j = 0; j < surveyLogic.length(); j++) {
                                                JSONObject logicJSON = surveyLogic.getJSONObject(j);

                                                String question_order = logicJSON.getString("question_order");
                                                String optionID = logicJSON.getString("option_id");
                                                String jump_display_order = logicJSON.getString("jump_display_order");
                                                String logic_type = logicJSON.getString("logic_type");
                                                String survey_logic_id = logicJSON.getString("survey_logic_id");
                                                // Each logic entry stores the option id, the display
                                                // order to jump to and the logic type for this
                                                // question.
                                                databaseOperations.insertJumpDisplayOrder(databaseOperations, questionID, question_order, optionID, jump_display_order, logic_type, survey_logic_id);
                                                // Chain questions nested in a logic entry go through
                                                // the same field extraction and media handling as
                                                // top-level questions, and are stored directly.
                                                if (logicJSON.has("chain_question")) {
                                                    JSONArray chain_question = logicJSON.getJSONArray("chain_question");
                                                    System.out.println("Chain Question " + chain_question);
                                                    for(int k = 0; k < chain_question.length(); k++){
                                                        JSONObject chainQuestion = chain_question.getJSONObject(k);
                                                        String questionID_chain = chainQuestion.getString("questionID");
                                                        String uniquecode_chain = chainQuestion.getString("uniquecode");
                                                        String creationdate_chain = chainQuestion.getString("creationdate");
                                                        String lastupdate_chain = chainQuestion.getString("lastupdate");
                                                        String questionnaireID_chain = chainQuestion.getString("questionnaireID");
                                                        String status_chain = chainQuestion.getString("status");
                                                        String required_chain = chainQuestion.getString("required");
                                                        String other_chain = chainQuestion.getString("other");
                                                        String question_type_chain = chainQuestion.getString("question_type");
                                                        String field_type_chain = chainQuestion.getString("field_type");
                                                        String question_chain = chainQuestion.getString("question");
                                                        String option1_chain = chainQuestion.getString("option1");
                                                        String option2_chain = chainQuestion.getString("option2");
                                                        String option3_chain = chainQuestion.getString("option3");
                                                        String option4_chain = chainQuestion.getString("option4");
                                                        String option5_chain = chainQuestion.getString("option5");
                                                        String option6_chain = chainQuestion.getString("option6");
                                                        String option7_chain = chainQuestion.getString("option7");
                                                        String option8_chain = chainQuestion.getString("option8");
                                                        String option9_chain = chainQuestion.getString("option9");
                                                        String section_text_chain = chainQuestion.getString("section_text");
                                                        String block_text_chain = chainQuestion.getString("block_text");
                                                        String display_block_chain = chainQuestion.getString("display_block");
                                                        String spporting_text_chain = chainQuestion.getString("spporting_text");
                                                        String page_breaker_chain = chainQuestion.getString("page_breaker");
                                                        String validation_option_chain = chainQuestion.getString("validation_option");
                                                        String max_length_chain = chainQuestion.getString("max_length");
                                                        String divider_chain = chainQuestion.getString("divider") + "," + page_breaker_chain + "," + validation_option_chain + "," + max_length_chain;
                                                        int display_order_chain = Integer.parseInt(chainQuestion.getString("display_order"));
                                                        String skip_logic_id_chain = chainQuestion.getString("skip_logic_id");

                                                        // Brochure option1 holds a file URL. A PDF is handed
                                                        // to DownloadFile with the URL twice. An image is
                                                        // saved as JPEG under its name. Either way the chain
                                                        // row keeps only the file name, not a full path.
                                                        if (question_type_chain.equalsIgnoreCase("Brochure")) {

                                                            String fileName = option1_chain.substring(option1_chain.lastIndexOf("/") + 1);


                                                            System.out.println("filename " + fileName);

                                                            if (fileName.contains(".pdf")) {
                                                                if (!option1_chain.equalsIgnoreCase("")) {

                                                                    System.out.println("System url " + option1_chain);

                                                                    new DownloadFile().execute(option1_chain, option1_chain);
                                                                }

                                                                option1_chain = fileName;


                                                            } else if (fileName.contains(".jpeg") || fileName.contains(".JPG") || fileName.contains(".jpg") || fileName.contains(".JPG") || fileName.contains(".png")) {
                                                                System.out.println("option1 jpeg " + option1_chain);
                                                                Target target = createJpegSaveTarget(fileName);
                                                                String newImg_path = option1_chain.replace(" ", "%20");
                                                                downloadImage(target, newImg_path);
                                                                File newImg_file = new File(imageFolder.getPath() + File.separator + fileName);
                                                                System.out.println("option1 path" + fileName);
                                                                option1_chain = fileName;
                                                            }
                                                        }

                                                        // Image Select options 1 and 2 are always
                                                        // downloaded; options 3 and 4 only when not empty,
                                                        // and empty ones are stored as "". Each downloaded
                                                        // option is stored as its full local path.
                                                        if (question_type_chain.equals("Image Select")) {

                                                            String newOption1 = option1_chain.substring(option1_chain.lastIndexOf("/") + 1);
                                                            String newOption2 = option2_chain.substring(option2_chain.lastIndexOf("/") + 1);
                                                            Target target1 = createPngSaveTarget(newOption1);
                                                            Target target2 = createPngSaveTarget(newOption2);
                                                            String newImg1_path = option1_chain.replace(" ", "%20");
                                                            String newImg2_path = option2_chain.replace(" ", "%20");
                                                            downloadImage(target1, newImg1_path);
                                                            downloadImage(target2, newImg2_path);

                                                            System.out.println("newOption1 " + newImg1_path);
                                                            System.out.println("newOption2 " + newImg2_path);

                                                            File newImg1_file = new File(imageFolder.getPath() + File.separator + newOption1);
                                                            File newImg2_file = new File(imageFolder.getPath() + File.separator + newOption2);
                                                            option1_chain = newImg1_file.getPath();
                                                            option2_chain = newImg2_file.getPath();


                                                            if (option3_chain.equals(null) || option3_chain.length() < 1) {
                                                                option3_chain = "";
                                                            } else {
                                                                String newOption3 = option3_chain.substring(option3_chain.lastIndexOf("/") + 1);
                                                                Target target3 = createPngSaveTarget(newOption3);
                                                                String newImg3_path = option3_chain.replace(" ", "%20");
                                                                downloadImage(target3, newImg3_path);
                                                                File newImg3_file = new File(imageFolder.getPath() + File.separator + newOption3);
                                                                option3_chain = newImg3_file.getPath();

                                                            }

                                                            if (option4_chain.equals(null) || option4_chain.length() < 1) {
                                                                option4_chain = "";
                                                            } else {
                                                                String newOption4 = option4_chain.substring(option4_chain.lastIndexOf("/") + 1);
                                                                Target target4 = createPngSaveTarget(newOption4);
                                                                String newImg4_path = option4_chain.replace(" ", "%20");
                                                                downloadImage(target4, newImg4_path);
                                                                File newImg4_file = new File(imageFolder.getPath() + File.separator + newOption4);
                                                                option4_chain = newImg4_file.getPath();


                                                            }

                                                        }

                                                        String extra_images_chain = chainQuestion.getString("extra_images");
                                                        if(extra_images_chain.length()>3){
                                                            String eimgName=extra_images_chain.substring(extra_images_chain.lastIndexOf("/")+1);
                                                            Target target = createPngSaveTarget(eimgName);
                                                            String newEImg_path = extra_images_chain.replace(" ", "%20");
                                                            downloadImage(target, newEImg_path);
                                                            File newEImg_file = new File(imageFolder.getPath() + File.separator + eimgName);
                                                            extra_images_chain=newEImg_file.getPath();
                                                            System.out.println("Image Path Chain"+extra_images);
                                                        }

                                                        // A chain row is stored with its own questionnaire
                                                        // id and skip_logic_id, and its insert result is not
                                                        // checked.
                                                        databaseOperations.insertSurveyQuestion(databaseOperations, questionID_chain,
                                                                uniquecode_chain, creationdate_chain, lastupdate_chain, questionnaireID_chain, status_chain, required_chain, other_chain,
                                                                question_type_chain, field_type_chain, question_chain, option1_chain, option2_chain,
                                                                option3_chain, option4_chain, option5_chain, option6_chain, option7_chain, option8_chain, option9_chain,
                                                                extra_images_chain, section_text_chain, block_text_chain, display_block_chain, spporting_text_chain,
                                                                divider_chain, display_order_chain, skip_logic_id_chain);
                                                    }
                                                }
                                            }
                                        }

                                        // For a top-level Brochure, a PDF keeps option1 as the
                                        // full URL in the stored row, while an image stores only
                                        // the file name.
                                        if(question_type.equalsIgnoreCase("Brochure")){

                                            String fileName = option1.substring(option1.lastIndexOf("/")+1);
                                            System.out.println("option1 jpeg "+fileName);
                                            if(fileName.contains(".pdf")){
                                                if(!option1.equalsIgnoreCase("")) {

                                                    new DownloadFile().execute(option1, option1);
                                                }

                                            }else if(fileName.contains(".jpeg") || fileName.contains(".JPG") ||  fileName.contains(".JPG") || fileName.contains(".jpg")  || fileName.contains(".JPG") || fileName.contains(".png")){

                                                System.out.println("option1 jpeg "+option1);
                                                Target target = createJpegSaveTarget(fileName);
                                                String newImg_path = option1.replace(" ", "%20");
                                                downloadImage(target, newImg_path);
                                                File newImg_file = new File(imageFolder.getPath() + File.separator + fileName);
                                                System.out.println("option1 jpeg "+fileName);
                                                option1 = fileName;
                                            }
                                        }

                                        // Same download rules as for chain Image Select questions:
                                        // options 1 and 2 always, options 3 and 4 when not empty,
                                        // each stored as a full local path.
                                        if(question_type.equals("Image Select")){

                                            String newOption1=option1.substring(option1.lastIndexOf("/")+1);
                                            String newOption2=option2.substring(option2.lastIndexOf("/")+1);
                                            Target target1 = createPngSaveTarget(newOption1);
                                            Target target2 = createPngSaveTarget(newOption2);
                                            String newImg1_path = option1.replace(" ", "%20");
                                            String newImg2_path = option2.replace(" ", "%20");
                                            downloadImage(target1, newImg1_path);
                                            downloadImage(target2, newImg2_path);


                                            File newImg1_file = new File(imageFolder.getPath() + File.separator + newOption1);
                                            File newImg2_file = new File(imageFolder.getPath() + File.separator + newOption2);
                                            option1=newImg1_file.getPath();
                                            option2=newImg2_file.getPath();


                                            if(option3.equals(null)|| option3.length()<1){
                                                option3 = "";
                                            }else {
                                                String newOption3=option3.substring(option3.lastIndexOf("/")+1);
                                                Target target3 = createPngSaveTarget(newOption3);
                                                String newImg3_path = option3.replace(" ", "%20");
                                                downloadImage(target3, newImg3_path);


                                                File newImg3_file = new File(imageFolder.getPath() + File.separator + newOption3);
                                                option3=newImg3_file.getPath();

                                            }

                                            if(option4.equals(null) || option4.length()<1){
                                                option4 = "";
                                            }else {
                                                String newOption4=option4.substring(option4.lastIndexOf("/")+1);
                                                Target target4 = createPngSaveTarget(newOption4);
                                                String newImg4_path = option4.replace(" ", "%20");
                                                downloadImage(target4, newImg4_path);


                                                File newImg4_file = new File(imageFolder.getPath() + File.separator + newOption4);
                                                option4=newImg4_file.getPath();

                                            }

                                        }


                                        long isAdded = databaseOperations.insertSurveyQuestion(databaseOperations, questionID,
                                                uniquecode, creationdate, lastupdate, questionnaireID, status, required, other,
                                                question_type, field_type, question, option1, option2, option3, option4, option5,
                                                option6, option7, option8, option9, extra_images, section_text, block_text,
                                                display_block, spporting_text, divider, display_order, skip_logic_id);
                                        // A result of -1 or less from insertSurveyQuestion counts
                                        // as a failed insert and shows a database toast; the loop
                                        // goes on with the next question.
                                        if (isAdded <= -1) {
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong_with_db), Toast.LENGTH_SHORT).show();
                                            Log.i("database", "something wrong...");
                                        } else {
                                            Log.i("database", "success" + questionnaireID);
                                        }


                                    }
                                    // First pass: each field name gets an id by calling
                                    // insertField when getFieldId reports less than 0, so every id
                                    // exists before the associations are written.
                                    for(int i = 0;i<customerFields.length();i++) {
                                        String fieldValue =
                                                customerFields.getJSONObject(i).getString("fieldname");
                                        if(databaseOperations.getFieldId(databaseOperations,fieldValue)<0){
                                            databaseOperations.insertField(databaseOperations,fieldValue);

                                        }
                                    }
                                    // Second pass: links each field to the questionnaire with its
                                    // required flag, type, option value and min/max length, using
                                    // the array index as its position.
                                    for(int i=0;i<customerFields.length();i++){
                                        Log.i("customerFileds insert",""+i);
                                        String questionnaireId = getLastQuestionnaireId(StartSurveyAllScreen.this);
                                        JSONObject jsonObject = customerFields.getJSONObject(i);
                                        String fieldName = jsonObject.getString("fieldname");

                                        int fieldId = databaseOperations.getFieldId(databaseOperations,fieldName);
                                        String required = jsonObject.getString("required");
                                        String fieldType = jsonObject.getString("field_type");
                                        String minLength = jsonObject.getString("min_length");
                                        String maxLength = jsonObject.getString("max_length");
                                        String optionValue = "";
                                        // option_value is optional; when the key is missing the
                                        // association gets "".
                                        try {
                                            optionValue = jsonObject.getString("option_value");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        Log.i("customerFileds insert",questionnaireId+"  "+fieldId+" "+required+" "+fieldType+"  "+optionValue);
                                        databaseOperations.insertFieldAssociation(databaseOperations
                                                , questionnaireId,
                                                fieldId,
                                                required
                                                ,fieldType,optionValue,i,minLength,maxLength);
                                    }
                                    try{

                                        // Restart the activity so the reloaded questions are shown
                                        Intent intent = getIntent();
                                        // The re-started intent keeps its extras, so the new
                                        // instance loads the same questionnaire.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        finish();
                                        startActivity(intent);

                                    } catch (Exception e){
                                    }

                                }


                            } catch (JSONException e) {
                                // A malformed reply shows a sync failure, closes the spinner and
                                // stops HomeFragment's refresh indicator when it is spinning;
                                // errors from that static view are only logged.
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.failed_to_sync), Toast.LENGTH_LONG).show();
                                getLoadingDialog(StartSurveyAllScreen.this).dismiss();
                                try {
                                    if(HomeFragment.swipeRefreshLayout.isRefreshing()){
                                        HomeFragment.stopRefreshing();
                                    }
                                } catch (Exception swipe){
                                    swipe.printStackTrace();
                                }
                                Log.i("response", "json error");
                                e.printStackTrace();


                            }


                            // Reached after every parsed reply, including the Success path that
                            // has already called finish.
                            getLoadingDialog(StartSurveyAllScreen.this).dismiss();

                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("response", error.toString());

                            // Any Volley error, timeouts included, is shown as no internet
                            // connection.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                            getLoadingDialog(StartSurveyAllScreen.this).dismiss();

                        }
                    })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // No extra headers are sent; all values travel as form parameters.
                    Map<String, String>  params = new HashMap<String, String>();

                    return params;


                }

                @Override
                public Map<String,String> getParams()
                {
                    // Form body of the POST: device token, device uuid, project API key and
                    // questionnaire id.
                    Map<String,String>  params = new HashMap<String, String>();


                    params.put("device_token", sessionManager.getRtoken());
                    params.put("device_uuid", sessionManager.getDeviceId());
                    params.put("key", getResources().getString(R.string.project_api_key));
                    params.put("questionnaireID", questionnaireId);




                    Log.i("autoLogin: loadQ", "questionnaireID=" + questionnaireId);

                    return params;
                }};
            // 60 s timeout with one retry and a backoff multiplier of 1.0, so the second try also
            // waits 60 s.
            myReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            queue.add(myReq);
        }
    }
    /**
     * Fetches the survey by the surveyId held in com.prinovel.MySingletone and stores its
     * questions, logic rows and chain questions like reloadSurvey. It does not remove old jump
     * rows first, and it does not store customer fields. The activity restarts afterwards unless
     * the status is not Success.
     */
    private void loadSurveyById(){
        if (!isNetworkAvailable()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            String key = com.prinovel.MySingletone.getInstance().surveyId;
            String url_ = getResources().getString(R.string.server_url);
            loadingDialog.show();
            String queryUrl;
            queryUrl = url_ + "getSurveyBySurveyID";
            final String query = queryUrl.trim();

            Log.i("url", query);

            RequestQueue queue = getRequestQueue();

            StringRequest myReq = new StringRequest(Request.Method.POST,
                    query,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            Log.i("response LoadQ", response);
                            try {

                                JSONObject jobj = new JSONObject(response);
                                if (jobj.getString("status").equals("Success")) {
                                    JSONObject innrJobj = jobj.getJSONObject("data");
                                    JSONArray surveyQuestions = innrJobj.getJSONArray("listOfQuestion");
                                    JSONArray customerFields = innrJobj.getJSONArray("customerFileds");
                                    JSONArray surveyDetails=innrJobj.getJSONArray("surveyDetails");
                                    // Each getString below throws JSONException when its key is
                                    // missing, so these calls work as presence checks that send
                                    // control to the catch; only welcome_type and welcome_image
                                    // are kept.
                                    JSONObject obj=surveyDetails.getJSONObject(0);
                                    obj.getString("questionnaireID");
                                    obj.getString("creationdate");
                                    obj.getString("lastupdate");
                                    obj.getString("uniquecode");
                                    obj.getString("companyID");
                                    obj.getString("agentID");
                                    obj.getString("screen_type");
                                    obj.getString("status");
                                    obj.getString("title");
                                    obj.getString("font");
                                    obj.getString("version");
                                    obj.getString("message_type");
                                    obj.getString("logoimage");
                                    String welcome_type=obj.getString("welcome_type");
                                    obj.getString("contact_form_name");
                                    String welcome_image=obj.getString("welcome_image");
                                    obj.getString("welcome_text");

                                    // Welcome types "1" and "2" carry an image, which is saved as
                                    // JPEG under the name after the last slash.
                                    if(welcome_type.equalsIgnoreCase("1")||welcome_type.equalsIgnoreCase("2")){
                                        String welImgName=welcome_image.substring(welcome_image.lastIndexOf("/")+1);
                                        Target target = createJpegSaveTarget(welImgName);
                                        String welcome_image_path = welcome_image.replace(" ", "%20");
                                        downloadImage(target, welcome_image_path);
                                        new File(imageFolder.getPath() + File.separator + welImgName).getPath();
                                    }
                                    obj.getString("com_uniquecode");
                                    Log.i("customerFileds insert",customerFields.toString());
                                    for (int i = 0; i < surveyQuestions.length(); i++) {
                                        JSONObject surveyQuestion = surveyQuestions.getJSONObject(i);

                                        String questionID = surveyQuestion.getString("questionID");
                                        String uniquecode = surveyQuestion.getString("uniquecode");
                                        String creationdate = surveyQuestion.getString("creationdate");
                                        String lastupdate = surveyQuestion.getString("lastupdate");
                                        String questionnaireID = surveyQuestion.getString("questionnaireID");
                                        setLastQuestionnaireId(StartSurveyAllScreen.this, questionnaireID);
                                        String status = surveyQuestion.getString("status");
                                        String required = surveyQuestion.getString("required");
                                        String other = surveyQuestion.getString("other");
                                        String question_type = surveyQuestion.getString("question_type");
                                        String field_type = surveyQuestion.getString("field_type");
                                        String question = surveyQuestion.getString("question");
                                        String option1 = surveyQuestion.getString("option1");
                                        String option2 = surveyQuestion.getString("option2");
                                        String option3 = surveyQuestion.getString("option3");
                                        String option4 = surveyQuestion.getString("option4");
                                        String option5 = surveyQuestion.getString("option5");
                                        String option6 = surveyQuestion.getString("option6");
                                        String option7 = surveyQuestion.getString("option7");
                                        String option8 = surveyQuestion.getString("option8");
                                        String option9 = surveyQuestion.getString("option9");
                                        String extra_images = surveyQuestion.getString("extra_images");
                                        String section_text = surveyQuestion.getString("section_text");
                                        String block_text = surveyQuestion.getString("block_text");
                                        String display_block = surveyQuestion.getString("display_block");
                                        String spporting_text = surveyQuestion.getString("spporting_text");
                                        String divider = surveyQuestion.getString("divider") + "," + surveyQuestion.getString("page_breaker") + "," + surveyQuestion.getString("validation_option") + "," + surveyQuestion.getString("max_length");
                                        int display_order = Integer.parseInt(surveyQuestion.getString("display_order"));
                                        String skip_logic_id = surveyQuestion.getString("skip_logic_id");
                                        if (surveyQuestion.has("survey_logic")) {
                                            JSONArray surveyLogic = surveyQuestion.getJSONArray("survey_logic");
                                            for (int j = 0; j < surveyLogic.length(); j++) {
                                                JSONObject logicJSON = surveyLogic.getJSONObject(j);

                                                String question_order = logicJSON.getString("question_order");
                                                String optionID = logicJSON.getString("option_id");
                                                String jump_display_order = logicJSON.getString("jump_display_order");
                                                String logic_type = logicJSON.getString("logic_type");
                                                String survey_logic_id = logicJSON.getString("survey_logic_id");
                                                databaseOperations.insertJumpDisplayOrder(databaseOperations, questionID, question_order, optionID, jump_display_order, logic_type, survey_logic_id);
                                                if (logicJSON.has("chain_question")) {
                                                    JSONArray chain_question = logicJSON.getJSONArray("chain_question");
                                                    System.out.println("Chain Question " + chain_question);
                                                    for(int k = 0; k < chain_question.length(); k++){
                                                        JSONObject chainQuestion = chain_question.getJSONObject(k);
                                                        String questionID_chain = chainQuestion.getString("questionID");
                                                        String uniquecode_chain = chainQuestion.getString("uniquecode");
                                                        String creationdate_chain = chainQuestion.getString("creationdate");
                                                        String lastupdate_chain = chainQuestion.getString("lastupdate");
                                                        String questionnaireID_chain = chainQuestion.getString("questionnaireID");
                                                        String status_chain = chainQuestion.getString("status");
                                                        String required_chain = chainQuestion.getString("required");
                                                        String other_chain = chainQuestion.getString("other");
                                                        String question_type_chain = chainQuestion.getString("question_type");
                                                        String field_type_chain = chainQuestion.getString("field_type");
                                                        String question_chain = chainQuestion.getString("question");
                                                        String option1_chain = chainQuestion.getString("option1");
                                                        String option2_chain = chainQuestion.getString("option2");
                                                        String option3_chain = chainQuestion.getString("option3");
                                                        String option4_chain = chainQuestion.getString("option4");
                                                        String option5_chain = chainQuestion.getString("option5");
                                                        String option6_chain = chainQuestion.getString("option6");
                                                        String option7_chain = chainQuestion.getString("option7");
                                                        String option8_chain = chainQuestion.getString("option8");
                                                        String option9_chain = chainQuestion.getString("option9");
                                                        String section_text_chain = chainQuestion.getString("section_text");
                                                        String block_text_chain = chainQuestion.getString("block_text");
                                                        String display_block_chain = chainQuestion.getString("display_block");
                                                        String spporting_text_chain = chainQuestion.getString("spporting_text");
                                                        String page_breaker_chain = chainQuestion.getString("page_breaker");
                                                        String validation_option_chain = chainQuestion.getString("validation_option");
                                                        String max_length_chain = chainQuestion.getString("max_length");
                                                        String divider_chain = chainQuestion.getString("divider") + "," + page_breaker_chain + "," + validation_option_chain + "," + max_length_chain;
                                                        int display_order_chain = Integer.parseInt(chainQuestion.getString("display_order"));
                                                        String skip_logic_id_chain = chainQuestion.getString("skip_logic_id");
                                                        String extra_images_chain = chainQuestion.getString("extra_images");
                                                        if(extra_images_chain.length()>3){
                                                            String eimgName=extra_images_chain.substring(extra_images_chain.lastIndexOf("/")+1);
                                                            Target target = createPngSaveTarget(eimgName);
                                                            String newEImg_path = extra_images_chain.replace(" ", "%20");
                                                            downloadImage(target, newEImg_path);
                                                            File newEImg_file = new File(imageFolder.getPath() + File.separator + eimgName);
                                                            extra_images_chain=newEImg_file.getPath();
                                                            System.out.println("Image Path Chain"+extra_images_chain);
                                                        }
                                                        // Chain Brochure: a PDF keeps the URL in option1; an
                                                        // image is saved as JPEG and option1 becomes the
                                                        // bare file name.
                                                        if (question_type_chain.equalsIgnoreCase("Brochure")) {

                                                            String fileName = option1_chain.substring(option1_chain.lastIndexOf("/") + 1);

                                                            if (fileName.contains(".pdf")) {
                                                                if (!option1_chain.equalsIgnoreCase("")) {

                                                                    new DownloadFile().execute(option1_chain, option1_chain);
                                                                }


                                                            } else if (fileName.contains(".jpeg") || fileName.contains(".jpg") || fileName.contains(".JPG") || fileName.contains(".png")) {
                                                                System.out.println("option1 jpeg " + option1);
                                                                Target target = createJpegSaveTarget(fileName);
                                                                String newImg_path = option1_chain.replace(" ", "%20");
                                                                downloadImage(target, newImg_path);
                                                                File newImg_file = new File(imageFolder.getPath() + File.separator + fileName);
                                                                System.out.println("option1 path" + option1);
                                                                option1_chain = fileName;
                                                            }
                                                        }
                                                        databaseOperations.insertSurveyQuestion(databaseOperations, questionID_chain,
                                                                uniquecode_chain, creationdate_chain, lastupdate_chain, questionnaireID_chain, status_chain, required_chain, other_chain,
                                                                question_type_chain, field_type_chain, question_chain, option1_chain, option2_chain,
                                                                option3_chain, option4_chain, option5_chain, option6_chain, option7_chain, option8_chain, option9_chain,
                                                                extra_images_chain, section_text_chain, block_text_chain, display_block_chain, spporting_text_chain,
                                                                divider_chain, display_order_chain, skip_logic_id_chain);
                                                    }
                                                }
                                            }
                                        }

                                        // Top-level Brochure: a PDF is downloaded and option1
                                        // stays the URL; an image is saved as JPEG and option1
                                        // becomes the bare file name.
                                        if(question_type.equalsIgnoreCase("Brochure")){

                                            String fileName = option1.substring(option1.lastIndexOf("/")+1);
                                            if(fileName.contains(".pdf")){
                                                if(!option1.equalsIgnoreCase("")) {

                                                    new DownloadFile().execute(option1, option1);
                                                }

                                            }else if(fileName.contains(".jpeg") || fileName.contains(".jpg")  || fileName.contains(".JPG") || fileName.contains(".png")){

                                                System.out.println("option1 jpeg "+option1);
                                                Target target = createJpegSaveTarget(fileName);
                                                String newImg_path = option1.replace(" ", "%20");
                                                downloadImage(target, newImg_path);
                                                File newImg_file = new File(imageFolder.getPath() + File.separator + fileName);
                                                System.out.println("option1 path"+fileName);
                                                option1 = fileName;
                                            }
                                        }

                                        if(question_type.equals("Image Select")){

                                            String newOption1=option1.substring(option1.lastIndexOf("/")+1);
                                            String newOption2=option2.substring(option2.lastIndexOf("/")+1);
                                            Target target1 = createPngSaveTarget(newOption1);
                                            Target target2 = createPngSaveTarget(newOption2);
                                            String newImg1_path = option1.replace(" ", "%20");
                                            String newImg2_path = option2.replace(" ", "%20");
                                            downloadImage(target1, newImg1_path);
                                            downloadImage(target2, newImg2_path);


                                            File newImg1_file = new File(imageFolder.getPath() + File.separator + newOption1);
                                            File newImg2_file = new File(imageFolder.getPath() + File.separator + newOption2);
                                            option1=newImg1_file.getPath();
                                            option2=newImg2_file.getPath();


                                            if(option3.equals(null)|| option3.length()<1){
                                                option3 = "";
                                            }else {
                                                String newOption3=option3.substring(option3.lastIndexOf("/")+1);
                                                Target target3 = createPngSaveTarget(newOption3);
                                                String newImg3_path = option3.replace(" ", "%20");
                                                downloadImage(target3, newImg3_path);


                                                File newImg3_file = new File(imageFolder.getPath() + File.separator + newOption3);
                                                option3=newImg3_file.getPath();

                                            }

                                            // Option 4 becomes the local path when present and ""
                                            // otherwise; option 3 follows the same rule above.
                                            String newOption4Path = "";
                                            if(!option4.equals(null) && option4.length()>=1){
                                                String newOption4=option4.substring(option4.lastIndexOf("/")+1);
                                                Target target4 = createPngSaveTarget(newOption4);
                                                String newImg4_path = option4.replace(" ", "%20");
                                                downloadImage(target4, newImg4_path);


                                                File newImg4_file = new File(imageFolder.getPath() + File.separator + newOption4);
                                                newOption4Path=newImg4_file.getPath();
                                            }
                                            option4 = newOption4Path;

                                        }
                                        // An extra image is saved as PNG, and the stored value
                                        // switches to its local path before the insert.
                                        File extra_image_file=null;
                                        if(extra_images.length()>3){
                                            String eimgName=extra_images.substring(extra_images.lastIndexOf("/")+1);
                                            Target target = createPngSaveTarget(eimgName);
                                            String newEImg_path = extra_images.replace(" ", "%20");
                                            downloadImage(target, newEImg_path);
                                            extra_image_file = new File(imageFolder.getPath() + File.separator + eimgName);
                                            extra_images=extra_image_file.getPath();
                                            System.out.println("Image Path"+extra_images);
                                        }

                                        databaseOperations.insertSurveyQuestion(databaseOperations, questionID,
                                                uniquecode, creationdate, lastupdate, questionnaireID, status, required, other,
                                                question_type, field_type, question, option1, option2, option3, option4, option5,
                                                option6, option7, option8, option9, extra_images, section_text, block_text,
                                                display_block, spporting_text, divider, display_order, skip_logic_id);


                                    }
                                    loadingDialog.dismiss();
                                } else {
                                    loadingDialog.dismiss();
                                    if (jobj.getString("status").equals("Error")) {
                                        String error = jobj.getString("data");
                                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();


                                    }
                                    return;
                                }


                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Failed to Sync", Toast.LENGTH_LONG).show();
                                getLoadingDialog(StartSurveyAllScreen.this).dismiss();
                                Log.i("response", "json error");
                                e.printStackTrace();


                            }

                            // Reached after a Success reply and also after a JSONException, so a
                            // malformed reply still restarts the activity.
                            try {
                                // Restart the activity so the loaded survey is shown
                                Intent intent = getIntent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                finish();
                                startActivity(intent);

                            } catch (Exception e){
                            }

                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("response", error.toString());
                            Toast.makeText(getApplicationContext(), "Connection Error. Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                            getLoadingDialog(StartSurveyAllScreen.this).dismiss();
                        }
                    })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String>  params = new HashMap<String, String>();

                    return params;

                }

                @Override
                public Map<String,String> getParams()
                {
                    Map<String,String>  params = new HashMap<String, String>();

                    params.put("key", getResources().getString(R.string.project_api_key));
                    params.put("questionnaireID", key);
                    params.put("device_uuid", sessionManager.getDeviceId());

                    Log.i("autoLogin: loadQ", "questionnaireID=" + key);

                    return params;
                }};
            // No retry policy is set, so Volley's default timeout and retry count apply to this
            // request.
            queue.add(myReq);
        }
    }
    /**
     * Step count of the upload chain. While count is below the queue size it shows progress, reads
     * lat and lon from the saved answer JSON, fills the address fields and calls submitSurvey; the
     * Success reply then calls back with count+1. When count reaches the size it hides the upload
     * view, closes the dialog, shows the done toast and reloads the home list. Three entries run
     * 0, 1, 2, and then 3 finishes.
     */
    private void uploadSurveyAnswer(final int count) {
        String url = getResources().getString(R.string.server_url);
        JsonParser jsonParser = new JsonParser();
        // Only area, city and state are reset here; postal code and country keep earlier values
        // unless the geocoder sets them again.
        areaName = "";
        cityName = "";
        stateName = "";
        if (count<uploadQueue.size()) {
            if(!syncDialog.isShowing()){
                syncDialog.show();
            }
            uploadingLayout.setVisibility(View.VISIBLE);
            final String answer = uploadQueue.get(count).get("survey_answer");

            uploadStatusText.setText("Uploading survey "+count+"/"+uploadQueue.size());

            JsonObject uploadObject = jsonParser.parse(answer).getAsJsonObject();
            // The saved answer must carry "lat" and "lon"; both are parsed as doubles for the
            // geocoder.
            final String lat =uploadObject.get("lat").getAsString();
            final String longitude =uploadObject.get("lon").getAsString();
            String geocodeUrl;
            List<Address> addresses=null;
            final String timeStamp=Utils.getCurrentTimestamp();
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            double latValue = Double.parseDouble(lat);
            double lonValue = Double.parseDouble(longitude);
            // The web geocoding request gets the coordinates as "latlng=<lat>,<lon>"; lat 12.5 and
            // lon 77.25 give "12.5,77.25". It is sent only when the device geocoder returns null.
            geocodeUrl = "http://maps.googleapis.com/maps/api/geocode/json?latlng="+latValue+","+lonValue+"&sensor=true";
            try {
                addresses = geocoder.getFromLocation(latValue, lonValue, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A non-null but empty list makes get(0) throw inside each try, so every field falls
            // back to "" and the answer is still submitted.
            if(addresses != null) {
                try {
                    System.out.println("Address " + addresses);

                    // The area is the first address line plus the thoroughfare, or plus the second
                    // address line when there is no thoroughfare, for example "12 Main Rd , Main
                    // Road".
                    if(addresses.get(0).getThoroughfare() != null  ) {
                        areaName = addresses.get(0).getAddressLine(0)
                                + " , "+ addresses.get(0).getThoroughfare();
                        Log.i("area", areaName);
                    } else {
                        areaName = addresses.get(0).getAddressLine(0)
                                + " , "+ addresses.get(0).getAddressLine(1);
                    }

                } catch(Exception e) {
                    areaName = "";
                    e.printStackTrace();
                }
                try{
                    cityName = addresses.get(0).getLocality();
                } catch (Exception e){
                    cityName = "";
                }

                try {
                    stateName = addresses.get(0).getAdminArea();
                } catch (Exception e){
                    stateName = "";
                }

                try {
                    postalCode = addresses.get(0).getPostalCode();
                } catch(Exception e){
                    postalCode = "";
                }

                try{
                    countryName = addresses.get(0).getCountryName();
                } catch(Exception e) {
                    countryName = "";
                    e.printStackTrace();
                }


                // The device geocoder path submits right away on this thread; the fallback path
                // submits from Ion's callback.
                submitSurvey(Double.parseDouble(lat), Double.parseDouble(longitude), timeStamp , count);
            } else {
                // Fall back to the web geocoder when the device geocoder gives no result
                System.out.println("urlLoad "+geocodeUrl);
                Ion.with(getApplicationContext())
                        .load(geocodeUrl).asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {

                                try {
                                    JsonParser parser = new JsonParser();
                                    // Fills country, state, city, sublocality and premise from the
                                    // first result's address_components by their type names. A
                                    // null result after a failed request throws inside the try and
                                    // is ignored, so the answer is still submitted with the fields
                                    // as they were.
                                    JsonArray array = (JsonArray) parser.parse(result.get("results").toString());
                                    String premise = "";
                                    if(array.size() >0 ) {
                                        for(JsonElement ress : array.get(0).getAsJsonObject().get("address_components").getAsJsonArray()) {
                                            JsonObject address_obj=ress.getAsJsonObject();


                                            for(JsonElement value : address_obj.get("types").getAsJsonArray()) {


                                                if(value.getAsString().equals("country")) {
                                                    countryName = address_obj.get("long_name").getAsString();
                                                }  else if(value.getAsString().equals("administrative_area_level_1")) {
                                                    stateName = address_obj.get("long_name").getAsString();
                                                } else if(value.getAsString().equals("locality")) {
                                                    cityName = address_obj.get("long_name").getAsString();
                                                } else if(value.getAsString().equals("sublocality")) {
                                                    areaName = address_obj.get("long_name").getAsString();
                                                } else if(value.getAsString().equals("premise")){
                                                    premise = address_obj.get("long_name").getAsString();
                                                }


                                            }

                                        }

                                        // Premise and sublocality are joined, so "Block 5" and
                                        // "North Ward" give "Block 5 , North Ward"; with no
                                        // premise the value begins with " , ".
                                        areaName = premise + " , "+areaName;

                                    }


                                } catch(Exception nullEx) {

                                }
                                // Goes through the static helper because this code runs inside the
                                // anonymous callback.
                                submitSurveyFromCallback(StartSurveyAllScreen.this,Double.parseDouble(lat), Double.parseDouble( longitude),timeStamp,count);
                            }
                        });
            }
        } else {
            uploadingLayout.setVisibility(View.GONE);
            if(syncDialog!=null&&syncDialog.isShowing()){
                syncDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.sync_complete),
                    Toast.LENGTH_SHORT).show();
            HomeFragment.loadSurveys();
        }
    }
    /**
     * Static bridge that lets anonymous callbacks reach the private submitSurvey.
     */
    public static void submitSurveyFromCallback(StartSurveyAllScreen instance,double lt,double lg,String timeStamp,int count){


        instance.submitSurvey(lt,lg,timeStamp,count);
    }
    /**
     * Static bridge used by the submit response listener to move the chain to the next entry.
     */
    public static void uploadSurveyAnswerFrom(StartSurveyAllScreen instance,int count) {
        instance.uploadSurveyAnswer(count);
    }
    /**
     * Builds the request for queue entry count. It adds a location array of single-key objects in
     * a fixed order (area, city, state, timezone, time_stamp, longitude, latitude, country,
     * lead_rating, lead_notes), merges it with the saved answer through buildSurveyJson, adds the
     * credentials, and posts to surveySubmit.
     */
    private void submitSurvey(double lat, double lng, String timeStamp,final int count){
        String url = getResources().getString(R.string.server_url);
        url=url+"surveySubmit";
        final String uniqueUserId = uploadQueue.get(count).get("uniqueUserId");
        final String answers = uploadQueue.get(count).get("survey_answer");
        final String rating = uploadQueue.get(count).get("lead_rating");
        final String leadNotes = uploadQueue.get(count).get("lead_notes");


        JSONObject locObj = new JSONObject();
        JSONObject locArea = new JSONObject();
        JSONObject locState = new JSONObject();
        JSONObject locCountry = new JSONObject();
        JSONObject locLeadRating = new JSONObject();
        JSONObject locLeadNotes = new JSONObject();




        try {
            // Each put has its own try so that one failure does not skip the rest; with org.json a
            // null value, such as a missing locality, leaves that object empty instead of
            // throwing.
            locObj.put("city",cityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            locArea.put("area",areaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            locState.put("state",stateName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject locTimeStamp = new JSONObject();

        try {
            locTimeStamp.put("time_stamp",timeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            locCountry.put("country",countryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            locLeadRating.put("lead_rating",rating);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            locLeadNotes.put("lead_notes",leadNotes);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject locTimeZone = new JSONObject();
        // The device's default time zone id is sent so that the server gets the local zone of the
        // upload.
        TimeZone timeZone = TimeZone.getDefault();
        String timezoneID = timeZone.getID();

        try {
            locTimeZone.put("timezone",timezoneID);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject locLng = new JSONObject();
        try {
            locLng.put("longitude",lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject locLat = new JSONObject();
        try {
            locLat.put("latitude",lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every entry is a separate one-key object, and the array order is the order listed for
        // this method.
        JSONArray locArray = new JSONArray();
        locArray.put(locArea);
        locArray.put(locObj);
        locArray.put(locState);
        locArray.put(locTimeZone);
        locArray.put(locTimeStamp);
        locArray.put(locLng);
        locArray.put(locLat);
        locArray.put(locCountry);
        locArray.put(locLeadRating);
        locArray.put(locLeadNotes);


        final JSONObject surveyJson;
        surveyJson = buildSurveyJson(answers,locArray);

        System.out.println("JSON " + surveyJson);
        try {

            // The credentials are added after buildSurveyJson, so they sit at the top level of the
            // body next to the copied answer keys.
            surveyJson.put("device_token", sessionManager.getRtoken());
            surveyJson.put("device_uuid", sessionManager.getDeviceId());
            surveyJson.put("key", getResources().getString(R.string.project_api_key));


        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
        final RequestQueue queue = getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, surveyJson, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                // Cleared as soon as any response arrives, before the reply is checked.
                isUploadInProgress = false;

                try {
                    Log.i("result success", response.toString());

                    String errorString = "";
                    String status = "Error";


                    // A reply without "status" is read as an auth or general error from its
                    // "Error" key; after the toast the chain stops at this entry.
                    try{
                        status = response.getString("status");
                    } catch(Exception e){
                        errorString = response.getString("Error");
                        if(errorString.equals("Authentication Failed")){
                            Toast.makeText(getApplicationContext(), errorString +getResources().getString(R.string.sign_in_again), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }

                    // On Success the local row named by the reply's uniqueUserId is passed to
                    // updateAnswerUnsent with "1", and the chain moves to the next index.
                    if(status.equals("Success")){
                        JSONObject details = response.getJSONObject("data");

                        String usereId = details.getString("uniqueUserId");

                        databaseOperations.updateAnswerUnsent(databaseOperations,usereId,"1");

                        uploadSurveyAnswerFrom(StartSurveyAllScreen.this,count+1);
                    } else if(status.equals("Error")){
                        errorString =response.getString("data");
                        if(errorString.equalsIgnoreCase("No Response Credits left in your account. Please renew your package.")){

                            try{

                                Toast.makeText(getApplicationContext(), "Oops! Maximum response limit reached. Please upgrade your subscription or email support@pollwise.example for help", Toast.LENGTH_SHORT).show();

                                if(getSyncDialog(StartSurveyAllScreen.this)!=null&&getSyncDialog(StartSurveyAllScreen.this).isShowing()){
                                    getSyncDialog(StartSurveyAllScreen.this).dismiss();
                                }

                            } catch (Exception ene){}


                        } else if(errorString.equalsIgnoreCase("Your Email Address is restricted as per GDPR policy. Your Response has been deleted, in case of any clarifications contact us at support@pollwise.example")){

                            try{

                                if(getSyncDialog(StartSurveyAllScreen.this)!=null&&getSyncDialog(StartSurveyAllScreen.this).isShowing()){
                                    getSyncDialog(StartSurveyAllScreen.this).dismiss();
                                }

                                String usereId = response.getString("uniqueUserId");

                                databaseOperations.deleteAnswerByUniqueUserId(usereId);


                                Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                            } catch (Exception ene){}


                        } else {
                            if(getSyncDialog(StartSurveyAllScreen.this)!=null&&getSyncDialog(StartSurveyAllScreen.this).isShowing()){
                                getSyncDialog(StartSurveyAllScreen.this).dismiss();
                            }
                            Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch (Exception e){
                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Response", "Error: " + error.getMessage());
                isUploadInProgress = false;
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.some_problem),
                        Toast.LENGTH_SHORT).show();

                if(getSyncDialog(StartSurveyAllScreen.this)!=null&&getSyncDialog(StartSurveyAllScreen.this).isShowing()){
                    getSyncDialog(StartSurveyAllScreen.this).dismiss();
                }


            }
        });

            // 180 s timeout with one retry at the same timeout, since the backoff multiplier is
            // 1.0.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 1, 1.0F));
        queue.add(jsonObjectRequest);
        }catch (Exception e){
        }
    }

    /**
     * Pager adapter that maps positions 0 to 12 to thirteen page fragment classes. Each page gets
     * the shared question list, the survey texts and a start/end range taken from consecutive
     * pageBreakIndices entries.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        private int position;


        public MyAdapter(FragmentManager fm) { super(fm); }

        /**
         * With no page breaks there is one page; with two breaks plus the closing entry there are
         * three.
         */
        @Override
        public int getCount() {
            if (pageBreakLabels.size() > 0) {
                // getItem has pages for positions 0 to 12; the last of them shows the rest of the questions
                return Math.min(pageBreakLabels.size(), 13);
            } else {
                return 1;
            }
        }

        @Override
        public Fragment getItem(int position) {
            // start is the previous page's end, or 0 for the first page, and end is this
            // position's entry. With indices ["2","4","6"], position 0 gets 0 to 2, position 1
            // gets 2 to 4 and position 2 gets 4 to 6. With no breaks both stay 0.
            int start = 0;
            int end = 0;
            System.out.println("listOnePageQuestions " + pageBreakIndices.toString());
            isLastPage = false;
            try {
                // A value that does not parse is caught and printed, and whatever start and end
                // were reached are passed on.
                start = position > 0 ? Integer.valueOf(pageBreakIndices.get(position - 1)) : 0;
                end = Integer.valueOf(pageBreakIndices.size() > 0 ? pageBreakIndices.get(position) : "0");

                System.out.println("start " + start + "end" + end + "listPageBreak" + pageBreakLabels.size());
                System.out.println("listOnePageQuestions " + position + " Ques " + getSurveyQuestions());

                if (pageBreakLabels.size() > 0) {
                    // The page at position getCount()-1 is the last; with more than thirteen
                    // labels that is position 12.
                    if (position + 1 == getCount()) {
                        isLastPage = true;
                    }
                } else {
                    isLastPage = true;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (position) {
                // Only the first page also receives the page-break label list.
                case 0:
                    return new FragmentOne(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this), start, end, isLastPage, pageBreakLabels, getContactFormName(StartSurveyAllScreen.this));

                case 1:
                    return new FragmentTwo(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));

                case 2:
                    return new FragmentThree(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 3:
                    return new FragmentFour(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 4:
                    return new FragmentFive(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 5:
                    return new FragmentSix(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 6:
                    return new FragmentSeven(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 7:
                    return new FragmentEight(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 8:
                    return new FragmentNine(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 9:
                    return new FragmentTen(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 10:
                    return new FragmentEleven(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 11:
                    return new FragmentTwelev(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
                case 12:
                    return new FragmentThirteen(getApplicationContext(), getSurveyQuestions(),
                            completionText, questionnaireId, getMode(StartSurveyAllScreen.this),
                            getWelcomeText(StartSurveyAllScreen.this),
                            getMessageType(StartSurveyAllScreen.this),
                            getImagePath(StartSurveyAllScreen.this),
                            getMessage(StartSurveyAllScreen.this),
                            start, end, isLastPage, getContactFormName(StartSurveyAllScreen.this));
            }
            // Not reached while getCount stays at thirteen or fewer.
            return null;
        }

        /**
         * Returns the nine option values of question quesNum in slots 0 to 8; slots are pre-filled
         * with null so that set works at every index.
         */
        private ArrayList<String> getOptionList(int quesNum) {
            ArrayList<String> nullPlaceholders = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                nullPlaceholders.add(i, null);
            }
            nullPlaceholders.set(0, getSurveyQuestions().get(quesNum).get("option1"));
            nullPlaceholders.set(1, getSurveyQuestions().get(quesNum).get("option2"));
            nullPlaceholders.set(2, getSurveyQuestions().get(quesNum).get("option3"));
            nullPlaceholders.set(3, getSurveyQuestions().get(quesNum).get("option4"));
            nullPlaceholders.set(4, getSurveyQuestions().get(quesNum).get("option5"));
            nullPlaceholders.set(5, getSurveyQuestions().get(quesNum).get("option6"));
            nullPlaceholders.set(6, getSurveyQuestions().get(quesNum).get("option7"));
            nullPlaceholders.set(7, getSurveyQuestions().get(quesNum).get("option8"));
            nullPlaceholders.set(8, getSurveyQuestions().get(quesNum).get("option9"));
            return nullPlaceholders;
        }
        private String getQuestionText(int quesNum) {
            return getSurveyQuestions().get(quesNum).get("question");
        }
        private String getQuestionnaireIdAt(int i) {
            return getSurveyQuestions().get(i).get("questionnaireID");
        }
        private String getRequiredAt(int i) {
            return getSurveyQuestions().get(i).get("required");
        }
        private String getQuestionId(int i) {
            return getSurveyQuestions().get(i).get("questionID");
        }
    }
    /**
     * Background task that reverse-geocodes the location stored in the session and saves the
     * country code to the session only when it is not empty, so a failed lookup keeps the earlier
     * code.
     */
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Void> {

        public String countryCode = "";

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(final Void... params) {
            // Reads the coordinates that the location tracker saved on its first fix.
            double lat = sessionManager.getLatitude();
            double lon = sessionManager.getLongitude();

            try {
                String code = getCountryCode3(lat,lon);

                if(!code.equalsIgnoreCase("")) {
                    sessionManager.setCountryIso(code);
                }

                System.out.println("setCountryIso " + code + "Seesion Country code " + sessionManager.getCountryIso());
            } catch (IllegalArgumentException e) {

            }


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

        }
    }
    /**
     * Only logs back and home presses; the normal key handling still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Test", "Back button pressed!");

        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            Log.d("Test", "Home button pressed!");
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Kiosk mode blocks back with a toast. Otherwise, when MySingletone.isEnabled is set, back
     * asks for confirmation, and when it is not, the default back action runs; onCreate sets it to
     * false.
     */
    @Override
    public void onBackPressed() {
        if (sessionManager.isKiosMode()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_SHORT).show();
        } else {
            if (MySingletone.isEnabled) {
                showExitSurveyDialog();
            } else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;
    }
    /**
     * Builds the screen and reads the questionnaire from local storage: theme, toolbar and logo,
     * sync dialog, shared lists, intent extras, questions and page breaks, pager, and kiosk setup.
     * Any exception after the extras are read is swallowed, leaving the screen partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this survey is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sessionManager = new UserSessionManager(this);
        // setTheme must run before setContentView so that the inflated views use the chosen theme.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            setTheme(R.style.AppThemeOne);
        }

        setContentView(R.layout.activity_start_survey);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        screenOrientation = getResources().getConfiguration().orientation;

        singletone = MySingletone.getInstance();
        // Registers this instance on the shared singleton so that code holding the singleton can
        // reach the active survey screen.
        singletone.surveyScreen = StartSurveyAllScreen.this;

        MySingletone.isEnabled = false;

        logoView = (ImageView)findViewById(R.id.imageViewLogo);
        appBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);

        // Created before populateQuestionsFromCursor and the adapter, which both read them.
        pageBreakLabels = new ArrayList<>();
        pageBreakIndices = new ArrayList<>();

        String logoPath=sessionManager.getLogo();
        isUploadInProgress = false;
        // A stored logo path longer than one character is loaded from the file, with a built-in
        // drawable shown when loading fails.
        if(logoPath.length()>1){
            Uri logoUri=Uri.fromFile(new File(logoPath));
            Picasso.with(getApplicationContext()).load(logoUri).error(R.drawable.surtap_hd).into(logoView);
        }
        if (sessionManager.isLogoSize1x()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen._85sdp), getResources().getDimensionPixelSize(R.dimen._40sdp));
            logoView.setLayoutParams(params);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The sync dialog is built once; its progress views are found inside its own layout, and
        // it cannot be cancelled.
        syncDialog = new Dialog(this);
        syncDialog.setContentView(R.layout.custom_progress_dialog);
        syncDialog.setTitle(getResources().getString(R.string.syncing_data_dialog));
        TextView viewLoading = (TextView) syncDialog.findViewById(R.id.textViewLoadingSurvey);
        uploadStatusText = (TextView) syncDialog.findViewById(R.id.textViewUploadingSurvey);

        // Must be set before any image path is built, since both path helpers read it.
        folderName = getResources().getString(R.string.folder_name);

        imageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);




        loadingLayout = (LinearLayout) syncDialog.findViewById(R.id.linearLayoutLoadingSurvey);
        uploadingLayout = (LinearLayout) syncDialog.findViewById(R.id.linearLayoutUploadingAnswer);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // The stored theme index is compared with radio-button ids; 0 means no gradient was
        // chosen.
        if (sessionManager.getThemeIndex() != 0) {

            switch (sessionManager.getThemeIndex()) {
                case R.id.rb_01:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_one);
                    break;
                case R.id.rb_02:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_two);
                    break;
                case R.id.rb_03:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_three);
                    break;
                case R.id.rb_04:
                    coordinatorLayout.setBackgroundResource(R.drawable.gradient_four);
                    break;
            }

        }

        loadingLayout.setVisibility(View.GONE);
        syncDialog.setCancelable(false);


        // These lists must exist before the menu can start a sync or the question loading fills
        // them.
        uploadQueue = new ArrayList<HashMap<String, String>>();
        answerList=new ArrayList<>();
        answerFlags=new ArrayList<String>();

        questionContainer = (LinearLayout) findViewById(R.id.ll_parent);
        scaleSeekBar = (SeekBar)findViewById(R.id.scale_complete);
        jsonAnswers = new JSONArray();
        jsonOptions = new JSONArray();
        jsonBuffer = new JSONArray();
        jsonFields=new JSONArray();
        pendingAnswers = new JSONArray();
        surveyJsonArray = new JSONArray();
        nullPlaceholders =new JSONArray();
        // The static list is replaced on every onCreate, so a new instance drops the questions the
        // previous one used.
        questionArray = new ArrayList<HashMap<String, String>>();
        questionCache = new ArrayList<HashMap<String, String>>();
        selectedOptions = new ArrayList<String>();
        requiredFlags=new ArrayList<String>();


        databaseOperations = new DatabaseOperations(getApplicationContext());


        extras = getIntent().getExtras();
        // In kiosk mode the survey parameters from the intent are also saved in the session.
        if (extras != null) {
            questionnaireId = extras.getString("questionnaireID");
            surveyTitle = extras.getString("title");
            completionText = extras.getString("completion_text");
            mode = extras.getString("mode");
            welcomeText = extras.getString("welcome");

            messageType = extras.getString("message_type");
            imagePath = extras.getString("image_path");
            message = extras.getString("message");

            contactFormName = extras.getString("contact_form_name");

            if (sessionManager.isKiosMode()) {

                sessionManager.setQuestionnaireId(questionnaireId);
                sessionManager.setTitle(surveyTitle);
                sessionManager.setCompletionText(completionText);
                sessionManager.setMode(mode);
                sessionManager.setWelcome(welcomeText);
                sessionManager.setMessageType(messageType);
                sessionManager.setImagePath(imagePath);
                sessionManager.setMessage(message);
                sessionManager.setContactFormName(contactFormName);

            }
        } else {
            questionnaireId = "0";
        }

        try {

            // The query result is logged in full, and its row count, including rows left out of
            // questionArray, sizes the placeholder lists.
            cursor = databaseOperations.getQuestionsByQuestionnaireId(databaseOperations,questionnaireId);

            cursor.moveToFirst();

            Log.i("database get survey", DatabaseUtils.dumpCursorToString(cursor));
            totalQuestionCount = cursor.getCount();

            // Filled with nulls so that later set calls have a slot at every row index.
            answerPlaceholders=new ArrayList<String>(totalQuestionCount);

            for(int k=0;k<totalQuestionCount;k++){
                answerPlaceholders.add(k,null);
                requiredFlags.add(k,null);
            }
            populateQuestionsFromCursor(cursor);



            // One entry for each question actually shown.
            for (int i = 0; i < questionArray.size(); i++) {
                nullPlaceholders.put(null);
            }

            // A list saved before recreation is restored here; getRequiredFlags below rebuilds it
            // from questionArray.
            if(savedInstanceState != null){
                requiredFlags = (ArrayList<String>)savedInstanceState.getSerializable("arrayListRequired");
            }

            cursor.close();
            Log.i("count", "" + totalQuestionCount);


            appSingleton = MySingletone.getInstance();

            try {
                getSupportActionBar().setTitle(surveyTitle);
                toolbar.setTitle(surveyTitle);
            } catch (Exception e) {

            }

            unansweredTypes = new ArrayList<String>();
            initAnswerTracking(questionArray);
            pagerAdapter = new MyAdapter(getSupportFragmentManager());
            pager = (ViewPager) findViewById(R.id.pager);

            // Returning false passes each touch on, so the pager still swipes normally.
            pager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            pager.setAdapter(pagerAdapter);
            // A limit of 14 is more than the largest page count minus one, so every page fragment
            // stays alive while the user moves between pages.
            pager.setOffscreenPageLimit(14);



            pager.setDrawingCacheEnabled(true);
            pager.setDrawingCacheQuality(ViewPager.DRAWING_CACHE_QUALITY_HIGH);
            scaleSeekBar.setMax(questionArray.size());

            // Rebuilt from the loaded questions, replacing any list restored from saved state.
            requiredFlags=getRequiredFlags(questionArray);

            if (requiredFlags.size() > 0) {
                requiredFlags.get(0).equals("Y");
            }

            questionContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });

            final View rootContainer = findViewById(R.id.ll_parent);
            // Hide the logo while the soft keyboard covers a large part of the screen
            rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // With a root height of 1920 and a container height of 1100, the gap of 820 is
                    // above 640, a third of the root, so the logo is hidden.
                    if (rootContainer.getRootView().getHeight() - rootContainer.getHeight() > rootContainer.getRootView().getHeight() / 3) {
                        logoView.setVisibility(View.GONE);
                    } else {
                        logoView.setVisibility(View.VISIBLE);
                    }
                }
            });

            handler = new Handler();

            // After one second, if the app bar is shown, scrolls the first page's list to the top,
            // collapses the bar and scrolls again; a list that does not exist yet is ignored.
            expandRunnable = new Runnable() {
                public void run() {

                    if(appBarLayout.isShown()){

                        try {
                            FragmentOne.recyclerView.scrollToPosition(0);
                        } catch (Exception e){

                        }
                        appBarLayout.setExpanded(false);
                        try {
                            FragmentOne.recyclerView.scrollToPosition(0);
                        } catch (Exception e){

                        }
                    }

                }
            };

            handler.postDelayed(expandRunnable, 1000);

            // In kiosk mode the app bar is collapsed at once instead of waiting for the delayed
            // runnable.
            if (sessionManager.isKiosMode()) {
                appBarLayout.setExpanded(false);

            }
            try {
                // Clears the single-screen upload flag when this screen opens.
                com.prinovel.survey.single_screen.MySingletone.getInstance();
                com.prinovel.survey.single_screen.MySingletone.uploadInProgress = false;
            } catch (Exception e){

            }

            if (sessionManager.isKiosMode()) {
                // Kiosk mode also dismisses the keyguard so that the survey shows over the lock
                // screen.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            }

        } catch (Exception e) {
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.survey, menu);
        // Stored before updateKioskMenuIcon, which reads it.
        optionsMenu = menu;
        updateKioskMenuIcon();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saved first so that the exit dialogs and showRefreshAction can use the tapped item.
        selectedMenuItem = item;

        switch (item.getItemId()) {
            case R.id.action_settings:
                showExitSurveyDialog();
                return true;
            case R.id.action_check_updates:


                if (!isNetworkAvailable()) {

                    showAlertDialog(getResources().getString(R.string.no_internet_connection),
                            getResources().getString(R.string.network_status),
                            Boolean.TRUE);

                } else {
                    // The day is compared as a dd/MM/yyyy string; a stored date that differs from
                    // today resets the counter.
                    String dateFormat = "dd/MM/yyyy";
                    SimpleDateFormat df = new SimpleDateFormat(dateFormat);
                    Date today = new Date();
                    String date = df.format(today);
                    // The daily sync counter starts again when the last sync was on an earlier day
                    if(!date.equalsIgnoreCase(sessionManager.getMaximumCountReachDate())){
                        sessionManager.setLastSyncCount(0);
                    }
                    // A sync may start while the stored count is 49 or less; at 50 or more only a
                    // limit toast appears.
                    if(sessionManager.getLastSyncCount()<=49){
                        // A second tap during a running sync does nothing, because the flag stays
                        // set until the chain ends or fails.
                        if(!isUploadInProgress) {
                            syncDialog.show();
                            isUploadInProgress = true;
                            uploadSavedSurveys(questionnaireId);
                        }
                    }else{
                        if(syncDialog!=null&&syncDialog.isShowing()){
                            syncDialog.dismiss();
                        }
                        Toast.makeText(this,"Maximum sync requests finished for the day",
                                Toast.LENGTH_SHORT).show();
                    }

                }

                return true;

            case R.id.action_kios:
                // Kiosk toggling only works when the session allows it.
                if (sessionManager.isKioskModeAllowed()) {
                    boolean isKioskEnabled = false;
                    try {
                        isKioskEnabled = sessionManager.isKiosMode();
                    } catch (NullPointerException e) {
                    }
                    // Turning kiosk on saves the survey parameters to the session and starts the
                    // screen-off receiver and kiosk service, unless the single-screen survey is
                    // marked completed. Turning it off opens CustomDialog with the tapped item.
                    if (!isKioskEnabled) {
                        item.setIcon(R.drawable.loop_icon);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_LONG).show();

                        sessionManager.setKiosMode(true);
                        MySingletone.isInitialized = true;

                        sessionManager.setQuestionnaireId(questionnaireId);
                        sessionManager.setTitle(surveyTitle);
                        sessionManager.setCompletionText(completionText);
                        sessionManager.setMode(mode);
                        sessionManager.setWelcome(welcomeText);
                        sessionManager.setMessageType(messageType);
                        sessionManager.setImagePath(imagePath);
                        sessionManager.setMessage(message);
                        sessionManager.setContactFormName(contactFormName);

                        try {

                            if (!com.prinovel.survey.single_screen.MySingletone.getInstance().isSurveyCompleted) {
                                MyApplication.getInstance().registerScreenOffReceiver();
                                MyApplication.getInstance().startKioskService();
                            }
                        } catch (Exception e) {

                        }

                    } else {
                        CustomDialog customDialog = new CustomDialog(this, item);
                        customDialog.show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Feature not available in your current Pollwise Plan. Please upgrade.", Toast.LENGTH_SHORT).show();
                }
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();

        KeyboardUtil.init(this);

        // Forces the menu to be rebuilt, so the kiosk icon matches the session state after a
        // return.
        invalidateOptionsMenu();

        isLocationDialogShowing = false;
    }
    @Override
    public void onPause() {
        super.onPause();

        // Unregisters the application context object from the event bus.
        BussStation.getBus().unregister(getApplicationContext());

    }

    /**
     * Bus handler that only logs, depending on whether the message result is "unselected".
     */
    @Subscribe
    public void recievedMessage(Message message) {

        if(message.getResult().equals("unselected")){
            Log.i("event bus","required");

        }else {
            Log.i("event bus","not required");
        }

    }
    @Override
    public void onStart() {
        super.onStart();
        // The orientation recorded in onCreate is locked in its sensor variant; 2 is
        // Configuration.ORIENTATION_LANDSCAPE, and anything else locks portrait.
        if (screenOrientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Unless location is forced off, the user is asked to enable a provider when none is on,
        // and tracking starts either way.
        if(!sessionManager.isForceLocationOff()){
                if (!isLocationEnabled()) {
                    showLocationDialog();
                }

                startLocationTracking();
        }

    }
    /**
     * True when GPS or network location is enabled; a provider check that throws counts as
     * disabled.
     */
    private boolean isLocationEnabled(){
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try{
            gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch (Exception ex){}

        try{
            network_enabled =lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        catch (Exception ex) {}

        return gps_enabled || network_enabled;
    }
    @Override
    public void onStop() {
        super.onStop();
        // Listening stops whenever the screen is hidden; onStart starts a new tracker.
        if (locationTracker != null) {
            try {
                locationTracker.stopListening();
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onDestroy() {
        // Stopping the queue means pending refresh or upload requests are not dispatched after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    /**
     * Each branch is chosen by requestCode alone, and the captured data is read from singleton
     * fields rather than from the returned Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The selfie file is recompressed into the DCIM folder under its own name, then decoded
        // into the holder's preview; a missing output file shows a toast.
        if (requestCode == REQUEST_SELFIE_CAPTURE) {

            try {

                isImageCaptured = true;
                com.prinovel.survey.single_screen.MySingletone singletone = com.prinovel.survey.single_screen.MySingletone.getInstance();
                File fileUri = new File(singletone.selfieImagePath);
                String imageFilePath=compressAndSaveImage(singletone.selfieImagePath,fileUri.getName());
                Log.i("image path:", singletone.selfieImagePath);

                System.out.print("My Pathe"+imageFilePath);

                File myFile=new File(imageFilePath);
                if (myFile.exists()) {


                    Bitmap image=null;
                    try {
                        image = BitmapFactory.decodeFile(myFile.getAbsolutePath());

                        RecyclerViewHolderSelfie selfieHolder = singletone.selfieHolder;
                        selfieHolder.selfieRequested = true;
                        selfieHolder.selfiePreview.setImageBitmap(image);
                        selfieHolder.selfiePreview.setVisibility(View.VISIBLE);
                    } catch (Exception imgEx) {
                        System.out.println("Data is not found here");
                        imgEx.printStackTrace();
                    }
                    singletone.isSurveyCompleted = false;
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.file_not_exist),
                            Toast.LENGTH_SHORT).show();

                }

            } catch (Exception taEx) {
                taEx.printStackTrace();
            }
        }

        // The scanned text is split into lines on tabs and line breaks, and each line into parts
        // on colons. Emails and phone parts longer than four characters are collected, and lines
        // longer than five characters are checked for ORG, FN and URL prefixes. "FN:Test User"
        // gives name "Test User", "ORG:Sample Org" gives company "Sample Org", and "TEL:5551234"
        // adds "5551234" to the phones.
        if (requestCode == REQUEST_BARCODE_SCAN) {
            final com.prinovel.MySingletone appSingleton = com.prinovel.MySingletone.getInstance();

            final RecyclerViewHolderBarCodeScanner viewHolderBarCode = appSingleton.barCodeScannerHolder;


            String contents = appSingleton.scannedContents;

            viewHolderBarCode.scanResultView.setText(contents);

            try {
                JSONArray addNode = new JSONArray();
                JSONObject json=new JSONObject();
                List<String> list = new ArrayList<String>();

                StringTokenizer lineTokenizer = new StringTokenizer(contents, "\t\n\r\f");

                while (lineTokenizer.hasMoreTokens()) {
                    String line=lineTokenizer.nextToken();
                    list.add(line);
                    System.out.println("0 "+line);
                }

                System.out.println("list "+list.toString());

                String phoneNum = "";


                for(int i =0;i<list.size();i++){


                    String x = list.get(i);


                    String parts[] = list.get(i).split(":");

                    for(String y : parts) {

                        if(isValidEmail(y)) {
                            try {


                                json.put("email", y);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if(isValidPhone(y) && (y.length() > 4)) {

                            if(phoneNum.equalsIgnoreCase("")) {
                                phoneNum = y;
                            } else {
                                phoneNum = phoneNum + "," + y;
                            }


                        }



                    }




                    if(x.length() > 5) {
                        // Assumes a three-letter prefix and a separator, so the value starts at
                        // character 4.
                        String orgPrefix = x.substring(0,3);
                        String orgValue = x.substring(4,x.length());
                        if(orgPrefix.equalsIgnoreCase("ORG")) {
                            try {
                                json.put("company_name", orgValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // FN is two letters, so its value starts at character 3, just after the
                        // colon.
                        String fnPrefix = list.get(i).substring(0,2);

                        if(fnPrefix.equalsIgnoreCase("FN")) {
                            try {
                                json.put("name", list.get(i).substring(3,list.get(i).length()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        String urlPrefix = list.get(i).substring(0,3);

                        if(urlPrefix.equalsIgnoreCase("URL")) {
                            try {
                                json.put("website", list.get(i).substring(4,list.get(i).length()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }




                    }

                    // Rewritten after each line with every phone number found so far, so it ends
                    // with all of them joined by commas.
                    try {
                        if(!phoneNum.equalsIgnoreCase("")) {
                            json.put("mobile", phoneNum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                }




                addNode.put(json);
                // A result with only one field, for example just an email, is cleared to "".
                if(json.length() > 1){
                    viewHolderBarCode.scanResult = addNode.toString();
                } else {
                    viewHolderBarCode.scanResult = "";
                }

                System.out.println("Barcode.strResult "+viewHolderBarCode.scanResult);


            }catch (Exception e){}

        }

        // The scanned XML is parsed by AadhaarXMLParser, and the card's fields go into one JSON
        // object and into a labelled multi-line text. With org.json, a null getter result leaves
        // its key out, which the length check below counts.
        if (requestCode == REQUEST_AADHAAR_SCAN) {

            try{
                final com.prinovel.MySingletone appSingleton = com.prinovel.MySingletone.getInstance();

                final RecyclerViewHolderAadhaarCard aadhaarViewHolder = appSingleton.aadhaarCardHolder;

                AadhaarXMLParser parser=new AadhaarXMLParser();
                AadhaarCard card= parser.parse(appSingleton.scannedContents);

                JSONObject obj=new JSONObject();
                JSONArray addNode = new JSONArray();

                obj.put("unique_id",card.getFormattedUid());
                obj.put("name",card.getName());
                obj.put("gender",card.getGenderLabel());
                obj.put("yob",card.getYob());
                obj.put("dob",card.getDob());
                obj.put("co",card.getCareOf());
                obj.put("house",card.getHouse());
                obj.put("loc",card.getLocality());
                obj.put("vtc",card.getVtc());
                obj.put("po",card.getPostOffice());
                obj.put("dist",card.getDistrict());
                obj.put("subdist",card.getSubDistrict());
                obj.put("state",card.getState());
                obj.put("zipcode",card.getPinCode());

                addNode.put(obj);

                if(obj.length() > 1){

                    aadhaarViewHolder.title = addNode.toString();
                } else {
                    aadhaarViewHolder.title = "";
                }



                aadhaarViewHolder.scannerResultView.setText(("Unique Id: "+card.getFormattedUid()+"\n"+"Name: "+card.getName()+"\n"+"Gender: "+card.getGenderLabel()+"\n"
                        +"Year of Birth: "+card.getYob()+"\n"+"Co: "+card.getCareOf()+"\n"+"House: "+card.getHouse()+"\n"
                        +"Location: "+card.getLocality()+"\n"+"VTC: "+card.getVtc()+"\n"+"PO: "+card.getPostOffice()+"\n"
                        +"District: "+card.getDistrict()+"\n"+"Sub District: "+card.getSubDistrict()+"\n"+"State: "+card.getState()+"\n"
                        +"Pin Code: "+card.getPinCode()+"\n"+"Date of Birth: "+card.getDob()));

            }catch(Exception e){
                e.printStackTrace();
            }

        }

        // Only makes the business card holder's static text field visible; no image is read on
        // this path.
        if(requestCode==REQUEST_BUSINESS_CARD_CAPTURE){
            RecyclerViewHolderBussinessCard ocrBussinessCard=com.prinovel.MySingletone.getInstance().businessCardHolder;
            RecyclerViewHolderBussinessCard.valueEditText.setVisibility(View.VISIBLE);
            System.out.println("ocrBussinessCard "+ocrBussinessCard);

        }

        // Decodes the captured file, rotates it by its EXIF tag and runs text recognition on it;
        // any failure shows a processing error toast.
        if(requestCode==REQUEST_BUSINESS_CARD_GALLERY){
            try{
                String selectedImagePath = "";
                RecyclerViewHolderBussinessCard ocrBussinessCard=com.prinovel.MySingletone.getInstance().businessCardHolder;
                selectedImagePath = RecyclerViewHolderBussinessCard.capturedImageUri.getPath();
                Bitmap bitMap=null;

                bitMap = BitmapFactory.decodeFile(selectedImagePath);
                Matrix matrix = new Matrix();
                matrix.postRotate(getExifRotation(selectedImagePath));
                //Rotate Image according to EXIF info
                bitMap = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
                scanBusinessCard(bitMap,ocrBussinessCard);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(StartSurveyAllScreen.this, "Processing Error. Please try again", Toast.LENGTH_SHORT).show();
            }



        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Picasso target that writes the downloaded bitmap as JPEG at quality 80 to the DCIM survey
     * folder under newImageName. The write runs on a new thread so that file I/O stays off the
     * main thread, and a null file from getSurveyImage makes the stream constructor throw, which
     * the catch absorbs.
     */
    public Target createJpegSaveTarget(final String newImageName){

        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // save image file to external storage
                        File file = null;
                        file = StartSurveyAllScreen.getSurveyImage(0,newImageName);

                        try {
                            FileOutputStream ostream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream);
                            ostream.close();
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                    }
                }).start();
            }
            @Override
            public void onBitmapFailed(Drawable drawable) {}
            @Override
            public void onPrepareLoad(Drawable drawable) {}
        };

    }
    /**
     * Same as the JPEG target but writes PNG; the quality argument has no effect for PNG, which is
     * lossless.
     */
    public Target createPngSaveTarget(final String newImageName){

        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // save image file to external storage
                        File file = null;
                        file = StartSurveyAllScreen.getSurveyImage(0,newImageName);

                        try {
                            FileOutputStream ostream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, ostream);
                            ostream.close();
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                    }
                }).start();
            }
            @Override
            public void onBitmapFailed(Drawable drawable) {}
            @Override
            public void onPrepareLoad(Drawable drawable) {}
        };

    }
    /** Picasso holds a target only weakly: each one is kept here, or it may be collected and its file never written. */
    private final List<Target> downloadTargets = new ArrayList<Target>();

    /**
     * Keeps the target in downloadTargets and then starts the Picasso load, which completes later
     * on its own.
     */
    public void downloadImage(Target target,String s3_path){
        downloadTargets.add(target);
        Picasso.with(getApplicationContext()).load(s3_path).into(target);
        System.out.println("Image Data "+s3_path);
    }
    /**
     * Picks the smaller of the rounded height and width ratios, then raises it until the decoded
     * pixel count is at most twice the requested one. For a 3000-wide, 4000-high source and a
     * request of 1080x1440, both ratios round to 3, and 12,000,000 / 9 is about 1,333,333, under
     * the 3,110,400 cap, so the result is 3.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;
        if (height <= reqHeight && width <= reqWidth) {
            inSampleSize = 1;
        } else {
            inSampleSize = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }
    /**
     * Decodes the image at reduced size, scales it to fit within 1080x1920 while keeping its
     * shape, rotates it by its EXIF tag and writes it as JPEG quality 100 to the DCIM survey
     * folder under name. The path is returned even if the write failed.
     */
    public String compressAndSaveImage(String path,String name){
        String sourcePath = getRealPathFromUri(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height and returns no bitmap.
        options.inJustDecodeBounds = true;

        Bitmap bmp = BitmapFactory.decodeFile(sourcePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float imgRatio = (float) actualWidth / actualHeight;
        float maxHeight = 1920.0f;
        float maxWidth = 1080.0f;
        float maxRatio = maxWidth / maxHeight;

        // A 3000x4000 image has a ratio of 0.75, above 1080/1920 = 0.5625, so the width is capped:
        // the factor is 0.36, the target is 1080x1440. A narrower image caps the height at 1920
        // instead, an equal ratio gives exactly 1080x1920, and an image already within bounds
        // keeps its size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // 16 KB scratch buffer for the decoder.
        options.inTempStorage = new byte[16 * 1024];
        try {
            bmp = BitmapFactory.decodeFile(sourcePath, options);

        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        // After the second decode, outWidth and outHeight hold the subsampled size; a 1000x1334
        // decode scaled to 1080 wide gives ratioX 1.08.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred, 40 px in from each side for the example, and the matrix
        // scales it about the centre so that it fills the target exactly.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        ExifInterface exif;
        try {
            exif = new ExifInterface(sourcePath);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            // EXIF values 6, 3 and 8 are the 90, 180 and 270 degree rotations; with any other
            // value the matrix stays identity and the copy keeps its orientation.
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // rotating bitmap
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            System.out.println("IOException ");
            e.printStackTrace();
        }

        String filename = getSurveyImagePath(name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);
            // write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            System.out.println("IOException ");
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return filename;
    }
    /**
     * Recognises text in the bitmap, splits it into lines and sorts them into phone numbers,
     * email, company lines, URL and leftover address, then opens BusinessCardDialog with the field
     * map, the holder and the raw text. A null bitmap does nothing.
     */
    public void scanBusinessCard(Bitmap batmap,RecyclerViewHolderBussinessCard businessCard)
    {

        if(batmap!=null)
        {

            TextRecognizer textRecognizer = new TextRecognizer.Builder(this).build();
            // When the recognizer is not ready, a warning appears only if the sticky low-storage
            // broadcast is active; detection still runs afterwards.
            if (!textRecognizer.isOperational()) {

                IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

                if (hasLowStorage)
                {
                    Toast.makeText(this, "WARNING: Storage is low! ", Toast.LENGTH_LONG).show();
                }
            }

            Frame frame = new Frame.Builder().setBitmap(batmap).build();
            SparseArray<TextBlock> items = textRecognizer.detect(frame);
            textRecognizer.release();
            String allCombText="";
            // Blocks are joined with newlines, and each has the characters `!$%&*^ removed.
            for(int i=0;i<items.size();++i)
            {
                TextBlock item = items.get(items.keyAt(i));
                Log.i("Test",item.getValue());
                if(allCombText==""){
                    allCombText=item.getValue().replaceAll("[`!$%&*^]*", "");
                }else{
                    allCombText+="\n"+item.getValue().replaceAll("[`!$%&*^]*", "");
                }
            }


            JSONObject addNode= new JSONObject();
            HashMap<String,String> map=new HashMap<String,String>();
            List<String> list = new ArrayList<String>();

            // Each line is tested in turn; a line that matches a field is blanked in the list so
            // that the final pass does not add it to the address.
            StringTokenizer lineTokenizer = new StringTokenizer(allCombText, "\t\n\r\f");

            while (lineTokenizer.hasMoreTokens()) {
                String line=lineTokenizer.nextToken();
                list.add(line);
            }

            System.out.println("list "+list.toString());

            String phoneNum = "";
            String address = "";
            String company="";

            for(int i =0;i<list.size();i++) {


                String x = list.get(i);

                StringTokenizer wordTokenizer = new StringTokenizer(x, " ");

                // Words longer than five characters that match the phone pattern are added to the
                // phone list, which catches numbers sharing a line with other text.
                while (wordTokenizer.hasMoreTokens()) {
                    String nameToSet=wordTokenizer.nextToken();
                    System.out.println("Name "+nameToSet);
                    if(nameToSet.length()>5&&isValidPhone(nameToSet)){
                        if(nameToSet.length()>4) {

                            if(phoneNum.equalsIgnoreCase("")){
                                phoneNum = nameToSet;
                            } else{
                                phoneNum = phoneNum + ","+nameToSet;
                            }

                        }
                        list.set(i, "");

                    }
                }



                // A whole line that matches the phone pattern is blanked and, when longer than
                // four characters, added to the phone list.
                if (isValidPhone(x)) {


                    list.set(i, "");

                    if (x.length() > 4) {

                        if (phoneNum.equalsIgnoreCase("")) {
                            phoneNum = x;
                        } else {
                            phoneNum = phoneNum + "," + x;
                        }

                    }

                }

                if(isValidEmail(x)){
                    try {
                        addNode.put("email", x);
                        map.put("email", x);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list.set(i, "");
                }
                // Lines of plain words, digits and the few allowed symbols count as company text
                // and are joined with commas.
                if(matchesAnswerPattern(x)){
                    try {
                        if(company.equalsIgnoreCase("")) {

                            company = x;
                        } else {
                            company = company + "," + x;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list.set(i, "");

                }

                if(isValidUrl(x)){
                    try{
                        addNode.put("url",x);
                        map.put("url", x);

                    } catch(JSONException e){
                        e.printStackTrace();
                    }
                    list.set(i, "");
                }

            }
            // Whatever was not recognised as another field is treated as the address
            for(int i =0;i<list.size();i++) {

                // Leftover lines longer than three characters are joined with spaces into the
                // address.
                if(list.get(i).length()>3) {
                    if (address.equals("")) {
                        address = list.get(i);
                    } else {
                        address = address + " " + list.get(i);

                    }
                }

            }

            // Only non-empty values are added, so the dialog's map holds only the fields that were
            // found.
            try {
                if (!phoneNum.equalsIgnoreCase("")) {
                    addNode.put("mobile", phoneNum);
                    map.put("mobile", phoneNum);
                }

                if (!company.equalsIgnoreCase("")) {
                    addNode.put("company", company);
                    map.put("company", company);
                }

                if (!address.equalsIgnoreCase("")) {
                    addNode.put("company", address);
                    map.put("address", address);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("JSON Obj "+addNode.toString());
            System.out.println("JSON Obj list "+list);
            BusinessCardDialog dialog = new BusinessCardDialog(StartSurveyAllScreen.this, map, businessCard,allCombText);
            dialog.show();


        }
    }

}
