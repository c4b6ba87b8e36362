/*
 * Runs the post-login home screen: a navigation drawer swaps fragments into one container, and a
 * sync exchanges surveys and answers with the server through one Volley queue. refreshSurveys
 * copies unsent answers into answerRecords and requests the survey list. loadSurveyList stores
 * that list, then finishSyncAll starts two chains, loadQuestions over questionnaireIds and
 * uploadAnswer over answerRecords, each continuing with position + 1 from a network callback. The
 * flags syncPending and hasAnswers let the chain that ends second dismiss the static
 * progressDialog and show completion. createProgressDialog must run before any sync step, and a
 * timer started in onCreate repeats refreshSurveys according to the auto-sync setting.
 */
package com.prinovel.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.CursorWindow;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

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
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinovel.R;
import com.prinovel.app.MyApplication;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.AlertDialogManager;
import com.prinovel.general.CustomDialog;
import com.prinovel.general.CustomDialogExit;
import com.prinovel.general.DownloadFile;
import com.prinovel.general.GPSTracker;
import com.prinovel.general.HelpFragment;
import com.prinovel.general.RateThisApp;
import com.prinovel.general.SettingFragment;
import com.prinovel.general.Support;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.ViewAppPermission;
import com.prinovel.login.MainActivity;
import com.prinovel.login.MyAcountFragment;
import com.prinovel.navigation.ActionBarDrawerToggle;
import com.prinovel.navigation.DrawerArrowDrawable;
import com.prinovel.navigation.NavDrawerItem;
import com.prinovel.navigation.NavDrawerListAdapter;
import com.prinovel.notification.NotificationFragment;
import com.prinovel.survey.ExpandableListDataPump;
import com.prinovel.survey.viewrresponces.ResponsesFragment;
import com.prinovel.update.UpdateChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends Activity {

    /**
     * Static list of unsent answer records, one map per database row with the keys uniqueUserId,
     * questionnaire_id, survey_answer, lead_rating and lead_notes. refreshSurveys clears it and
     * loadAnswers refills it. uploadAnswer and submitSurvey both read it by the same position
     * index, so the list must not change while an upload chain is running.
     */
    public static ArrayList<HashMap<String, String>> answerRecords;
    /**
     * Static dialog shared by every sync step. createProgressDialog builds it, and refreshSurveys,
     * loadQuestions and uploadAnswer show it. Many callbacks dismiss it inside an empty catch, so
     * a dialog that is null or no longer attached does not stop the flow.
     */
    public static Dialog progressDialog;
    /**
     * Static because the static getOutputMediaFile reads it; onCreate sets it from a string
     * resource before any image download can start.
     */
    public static String folderName;
    public HashMap<String, List<String>> expandableListData;
    /**
     * Address parts for the answer being uploaded, filled either from the device Geocoder or from
     * the web lookup in uploadAnswer, then read by submitSurvey into the location array.
     * uploadAnswer clears area, city and state at the start of each record.
     */
    public String area = "";
    public String city = "";
    public String state = "";
    public String postalCode = "";
    public String country = "";
    /**
     * Cursor over unsent answers opened by loadAnswers. refreshSurveys closes it right after its
     * rows are copied into answerRecords, and uploadAnswer uses its count as the total in the
     * progress text.
     */
    public Cursor answerCursor;
    public DatabaseOperations database;
    /**
     * Titles and ids of surveys whose server version changed while unsent answers for them were
     * still stored. loadSurveyList fills both lists in step, and a non-empty id list makes it show
     * the update dialog instead of continuing the sync.
     */
    public ArrayList<String> updatedSurveyTitles;
    public ArrayList<String> updatedSurveyIds;
    //Fragment classes
    public Fragment currentFragment = null;
    public MyAcountFragment accountFragment;
    public HomeFragment homeFragment = null;
    /**
     * Ids of surveys whose questions must be downloaded in this sync. loadSurveyList adds to it,
     * refreshSurveys clears it, and loadQuestions walks it by index.
     */
    public ArrayList<String> questionnaireIds;
    /**
     * Number of successful survey-list syncs today, copied from and back to the session;
     * refreshSurveys enforces the daily cap of 50.
     */
    public int syncCount = 0;
    public MenuItem selectedMenuItem;
    public MenuItem kioskMenuItem;
    public AlertDialogManager alertManager;
    public UserSessionManager session;
    public TextView loadingText;
    public TextView uploadingText;
    public ProgressBar loadingProgress;
    public ProgressBar uploadingProgress;
    public LinearLayout loadingLayout;
    public LinearLayout uploadingLayout;
    public TextView emptyText;
    public File mediaDirectory;
    public MySingletone singleton;
    /**
     * Read from the launching intent; when true, the drawer list is hidden and emptyText is shown
     * in its place.
     */
    public boolean fromCreateAccount;
    private HelpFragment pPrivacy;
    private Support supportFragment;
    private ViewAppPermission permissionFragment;
    private NotificationFragment notificationFragment;
    private SettingFragment settingFragment;
    private ResponsesFragment responsesFragment;
    private boolean isRefreshing = false;
    private boolean isUploading = false;
    private boolean isLoading = false;
    private boolean isLocationPending = false;
    private CharSequence originalTitle;
    private CharSequence currentTitle;
    private String[] drawerItemTitles;
    private DrawerLayout drawerLayout;
    private ListView slideMenuList;
    private TypedArray drawerIcons;
    private ActionBarDrawerToggle drawerToggle;
    private ArrayList<NavDrawerItem> drawerItems;
    private NavDrawerListAdapter drawerAdapter;
    private String fromScreen = "";
    /**
     * Set true when a survey list arrives. It becomes false once question loading ends, when there
     * is no network, or when the list reply is not a success. The end of the upload chain finishes
     * the sync only when this is false, so the two chains do not both show the completion toast.
     */
    private boolean syncPending = true;
    private boolean isSyncRunning = false;
    private double latitude;
    private double longitude;
    private LocationManager locationManager;
    private Location lastLocation;
    private boolean isLocationFetched = false;
    /**
     * True while unsent answers remain to upload; loadAnswers sets it, and it is cleared when the
     * upload chain ends or the server rejects an upload. The end of the question chain finishes
     * the sync only when this is false.
     */
    private boolean hasAnswers = true;
    private Menu optionsMenu;
    private String currentQuestionnaireId;
    private int surveyCount = 0;
    /**
     * Written by computeTimeDifference on each timer tick. elapsedHours holds whole hours within
     * the day (0 to 23) and elapsedMinutes whole minutes within the hour; longer spans are carried
     * in elapsedDays.
     */
    public int timerTicks = 0;
    public float elapsedDays = 0;
    public float elapsedHours = 0;
    public float elapsedMinutes = 0;
    private DrawerArrowDrawable drawerArrow;
    private ReviewManager reviewManager;
    private String unusedText;
    private ArrayList<HashMap<String, String>> surveyRows;
    /**
     * Timer for automatic sync, kept so onDestroy can cancel it.
     */
    private Timer autoSyncTimer;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue on the first call and reuses it afterwards, so the list, question and
     * upload requests of one activity share one queue. The queue is bound to the application
     * context rather than to the activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Returns a file with the given name in the app folder under {@code Environment.DIRECTORY_DCIM},
     * creating the folder if it does not exist.
     *
     * @param type Media type, 0 or 1; any other value yields null.
     * @return The file, or null if the folder could not be created.
     */
    private static File getOutputMediaFile(int type, String fileName) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);

        // mkdir creates only the last directory level, so if the DCIM directory itself is missing
        // this returns null. The image targets then pass null to FileOutputStream, which throws;
        // the exception is only printed and no file is written.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdir()) {
                Log.d("Testing", "failed to create directory");
                return null;
            }
        }
        Log.d("Testing", "success to create directory");
        File mediaFile;
        // Both accepted types build the same path; the image targets in this class pass 0.
        if (type == 0) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + fileName);
        } else if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + fileName);
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * Falls back to "1.0" if the package cannot be looked up; the result is sent as apps_version
     * with each survey list request.
     */
    private String getAppVersionName() {
        String versionName = "1.0";
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(getClass().getSimpleName(), "Name not found", e);
        }
        return versionName;
    }

    /**
     * Requests the survey list for this agent. On a Success reply it increments the daily sync
     * count, stores each survey row, starts downloads of welcome images and decides which surveys
     * need their questions fetched. It ends either in showUpdatedSurveysDialog or in
     * finishSyncAll, which starts the question and answer chains. syncDate is the time that
     * refreshSurveys formatted; it becomes the session's last sync time as soon as any reply
     * arrives.
     */
    private void loadSurveyList(final String syncDate) {
        try {
            String url = this.getResources().getString(R.string.server_url) + "getListOfSurveyByCompanyID";
            url = url.trim();
            Log.i("url", url);

            RequestQueue MyRequestQueue = getRequestQueue();
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // Saved before the reply is parsed, so an error status or an unreadable body
                    // also resets the auto-sync clock that the timer in onCreate compares against.
                    session.setLastSync(syncDate);
                    // A System.nanoTime value taken once per reply. It is saved as the
                    // check-deactivate code and written into every survey row of this reply under
                    // the font key, so all rows from one sync share it.
                    String code = String.valueOf(System.nanoTime());
                    Log.i("response LoadList", response);
                    try {
                        JSONObject object = new JSONObject(response);
                        String mJsonStatus = object.getString("status");
                        // An Error status does not return here. Control falls to the status check
                        // below, which takes its non-Success branch and clears syncPending.
                        if (mJsonStatus.equals("Error")) {
                            if (object.getString("data").equalsIgnoreCase("No Surveys Available")) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                HomeFragment.noSurveyText.setVisibility(View.VISIBLE);
                                if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                                    HomeFragment.stopRefreshing();
                                }
                            } else {

                                // Any Error other than "no surveys" logs the user out, using the
                                // server's data_error text as the toast when it is present.
                                if (object.has("data_error")) {
                                    String data_error = object.getString("data_error");
                                    HomeActivity.this.logout(data_error);
                                } else {
                                    HomeActivity.this.logout("Invalid login.");
                                }

                                System.out.println("Invalid login. Alex");
                            }
                        }
                        if (object.getString("status").equals("Success")) {
                            session.setCheckDeactivate(code);
                            // Example: the session holds 49 from earlier today, so syncCount
                            // becomes 50. refreshSurveys sends a list request only while the
                            // stored count is at most 49, so no further list request goes out
                            // until the date changes.
                            syncCount = session.getLastSyncCount();
                            syncCount++;
                            try {
                                // settingFragment is created in onCreate, and isVisible is false
                                // unless that screen is shown; the static count view is updated
                                // only then.
                                if (settingFragment.isVisible()) {
                                    SettingFragment.syncCountView.setText("Sync Count Today: " + syncCount + "/50");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            session.setLastSyncCount(syncCount);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String todayDate = dateFormat.format(new Date());
                            // Records the date of the latest successful sync; refreshSurveys
                            // resets the counter to 0 when this differs from today.
                            session.setMaximumCountReachDate(todayDate);

                            syncPending = true;
                            JSONArray mainJsonArray = object.getJSONArray("data");
                            // An empty list shows the no-survey text but still reaches
                            // finishSyncAll below, so unsent answers are uploaded anyway.
                            if (mainJsonArray.length() < 1) {
                                HomeFragment.noSurveyText.setVisibility(View.VISIBLE);
                            }

                            surveyCount = mainJsonArray.length();
                            for (int i = 0; i < mainJsonArray.length(); i++) {
                                Log.i("for", "" + i);
                                HashMap<String, String> map = new HashMap<String, String>();
                                JSONObject c = mainJsonArray.getJSONObject(i);
                                // getString throws JSONException when a key is absent, so every
                                // key read here must be present, including the two whose values
                                // are discarded. One missing key sends the whole reply to the
                                // Throwable catch, and no later surveys are stored.
                                String creationDate = c.getString("creationdate");
                                String questionnaireID = c.getString("questionnaireID");
                                String version = c.getString("version");
                                String lastupdate = c.getString("lastupdate");
                                String uniquecode = c.getString("uniquecode");
                                String companyID = c.getString("companyID");
                                String agentID = c.getString("agentID");
                                c.getString("screen_type");
                                String status = c.getString("status");
                                String title = c.getString("title");
                                c.getString("message_type");
                                String completion_text = c.getString("completion_text");
                                String msg_cpgId = c.getString("welcome_type");
                                String msg_picture = c.getString("welcome_image");
                                // Only a fixed prefix is removed; other strings pass through
                                // unchanged.
                                msg_picture = msg_picture.replace("http://media.pollwise.example/survey/", "");
                                String msg_value = c.getString("welcome_text");
                                String contactFormName;
                                if (c.has("contact_form_name")) {
                                    contactFormName = c.getString("contact_form_name");
                                } else {
                                    contactFormName = "";
                                }

                                String picturePath = "";
                                // Welcome types "1" and "2" carry an image. The file name is the
                                // text after the last slash, and spaces in the URL become %20. The
                                // row records the local path at once, even though Picasso writes
                                // the file later. Example: "img/a b.jpg" gives the file "a b.jpg",
                                // the request URL "img/a%20b.jpg" and the path mediaDirectory/a
                                // b.jpg.
                                if (msg_cpgId.equalsIgnoreCase("1") || msg_cpgId.equalsIgnoreCase("2")) {
                                    String filename = "";
                                    if (!msg_picture.equals("")) {
                                        filename = msg_picture.substring(msg_picture.lastIndexOf("/") + 1);

                                    }
                                    Target mTarget = createJpegTarget(filename);
                                    msg_picture = msg_picture.replace(" ", "%20");
                                    loadImage(mTarget, msg_picture);
                                    File mediaFile1 = new File(mediaDirectory.getPath() + File.separator + filename);
                                    picturePath = mediaFile1.getPath();
                                }
                                // Type and local path joined with a comma, for example "1,<dir>/a
                                // b.jpg" for an image, or "0," when the welcome type has no image
                                // because picturePath stays empty.
                                String messageType = msg_cpgId + "," + picturePath;
                                map.put("questionnaireID", questionnaireID);
                                map.put("version", version);
                                map.put("creationdate", creationDate);
                                map.put("lastupdate", lastupdate);
                                map.put("uniquecode", uniquecode);
                                map.put("companyID", companyID);
                                map.put("agentID", agentID);
                                // welcome_text is stored under the screen_type key in the map and
                                // passed in the same slot to insertSurvey.
                                map.put("screen_type", msg_value);
                                map.put("status", status);
                                map.put("title", title);
                                map.put("font", code);
                                map.put("message_type", messageType);
                                map.put("completion_text", completion_text);
                                map.put("contact_form_name", contactFormName);
                                // The stored version, the unsent answer count and the stored
                                // question count decide below whether the survey is flagged as
                                // updated and whether its questions are fetched again.
                                String storedVersion = database.getSurveyVersion(database, questionnaireID);
                                int unsentAnswers = database.getUnsentAnswerCount(questionnaireID);
                                int questionCount = 0;
                                Cursor storedQuestions = database.getQuestionsByQuestionnaireId(database, questionnaireID);
                                // getCount is read only when the cursor has a first row, so
                                // questionCount stays 0 for a survey with no stored questions.
                                if (storedQuestions.moveToFirst()) {
                                    questionCount = storedQuestions.getCount();
                                }
                                storedQuestions.close();
                                // A new server version is not applied while answers are still
                                // waiting. The survey is listed for the update dialog, and version
                                // is set back to the stored one, so the row keeps the old version.
                                // Example: stored "3", server "4" and two unsent answers give
                                // version "3"; the check below then queues the survey only if it
                                // has no stored questions.
                                if (!storedVersion.equals(version) && !storedVersion.equals("")) {
                                    if (unsentAnswers > 0) {
                                        updatedSurveyTitles.add(title);
                                        updatedSurveyIds.add(questionnaireID);
                                        version = storedVersion;
                                    }
                                }

                                // Queues the questions download when the version changed with no
                                // pending answers, when the survey is new (stored version empty),
                                // or when no questions are stored. Example: stored "3", server "4"
                                // and no unsent answers queue it.
                                if (!(storedVersion.equals(version)) || storedVersion.equals("") || questionCount == 0) {
                                    questionnaireIds.add(questionnaireID);
                                }
                                // insertSurvey returns a row id, and -1 or less marks a failed
                                // insert; a failure is only logged and the loop goes on.
                                long rowId = database.insertSurvey(database, questionnaireID, creationDate, version, lastupdate, uniquecode, companyID, agentID, msg_value, status, title, code, messageType, completion_text, contactFormName);
                                if (rowId <= -1) {
                                    Log.i("database", "insertListOfSurveyQuestion fail..." + i);
                                } else {
                                    Log.i("database", "insertListOfSurveyQuestion success..." + i);
                                }
                                surveyRows.add(map);
                                if (mainJsonArray.length() == i) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            // When any survey was flagged, only the dialog is shown. finishSyncAll
                            // is not called, so neither questions nor answers are processed in
                            // this run.
                            if (updatedSurveyIds.size() > 0) {
                                showUpdatedSurveysDialog(updatedSurveyIds, updatedSurveyTitles);
                            } else {
                                HomeActivity.this.finishSyncAll();
                            }

                        } else {
                            // With no pending answers, nothing else would close the dialog, so it
                            // is dismissed here.
                            if (!hasAnswers) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                            syncPending = false;
                        }

                        Log.d("Response", object.toString());

                    } catch (Throwable t) {
                        // Reached on malformed JSON and on any missing key or failed step above.
                        // The body is read again for a top-level Error key; the value
                        // Authentication Failed logs the user out, and any other value is only
                        // shown as a toast. The fragment list is then reloaded from the database.
                        try {
                            progressDialog.dismiss();
                            try {
                                JSONObject jObject = new JSONObject(response);
                                String error = jObject.getString("Error");
                                if (error.equalsIgnoreCase("Authentication Failed")) {
                                    HomeActivity.this.logout("Authentication Failed");
                                }
                                Toast.makeText(getApplicationContext(), error,
                                        Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {
                        }
                        try {
                            HomeFragment.loadSurveys();
                        } catch (Exception e) {
                        }
                        Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network failure or timeout, the dialog is closed, a generic message is
                    // shown, and the fragment reloads what the database already holds.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.problem_occured), Toast.LENGTH_SHORT).show();
                        Log.i("response", error.toString());
                        HomeFragment.loadSurveys();
                        HomeFragment.stopRefreshing();
                    } catch (Exception e) {
                    }

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // No extra headers are sent; all request data goes in the form body from
                    // getParams.
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }

                @Override
                public Map<String, String> getParams() {
                    // Despite the variable name, these are POST form fields: device token, device
                    // id, the API key from resources, the app version and the agent id.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("device_token", session.getRtoken());
                    headers.put("device_uuid", session.getDeviceId());
                    headers.put("key", getResources().getString(R.string.project_api_key));
                    headers.put("apps_version", getAppVersionName());
                    headers.put("agentsID", session.getAgentId());
                    Log.i("autoLoginL:Load", headers.keySet().toString());
                    return headers;
                }

            };
            // Add the request to the RequestQueue.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

            // The retry policy set just above allows 30000 ms per attempt, one retry and a backoff
            // multiplier of 1.0, so the retry also waits up to 30 s.
            MyRequestQueue.add(MyStringRequest);

        } catch (Exception e) {

        }
    }

    /**
     * Reads a one-off fix through GPSTracker when it can provide one and stores it in the session.
     */
    private void fetchLocation() {
        GPSTracker gps = new GPSTracker(this);
        // check if GPS enabled
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.i("location", "" + longitude);
            // A latitude or longitude of exactly 0 counts as no fix, and the session keeps its
            // earlier coordinates; onResume's restart loop checks the stored latitude for 0.
            if (latitude != 0 && longitude != 0) {
                session.setLatitude(latitude);
                session.setLongitude(longitude);
                isNetworkAvailable();
            }

        }

    }


    /**
     * Appends an underscore and the session's device id: "u12" with device id "abc" gives
     * "u12_abc". buildSurveyJson sends the result as uniquecode.
     */
    private String buildUniqueCode(String uniqueCode) {
        uniqueCode = uniqueCode + "_" + session.getDeviceId();
        return "" + uniqueCode;
    }

    /**
     * Joins lines without separators, so "a\nb" becomes "ab". On IOException a toast is shown and
     * the text read so far is returned.
     */
    private StringBuilder inputStreamToString(InputStream is) {
        String rLine = "";
        StringBuilder answer = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));

        try {
            while ((rLine = rd.readLine()) != null) {
                answer.append(rLine);
            }
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(),
                    "Error..." + e.toString(), Toast.LENGTH_LONG).show();
        }
        return answer;
    }

    /**
     * Clears the email, password, token, logo and push token, then opens the login screen and
     * finishes this activity. Unlike confirmLogout, it keeps the kiosk, offline and GDPR settings.
     * An empty message shows no toast.
     */
    private void logout(String message) {
        try {
            if (!message.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), message,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

        Intent in = new Intent(this, MainActivity.class);
        session.setEmail("");
        session.setUserPassword("");
        session.setRtoken("");
        session.setLogo("");
        session.setGcmToken("");
        startActivity(in);
        finish();
    }

    /**
     * Returns true only when an active network reports that it is connected; no network, or one
     * that is still connecting, gives false.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only a successful request yields a ReviewInfo; a failed one ends the flow without launching
     * anything.
     */
    private void onReviewTask(Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(flowTask -> {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown.
                onReviewComplete(flowTask);
            });
        }
    }


    /**
     * Empty completion handler; the outcome of the flow is not used.
     */
    private static void onReviewComplete(Task task) {
    }

    /**
     * Appends ?id=<package name> to the given base URI. The no-history flag keeps the store page
     * off this task's back stack, and the new-document and multiple-task flags open it as its own
     * task.
     */
    private Intent buildStoreIntent(String uri) {
        final Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", uri, getPackageName())));
        final int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        storeIntent.addFlags(flags);
        return storeIntent;
    }


    /**
     * Both runnables go to the main thread's queue and run in posting order, so the question chain
     * starts before the answer chain. Each chain then continues from its own network callbacks,
     * and the two run side by side on the request queue.
     */
    private void finishSyncAll() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadQuestions(0);
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With nothing to upload, only the upload row is hidden; the question chain's end
                // then finishes the sync because hasAnswers is false.
                if (hasAnswers) {
                    uploadAnswer(0);
                } else {
                    uploadingLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uploads answerRecords[position] and moves to the next index from submitSurvey's reply. Each
     * record's lat, lon and time_stamp are read from its answer JSON. A worker thread asks the
     * device Geocoder for one address; if that yields nothing, the web geocoding service is tried
     * before submitting. When position reaches the list size, the chain ends: hasAnswers is
     * cleared and, if question loading has already ended, the sync is finished here.
     */
    private void uploadAnswer(final int position) {

        this.getResources().getString(R.string.server_url);
        // Cleared so that a record whose lookup fails does not reuse the previous record's area,
        // city and state; postalCode and country are not cleared here.
        area = "";
        city = "";
        state = "";
        final JsonParser parser = new JsonParser();

        if (position < answerRecords.size()) {
            // An earlier callback may have dismissed the dialog, so it is shown again while
            // records remain. A running pull-to-refresh spinner is stopped because the dialog now
            // shows the progress.
            if (!progressDialog.isShowing()) {
                try {
                    progressDialog.show();
                    if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                        HomeFragment.stopRefreshing();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            uploadingLayout.setVisibility(View.VISIBLE);
            String jsonString = answerRecords.get(position).get("survey_answer");
            System.out.println("jsonString Alex" + jsonString);
            // Shows the zero-based index over the cursor count, for example "0/3" while the first
            // of three records uploads.
            uploadingText.setText(getResources().getString(R.string.uploading_survey) + " " + position + "/" + answerCursor.getCount());

            Log.i("final json testing", "before parsing...");
            final JsonObject reply = parser.parse(jsonString)
                    .getAsJsonObject();
            Log.i("final json testing", "before getting location");
            String latitude = reply.get("lat").getAsString();
            String longitude = reply.get("lon").getAsString();
            String timestamp = reply.get("time_stamp").getAsString();

            Log.i("final json testing", "after getting location:" + latitude);

            final Geocoder geocoder = new Geocoder(HomeActivity.this, Locale.getDefault());

            // Coordinates are stored as text in the answer JSON and must parse as doubles.
            final double lati = Double.parseDouble(latitude);
            double longi = Double.parseDouble(longitude);
            // The blocking Geocoder lookup runs on a worker thread, and the rest of this record is
            // handled back on the main thread. If it throws IOException, addresses stays null and
            // the web lookup below is used instead.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> found = null;
                    try {
                        // Asks for at most one address; on IOException, found stays null and the
                        // web lookup is used instead.
                        found = geocoder.getFromLocation(lati, longi, 1);
                        System.out.println("addresses " + found);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    final List<Address> addresses = found;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

            // A non-null but empty list makes each get(0) below throw. Every field has its own
            // catch, so the record is still submitted with those fields set to "".
            if (addresses != null) {
                try {
                    System.out.println("Address " + addresses);
                    if (addresses.get(0).getThoroughfare() != null) {
                        area = addresses.get(0).getAddressLine(0) + " , "
                                + addresses.get(0).getThoroughfare();
                        Log.i("area", area);
                    } else {
                        area = addresses.get(0).getAddressLine(0) + " , "
                                + addresses.get(0).getAddressLine(1);
                    }
                } catch (Exception e) {
                    area = "";
                    e.printStackTrace();
                }
                try {
                    // These getters may return null. submitSurvey then puts null into its
                    // JSONObject, which removes the key and leaves an empty object in the location
                    // array.
                    city = addresses.get(0).getLocality();
                } catch (Exception e) {
                    city = "";
                }
                try {
                    state = addresses.get(0).getAdminArea();
                } catch (Exception e) {
                    state = "";
                }
                try {
                    postalCode = addresses.get(0).getPostalCode();
                } catch (Exception e) {
                    postalCode = "";
                }
                try {
                    country = addresses.get(0).getCountryName();
                } catch (Exception e) {
                    country = "";
                    e.printStackTrace();
                }

                try {
                    // Parsing the strings again here gives the same values as lati and longi
                    // above.
                    submitSurvey(Double.parseDouble(latitude), Double.parseDouble(longitude), timestamp, position);
                } catch (Exception e) {
                }

            } else {

                // Fallback when the device Geocoder returned nothing: the web geocoding service is
                // queried with the coordinates, and the address components of its first result are
                // mapped onto the fields.
                String URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lati + "," + longi + "&sensor=true";
                System.out.println("urlLoad " + URL);
                final double finalLongi = longi;
                Ion.with(getApplicationContext())
                        .load(URL)
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                try {
                                    // If the request failed, result is null and this line throws.
                                    // The empty catch swallows the exception, and the record is
                                    // still submitted with the fields cleared at the top, while
                                    // country and postalCode keep their earlier values.
                                    JsonArray Jarray = (JsonArray) new JsonParser().parse(result.get("results").toString());
                                    String premice = "";
                                    System.out.println("result " + Jarray);

                                    if (Jarray.size() > 0) {
                                        JsonObject object = Jarray.get(0).getAsJsonObject();
                                        JsonArray compnoentArray = object.get("address_components").getAsJsonArray();

                                        // A component can list several types, and each recognised
                                        // type sets its own field; a component typed both locality
                                        // and sublocality sets both city and area.
                                        for (JsonElement ele : compnoentArray) {
                                            JsonObject component = ele.getAsJsonObject();

                                            for (JsonElement type : component.get("types").getAsJsonArray()) {
                                                if (type.getAsString().equals("country")) {
                                                    country = component.get("short_name").getAsString();

                                                } else if (type.getAsString().equals("administrative_area_level_1")) {
                                                    state = component.get("long_name").getAsString();

                                                } else if (type.getAsString().equals("locality")) {
                                                    city = component.get("long_name").getAsString();
                                                } else if (type.getAsString().equals("sublocality")) {
                                                    area = component.get("long_name").getAsString();
                                                } else if (type.getAsString().equals("premise")) {
                                                    premice = component.get("long_name").getAsString();
                                                }
                                            }

                                        }
                                        // Example: premise "Tower A" and sublocality "Old Town"
                                        // give "Tower A , Old Town"; with no premise, the result
                                        // starts with " , ".
                                        area = premice + " , " + area;
                                    }
                                } catch (Exception e2) {
                                }

                                try {
                                    // Called whether or not the lookup succeeded, so a failed
                                    // lookup does not hold the record back.
                                    submitSurvey(lati, finalLongi, timestamp, position);
                                } catch (Exception e2) {
                                }

                            }
                        });


            }
                        }
                    });
                }
            }).start();

        } else {
            // Past the last record, either because every record has gone through submitSurvey or
            // because the list was empty from the start.
            hasAnswers = false;
            uploadingLayout.setVisibility(View.GONE);
            // If question loading is still running, its own end shows the completion toast
            // instead, because hasAnswers is now false.
            if (!syncPending) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.sync_complete),
                        Toast.LENGTH_SHORT).show();
                HomeFragment.loadSurveys();
                // Runs after the dialog is dismissed, because checkForUpdates does nothing while
                // the progress dialog is showing.
                checkForUpdates();

            }

        }
    }

    /**
     * Builds the upload body for answerRecords[position] and posts it as JSON. The location array
     * holds ten single-key objects in this fixed order: area, city, state, timezone, time_stamp,
     * longitude, latitude, country, lead_rating, lead_notes. A Success reply marks the answer and
     * continues with position + 1. A network failure also continues, without marking the answer. A
     * reply with no status, or with an Error status, ends the upload chain.
     */
    private void submitSurvey(final double lati, final double finalLongi, String timestamp, final int position) {
        try {
            String url = this.getResources().getString(R.string.server_url) + "surveySubmit";
            final JsonParser parser = new JsonParser();
            String uid = answerRecords.get(position).get("uniqueUserId");
            String jsonString = answerRecords.get(position).get("survey_answer");
            String leadRating = answerRecords.get(position).get("lead_rating");
            String leadNotes = answerRecords.get(position).get("lead_notes");
            final JSONObject cityObj = new JSONObject();
            final JSONObject areaObj = new JSONObject();
            final JSONObject stateObj = new JSONObject();
            final JSONObject countryObj = new JSONObject();
            final JSONObject leadRatingObj = new JSONObject();
            final JSONObject leadNotesObj = new JSONObject();
            try {
                // JSONObject.put with a null value removes the key instead of storing null, so a
                // null city yields an empty object in the array.
                cityObj.put("city", city);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                areaObj.put("area", area);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                stateObj.put("state", state);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            final JSONObject timestampObject = new JSONObject();
            try {
                timestampObject.put("time_stamp", timestamp);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                countryObj.put("country", country);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                leadRatingObj.put("lead_rating", leadRating);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                leadNotesObj.put("lead_notes", leadNotes);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            final JSONObject timezone = new JSONObject();
            // The device's current zone id, for example America/New_York, is sent alongside
            // time_stamp.
            String defaultTimeZoneId = TimeZone.getDefault().getID();

            try {
                timezone.put("timezone", defaultTimeZoneId);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            final JSONObject longitude = new JSONObject();
            try {
                // put with a double throws JSONException for NaN or infinite values; the object is
                // then left empty.
                longitude.put("longitude", finalLongi);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            final JSONObject latitude = new JSONObject();
            try {
                latitude.put("latitude", lati);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            final JSONArray cityAreaTimeStampArray = new JSONArray();
            cityAreaTimeStampArray.put(areaObj);
            cityAreaTimeStampArray.put(cityObj);
            cityAreaTimeStampArray.put(stateObj);
            cityAreaTimeStampArray.put(timezone);
            cityAreaTimeStampArray.put(timestampObject);
            cityAreaTimeStampArray.put(longitude);
            cityAreaTimeStampArray.put(latitude);
            cityAreaTimeStampArray.put(countryObj);
            cityAreaTimeStampArray.put(leadRatingObj);
            cityAreaTimeStampArray.put(leadNotesObj);
            Log.i("final json testing", "before calling function");
            // Copies the fixed answer fields and attaches the location array. The credentials
            // below are added to whatever it returns, even an empty object.
            JSONObject finalJson = buildSurveyJson(jsonString, cityAreaTimeStampArray);

            try {
                finalJson.put("device_token", session.getRtoken());
                finalJson.put("device_uuid", session.getDeviceId());
                finalJson.put("key", getResources().getString(R.string.project_api_key));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestQueue MyRequestQueue = null;

            try {
                MyRequestQueue = getRequestQueue();
            } catch (Exception e) {

            }

            // JsonObjectRequest sends finalJson as the request body and parses the reply as a
            // single JSON object.
            final JsonObjectRequest uploadRequest = new JsonObjectRequest(Request.Method.POST, url, finalJson,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("Response i ", response.toString());
                            JSONObject myObject;

                            String unique_usr = null;

                            try {

                                Log.i("result success", response.toString());
                                String mJsonStatus = "";
                                try {
                                    // A reply without status is read as an error message under
                                    // Error. The method then returns without calling uploadAnswer,
                                    // so the remaining records are not uploaded in this sync, and
                                    // this path does not dismiss the dialog.
                                    mJsonStatus = response.getString("status");
                                } catch (Exception e) {
                                    mJsonStatus = response.getString("Error");
                                    hasAnswers = false;
                                    if (mJsonStatus.equals("Authentication Failed")) {
                                        Toast.makeText(getApplicationContext(), mJsonStatus + getResources().getString(R.string.sign_in_again), Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(getApplicationContext(), mJsonStatus, Toast.LENGTH_SHORT).show();
                                    }
                                    return;
                                }

                                // The server echoes uniqueUserId in data; that row is updated to
                                // "1" through updateAnswerUnsent, and then the next record is
                                // started.
                                if (mJsonStatus.equals("Success")) {
                                    myObject = response.getJSONObject("data");
                                    unique_usr = myObject.getString("uniqueUserId");
                                    database.updateAnswerUnsent(database, unique_usr, "1");
                                    uploadAnswer(position + 1);
                                } else if (mJsonStatus.equals("Error")) {
                                    // An Error status ends the chain with no further uploadAnswer
                                    // call. The dialog is dismissed here only when question
                                    // loading has already finished.
                                    hasAnswers = false;
                                    if (!syncPending) {
                                        try {
                                            progressDialog.dismiss();
                                            HomeFragment.stopRefreshing();
                                        } catch (Exception e) {
                                        }
                                    }
                                    // Two exact server messages, compared ignoring case, get their
                                    // own dialog. The first is the credit limit message. The
                                    // second is a GDPR message, for which the local answer named
                                    // by the reply's top-level uniqueUserId is deleted. Any other
                                    // Error message shows nothing.
                                    if (response.has("data")) {
                                        String error = response.getString("data");
                                        if (error.equalsIgnoreCase("No Response Credits left in your account. Please renew your package.")) {
                                            try {
                                                progressDialog.dismiss();
                                                HomeFragment.stopRefreshing();
                                            } catch (Exception e) {
                                            }
                                            showErrorDialog("Oops! Maximum response limit reached. Please upgrade your subscription or email support@pollwise.example for help", "Error", false);

                                        } else if (error.equalsIgnoreCase("Your Email Address is restricted as per GDPR policy. Your Response has been deleted, in case of any clarifications contact us at support@pollwise.example")) {
                                            try {
                                                progressDialog.dismiss();
                                                database.deleteAnswerByUserId(response.getString("uniqueUserId"));
                                                HomeFragment.stopRefreshing();
                                            } catch (Exception e) {
                                            }

                                            showErrorDialog(error, "Error", false);
                                        }

                                    }
                                }

                            } catch (Exception e) {

                            }
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request still moves on to the next record, so one unreachable
                    // upload does not block the rest; the failed answer's row is not updated.
                    VolleyLog.d("Response", "Error: " + error.getMessage());
                    uploadAnswer(position + 1);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_problem),
                            Toast.LENGTH_SHORT).show();

                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    HomeFragment.stopRefreshing();
                }
            });

            // Add the request to the RequestQueue.
            uploadRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 1, 1.0f));
            // The retry policy set above allows 180000 ms (3 minutes) per attempt, with one retry
            // at the same timeout.
            MyRequestQueue.add(uploadRequest);
        } catch (Exception e) {

        }

    }

    /**
     * Builds the non-cancelable sync dialog and binds its two text views, two progress bars and
     * two row layouts into fields that loadQuestions and uploadAnswer use. onCreate runs it before
     * refreshSurveys. Each call replaces the static dialog, so a recreated activity gets its own.
     */
    private void createProgressDialog() {
        try {
            progressDialog = new Dialog(HomeActivity.this);

            progressDialog
                    .setContentView(R.layout.custom_progress_dialog);

            progressDialog.setTitle("" + this.getResources().getString(R.string.updating));
            loadingText = (TextView) progressDialog.findViewById(R.id.textViewLoadingSurvey);
            uploadingText = (TextView) progressDialog.findViewById(R.id.textViewUploadingSurvey);
            loadingProgress = (ProgressBar) progressDialog.findViewById(R.id.progressLoadingSurvey);
            uploadingProgress = (ProgressBar) progressDialog.findViewById(R.id.progressUploadingAnswer);
            loadingLayout = (LinearLayout) progressDialog.findViewById(R.id.linearLayoutLoadingSurvey);
            uploadingLayout = (LinearLayout) progressDialog.findViewById(R.id.linearLayoutUploadingAnswer);
            progressDialog.setCancelable(false);
        } catch (Exception e) {
        }
    }

    /**
     * Copies a fixed list of keys from the stored answer JSON into a new object. get throws on a
     * missing key, and the inner catch then stops copying, so every key after the missing one is
     * absent, including location and uniquecode. If the text is not JSON at all, an empty object
     * is returned.
     */
    private JSONObject buildSurveyJson(String json, JSONArray cityStateTimestamp) {
        JSONObject sendData = new JSONObject();
        try {
            Log.i("final json testing", "before converting string to json object");
            JSONObject finalResult = new JSONObject(json);
            System.out.println("Answer Alex " + finalResult.toString());
            Log.i("final json testing", "after converting string to json object");

            try {
                sendData.put("field_type", finalResult.get("field_type"));
                sendData.put("field_name", finalResult.get("field_name"));
                sendData.put("field_required", finalResult.get("field_required"));
                sendData.put("field_value", finalResult.get("field_value"));
                sendData.put("question_type", finalResult.get("question_type"));
                sendData.put("questionID", finalResult.get("questionID"));
                sendData.put("answer", finalResult.get("answer"));
                sendData.put("answer_time", finalResult.get("answer_time"));
                sendData.put("required", finalResult.get("required"));
                sendData.put("image_time", finalResult.get("image_time"));
                sendData.put("image_question_required", finalResult.get("image_question_required"));
                sendData.put("image_question_type", finalResult.get("image_question_type"));
                sendData.put("image_Qid", finalResult.get("image_Qid"));
                sendData.put("imagearray", finalResult.get("imagearray"));
                sendData.put("audio_time", finalResult.get("audio_time"));
                sendData.put("audio_question_required", finalResult.get("audio_question_required"));
                sendData.put("audio_question_type", finalResult.get("audio_question_type"));
                sendData.put("audio_Qid", finalResult.get("audio_Qid"));
                sendData.put("audioarray", finalResult.get("audioarray"));
                // start_time and end_time share one try. If either is missing, both get the fixed
                // placeholder timestamp, so a present start_time is overwritten when end_time is
                // absent.
                try {
                    sendData.put("start_time", finalResult.get("start_time"));
                    sendData.put("end_time", finalResult.get("end_time"));
                } catch (Exception e) {
                    sendData.put("start_time", "1970-01-01 00:00:01");
                    sendData.put("end_time", "1970-01-01 00:00:01");
                }
                sendData.put("questionnaireID", finalResult.get("questionnaireID"));
                sendData.put("uniqueUserId", finalResult.get("uniqueUserId"));
                sendData.put("location", cityStateTimestamp);
                sendData.put("time_stamp", finalResult.get("time_stamp"));
                // Built from the answer's uniqueUserId plus an underscore and this device's id.
                String finalUniqueCode = buildUniqueCode(finalResult.get("uniqueUserId").toString());
                sendData.put("uniquecode", finalUniqueCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sendData;
    }

    /**
     * Opens the system chooser with a plain-text share message taken from resources.
     */
    private void shareApp() {
        String shareBody = getResources().getString(R.string.share_data_msg);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Pollwise");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Invite a friend"));
    }

    /**
     * Stores the user's choice in the session. OK sets the gps flag and opens the location
     * settings, and onResume then waits 3 s and checks whether a latitude has been stored. Cancel
     * clears the flag.
     */
    private void promptLocationSettings() {
        try {
            final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this);

            alertDialog.setMessage("Pollwise require your Device's Location")
                    .setCancelable(true)
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            session.setGpsTurnOn(false);
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            session.setGpsTurnOn(true);
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });

            final android.app.AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
        }
    }


    /**
     * Returns true when either the GPS or the network provider is enabled; a provider check that
     * throws counts as disabled.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        System.out.println("Gps_enabled " + gps_enabled + " Network_enabled " + network_enabled);
        if (gps_enabled || network_enabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Yes finishes the activity, or in kiosk mode shows CustomDialogExit instead; No starts the
     * in-app rating flow through requestReview.
     */
    private void confirmExit() {
        try {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this);

            // Setting DialogHelp Message
            alertDialog.setMessage(getResources().getString(R.string.exit_prinovel_msg));

            alertDialog.setPositiveButton(getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (session.isKiosMode()) {
                        CustomDialogExit cc = new CustomDialogExit(HomeActivity.this, selectedMenuItem, "main");
                        cc.show();
                    } else {
                        finish();
                    }

                }
            });

            // on pressing cancel button
            alertDialog.setNegativeButton(getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestReview();
                }
            });

            // Showing Alert Message
            android.app.AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows a titled message with one OK button, which finishes the activity only when fnExit is
     * true. fnExit is a Boolean, and callers here pass false.
     */
    private void showMessage(String msg, String title, final Boolean fnExit) {
        try {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(HomeActivity.this);
            dlgAlert.setTitle(title);
            dlgAlert.setMessage(msg);
            dlgAlert.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (fnExit)
                                finish();
                        }
                    });
            dlgAlert.show();
        } catch (Exception e) {
        }

    }

    /**
     * Yes clears the login data and also the kiosk, offline, location, country, GDPR and
     * lead-score settings before opening the login screen. No starts the in-app rating flow.
     */
    private void confirmLogout() {

        try {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this);

            alertDialog.setMessage(getResources().getString(R.string.logout_message));

            alertDialog.setPositiveButton(getResources().getString(R.string.yes_logout), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    session.setEmail("");
                    session.setUserPassword("");
                    session.setRtoken("");
                    session.setLogo("");
                    session.setGcmToken("");
                    session.setKiosMode(false);
                    session.setWorkOfflineMode(false);
                    session.setForceLocationOff(false);
                    session.setCountryIso("");
                    session.setEuCountriesUserStatus("");
                    session.setDisclaimer("");
                    session.setGdprOfficeEmail("");
                    session.setGdprOnOff(false);
                    session.setLeadScore(false);
                    Intent in = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(in);
                    finish();
                }
            });

            alertDialog.setNegativeButton(getResources().getString(R.string.no_logout), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestReview();
                }
            });

            // Showing Alert Message
            android.app.AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
        }
    }

    /**
     * Lists the changed survey titles: titles A and B give "Survey A,\nB has been upgraded...".
     * Only OK deletes the stored answers for each listed id and closes the progress dialog; this
     * dialog does not resume the sync.
     */
    private void showUpdatedSurveysDialog(final ArrayList<String> ids, ArrayList<String> titles) {
        try {
            AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
            String mg = "Survey " + TextUtils.join(",\n", titles) + " has been upgraded. All responses for this survey shall be deleted from your device.";
            a_builder.setTitle("Survey Updated").setCancelable(true)
                    .setMessage(mg)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            for (int i = 0; i < ids.size(); i++) {
                                System.out.println("Survey delet " + database.deleteAnswersByQuestionnaireId(ids.get(i)));
                            }
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                            }
                            HomeFragment.stopRefreshing();
                        }
                    });

            AlertDialog alertDialog = a_builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Runs only when online and while the progress dialog is hidden. If the remind-later counter
     * is above 3 and today's sync count is not exactly 50, the update check runs. Otherwise the
     * rating dialog appears when the app open count is a multiple of 10, and the count is raised
     * by one so the same value does not show it twice. Example: a count of 20 shows the dialog and
     * stores 21.
     */
    private void checkForUpdates() {
        try {
            if (this.isNetworkAvailable()) {
                new UpdateChecker(this);
                if (!progressDialog.isShowing()) {
                    if (session.getRemindMeLater() > 3 && session.getLastSyncCount() != 50) {
                        UpdateChecker.check();
                    } else if (session.getAppOpenCount() % 10 == 0) {
                        RateThisApp rApp = new RateThisApp(this);
                        rApp.show();
                        session.setAppOpenCount(session.getAppOpenCount() + 1);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Its OK button closes the progress dialog as well as this dialog.
     */
    private void showErrorDialog(String msg, String title, final Boolean fnExit) {
        try {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
            dlgAlert.setTitle(title);
            dlgAlert.setMessage(msg);
            dlgAlert.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                            }
                        }
                    });
            dlgAlert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs optionsMenu from onCreateOptionsMenu; before the menu exists, findItem throws on null
     * and the catch leaves the icon as it is. The kiosk flag is read from a new UserSessionManager
     * rather than from the session field.
     */
    private void updateKioskIcon() {
        try {
            kioskMenuItem = optionsMenu.findItem(R.id.action_kios);
            UserSessionManager freshSession = new UserSessionManager(getApplicationContext());
            if (freshSession.isKiosMode()) {
                kioskMenuItem.setIcon(R.drawable.loop_icon);
            } else {
                kioskMenuItem.setIcon(R.drawable.loop_icon_disable);
            }
        } catch (Exception e) {
        }
    }

    private boolean isFeatureDisabled() {
        return false;
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate() and onConfigurationChanged()...
     */

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        session = new UserSessionManager(getApplicationContext());
        // The theme setting picks between two layouts, and both must provide the views looked up
        // below.
        if (session.getTheme().equalsIgnoreCase("one")) {
            setContentView(R.layout.activity_survey_home_theme_one);
        } else {
            setContentView(R.layout.activity_survey_home);
        }
        // The store is outside: play core's own FakeReviewManager stands in for its review service.
        reviewManager = new FakeReviewManager(this);
        // Set before mediaDirectory is built below and before any download target can write a
        // file.
        folderName = this.getResources().getString(R.string.folder_name);
        // Fragments are created once and reused by selectDrawerItem on every selection.
        homeFragment = new HomeFragment(this);
        accountFragment = new MyAcountFragment();
        pPrivacy = new HelpFragment();
        responsesFragment = new ResponsesFragment();
        permissionFragment = new ViewAppPermission();
        settingFragment = new SettingFragment();
        notificationFragment = new NotificationFragment();
        database = new DatabaseOperations(getApplicationContext());
        // The static lists are replaced on each creation, so a restarted activity starts with
        // empty sync state.
        answerRecords = new ArrayList<HashMap<String, String>>();
        updatedSurveyIds = new ArrayList<String>();
        updatedSurveyTitles = new ArrayList<String>();
        questionnaireIds = new ArrayList<String>();
        expandableListData = ExpandableListDataPump.getSurveyData();
        surveyRows = new ArrayList<HashMap<String, String>>();

        // The same folder that getOutputMediaFile builds, so the paths stored in survey and
        // question rows name the files the targets write.
        mediaDirectory = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);
        System.out.println("mediaStorageDir " + mediaDirectory.toString());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        emptyText = (TextView) findViewById(R.id.textView);
        // Extras may be null when the activity is started without any; the catches then keep
        // fromCreateAccount false and fromScreen "".
        Bundle extras = getIntent().getExtras();
        try {
            fromCreateAccount = extras.getBoolean("fromCreateAccount");
        } catch (Exception e) {
        }
        try {
            fromScreen = extras.getString("from");
        } catch (Exception e) {
        }
        try {
            // Uses reflection to set the private static window size of CursorWindow to 100 × 1024
            // × 1024 = 104,857,600 bytes, which raises how much row data one cursor window can
            // hold. Where the field is missing or inaccessible, the exception is only printed.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024); // the 100MB is the new size
        } catch (Exception e) {
            e.printStackTrace();
        }
        singleton = MySingletone.getInstance();
        // originalTitle stays fixed and is shown while the drawer is open; currentTitle tracks the
        // last screen title set through setTitle.
        currentTitle = originalTitle = getTitle();
        alertManager = new AlertDialogManager();
        // load slide menu items
        drawerItemTitles = getResources().getStringArray(
                R.array.nav_drawer_items);

        // nav drawer icons from resources
        drawerIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        slideMenuList = (ListView) findViewById(R.id.list_slidermenu);

        if (fromCreateAccount) {
            emptyText.setVisibility(View.VISIBLE);
            slideMenuList.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            slideMenuList.setVisibility(View.VISIBLE);
        }

        // Entries are added in the order of the string array, and their positions 0 to 8 are the
        // cases handled in selectDrawerItem. The last entry uses icon index 7, like the one before
        // it. getResourceId returns -1 when an index has no resource.
        drawerItems = new ArrayList<NavDrawerItem>();

        // adding nav drawer items to array
        // Home

        drawerItems.add(new NavDrawerItem(drawerItemTitles[0], drawerIcons
                .getResourceId(0, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[1], drawerIcons
                .getResourceId(1, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[2], drawerIcons
                .getResourceId(2, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[3], drawerIcons
                .getResourceId(3, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[4], drawerIcons
                .getResourceId(4, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[5], drawerIcons
                .getResourceId(5, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[6], drawerIcons
                .getResourceId(6, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[7], drawerIcons
                .getResourceId(7, -1)));
        drawerItems.add(new NavDrawerItem(drawerItemTitles[8], drawerIcons
                .getResourceId(7, -1)));

        // Recycle the typed array
        drawerIcons.recycle();

        slideMenuList.setOnItemClickListener(new SlideMenuClickListener());

        // setting the nav drawer list adapter
        drawerAdapter = new NavDrawerListAdapter(getApplicationContext(),
                drawerItems);
        slideMenuList.setAdapter(drawerAdapter);

        // The theme-one branch just below overrides this default action bar colour.
        this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
        if (session.getTheme().equalsIgnoreCase("one")) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primaryColorOne)));
            setTheme(R.style.AppThemeOne);
        }
        // enabling action bar app icon and behaving it as toggle button
        this.getActionBar().setDisplayHomeAsUpEnabled(true);
        this.getActionBar().setHomeButtonEnabled(true);

        drawerArrow = new DrawerArrowDrawable(this) {
            @Override
            public boolean isSpinEnabled() {
                return false;
            }
        };

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, drawerArrow, R.string.app_name, // nav
                // drawer
                // open
                // -
                // description
                // for
                // accessibility
                R.string.app_name // nav drawer close - description for
        ) {
            // Closing the drawer shows the title of the screen picked, as set by setTitle. Opening
            // it shows the activity's original title.
            @Override
            public void onDrawerClosed(View view) {
                HomeActivity.this.getActionBar().setTitle(currentTitle);
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                HomeActivity.this.getActionBar()
                        .setTitle(originalTitle);
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };
        // Registering the toggle lets it receive drawer open and close events, which run the title
        // changes above.
        drawerLayout.setDrawerListener(drawerToggle);

        drawerToggle.syncState();


        // On recreation the fragment manager restores the previous fragment, so the home screen is
        // selected only on a fresh start.
        if (savedInstanceState == null) {
            // on first time display view for first nav item
            selectDrawerItem(0);
        }

        // fetchLocation may save coordinates to the session before the first sync starts.
        if (!session.isForceLocationOff()) {
            fetchLocation();
        }
        // Must come before refreshSurveys, which shows this dialog and relies on the views bound
        // here.
        createProgressDialog();
        refreshSurveys();
        checkForUpdates();

        if (!session.isForceLocationOff()) {
            // refreshSurveys leaves the dialog showing while its request is in flight. This prompt
            // therefore appears only when refreshSurveys returned early: offline, daily limit
            // reached, or response sync switched off.
            if (!isLocationEnabled() && !progressDialog.isShowing()) {
                promptLocationSettings();
            }
        }
        try {
            // Maps the session's country name to an ISO code; an unknown name stores null.
            String countryName = session.getCountry();
            String countryIso = countryCodeFromName(countryName);
            session.setCountryIso(countryIso);
        } catch (Exception e) {
        }

        // The timer is skipped only when the setting equals the off string resource; any other
        // value starts it.
        if (!session.getAllowAutoSync().equalsIgnoreCase(getResources().getString(R.string.off))) {
            Timer _timer = new Timer();
            autoSyncTimer = _timer;
            // The first tick comes after 5 s, then one every 15 minutes. Ticks run on the timer
            // thread, so the work is posted to the main thread, where the dialog and views can be
            // touched.
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    timerTicks++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String lastSync = session.getLastSync();
                            String allowAutoSyncType = session.getAllowAutoSync().toString();
                            System.out.println("allowAutoSyncType " + allowAutoSyncType + "lastSync" + lastSync);
                            // lastSync is written with "dd/MM/yyyy HH:mm"; parsing with a single M
                            // still reads a two-digit month, so both strings parse.
                            SimpleDateFormat parser = new SimpleDateFormat("dd/M/yyyy HH:mm");

                            // Formatting and then parsing the current time drops the seconds, so
                            // both sides are compared at minute precision.
                            String currentDate = parser.format(new Date());
                            System.out.println("allowAutoSyncType " + allowAutoSyncType + "lastSync" + lastSync + "currentDate " + currentDate);
                            // If lastSync cannot be parsed, for example while it is still empty
                            // before the first reply, the elapsed fields keep their previous
                            // values (0 at first), so no interval case fires on that tick.
                            try {
                                Date lastSyncTime = parser.parse(lastSync);
                                Date now = parser.parse(currentDate);
                                computeTimeDifference(lastSyncTime, now);
                            } catch (Exception e) {
                            }
                            // Hours and minutes are remainders, so each case also tests
                            // elapsedDays. Example: last sync at 10:00 and now 11:20 the same day
                            // give 0 days, 1 hour and 20 minutes; "30 Minutes" and "1 Hour"
                            // refresh, while "3 Hour" does not.
                            switch (allowAutoSyncType) {
                                case "30 Minutes":
                                    if (elapsedDays >= 1 || elapsedMinutes >= 30 || elapsedHours >= 1) {
                                        System.out.println("refresh 30 Minutes days " + elapsedDays + "minutes " + elapsedMinutes + "hours " + elapsedHours);
                                        refreshSurveys();
                                    }
                                    break;
                                case "1 Hour":
                                    if (elapsedDays >= 1 || elapsedHours >= 1) {
                                        System.out.println("refresh 1 Hour");
                                        refreshSurveys();
                                    }
                                    break;
                                case "3 Hour":
                                    if (elapsedDays >= 1 || elapsedHours >= 3) {
                                        System.out.println("refresh 3 Hour");
                                        refreshSurveys();
                                    }

                                    break;
                                case "6 Hour":
                                    if (elapsedDays >= 1 || elapsedHours >= 6) {
                                        System.out.println("refresh 6 Hour");
                                        refreshSurveys();
                                    }
                                    break;
                                case "12 Hour":
                                    if (elapsedDays >= 1 || elapsedHours >= 12) {
                                        System.out.println("refresh 12 Hour");
                                        refreshSurveys();
                                    }
                                    break;
                                case "24 Hour":
                                    // Like the other cases, this accepts elapsedDays of 1 or
                                    // more, or enough hours inside the current day.
                                    if (elapsedDays >= 1 || elapsedHours >= 24) {
                                        System.out.println("refresh 24 Hour");
                                        refreshSurveys();
                                    }
                                    break;
                                case "Off":

                                    break;
                                // Any value not matching a case above refreshes on every tick,
                                // that is every 15 minutes.
                                default:
                                    System.out.println("Invalid grade");
                                    refreshSurveys();
                            }

                        }
                    });
                    System.out.println("Hello data for testing " + timerTicks);
                }
            }, 5 * 1000, 15 * 60 * 1000);

        }
        // The counter stops rising here at 102, which also bounds the multiples of 10 at which
        // checkForUpdates can show the rating dialog.
        if (session.getAppOpenCount() < 102) {
            session.setAppOpenCount(session.getAppOpenCount() + 1);
        }
    }

    /**
     * Keeps the menu so that updateKioskIcon can find the kiosk item later, for example from
     * onRestart.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_survey, menu);
        updateKioskIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stored so that confirmExit can pass the item to CustomDialogExit.
        selectedMenuItem = item;
        // The toggle consumes the home button press and opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();
        switch (id) {
            // This id opens the exit confirmation, not a settings screen.
            case R.id.action_settings:
                confirmExit();
                break;
            // Turning kiosk mode on needs only the plan flag and takes effect at once. Turning it
            // off goes through CustomDialog with the menu item, and the icon is not changed here.
            case R.id.action_kios:
                if (session.isKioskModeAllowed()) {
                    if (!session.isKiosMode()) {
                        item.setIcon(R.drawable.loop_icon);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message),
                                Toast.LENGTH_LONG).show();
                        session.setKiosMode(true);
                        // MySingletone.enabled is set along with the session flag. Failures while
                        // starting the receiver or the service are swallowed after the flag has
                        // already been saved.
                        MySingletone.enabled = true;

                        try {
                            MyApplication.getInstance().registerScreenOffReceiver();
                            MyApplication.getInstance().startKioskService();
                        } catch (Exception e2) {
                        }
                    } else {

                        CustomDialog cc = new CustomDialog(HomeActivity.this, item);
                        try {
                            cc.show();
                        } catch (Exception e) {

                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Feature not available in your current Pollwise Plan. Please upgrade.", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_check_updates:

                // Offline, an information dialog is shown; online, the same refresh as the timer's
                // is started.
                if (!isNetworkAvailable()) {
                    showMessage(getResources().getString(R.string.no_internet), getResources().getString(R.string.network_status), false);
                } else {
                    refreshSurveys();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only after the exit confirmation case breaks out of the switch.
        return true;
    }

    /* *
     * Called when invalidateOptionsMenu() is triggered
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean drawerOpen = drawerLayout.isDrawerOpen(slideMenuList);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Remembered so that onDrawerClosed can restore this title after the drawer has shown
        // originalTitle.
        currentTitle = title;
        this.getActionBar().setTitle(title);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Each drawer selection adds a back-stack entry, so a count of 1 means only the first
        // screen remains. The activity then finishes instead of popping to an empty container,
        // unless kiosk mode blocks leaving.
        int stackCount = getFragmentManager().getBackStackEntryCount();
        if (stackCount == 1) {
            if (session.isKiosMode()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks from posting refreshSurveys to a destroyed
        // activity; stopping the queue halts dispatch of queued requests.
        if (autoSyncTimer != null) {
            autoSyncTimer.cancel();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Re-reads the kiosk state on return to this activity so the icon matches it.
            updateKioskIcon();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The gps flag is set when the user chose OK in promptLocationSettings. After 3 s, the
        // flag is cleared if a latitude is stored or the counter in singleton has reached 2.
        // Otherwise the activity is relaunched with its own intent and the counter rises. Example:
        // counter 0 and no fix relaunch the activity and store 1.
        if (session.isGpsTurnOn()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Restart the activity up to twice while no location has been stored
                    if (session.getLatitude() == 0) {
                        if (singleton.value < 2) {
                            finish();
                            singleton.value++;
                            startActivity(getIntent());
                        } else {
                            session.setGpsTurnOn(false);
                        }
                    } else {
                        session.setGpsTurnOn(false);
                    }
                }
            }, 3000);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Copies every row from the unsent-answer cursor into answerRecords and sets hasAnswers from
     * the row count; the database column response becomes the survey_answer key. The caller clears
     * answerRecords first and closes answerCursor afterwards. On an exception, the stack trace is
     * printed and hasAnswers keeps its earlier value.
     */
    private void loadAnswers() {
        try {
            answerCursor = database
                    .getUnsentSurveyAnswers(database);
            if (answerCursor.getCount() < 1) {
                Log.i("testing", "answer count <=" + answerCursor.getCount());
                hasAnswers = false;
            } else {
                Log.i("testing", "answer count=" + answerCursor.getCount());
                hasAnswers = true;
                if (this.answerCursor.moveToFirst()) {
                    answerCursor.moveToFirst();
                    do {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("uniqueUserId", answerCursor.getString(answerCursor
                                .getColumnIndex("uniqueUserId")));
                        map.put(
                                "questionnaire_id",
                                answerCursor.getString(answerCursor
                                        .getColumnIndex("questionnaire_id")));

                        map.put(
                                "survey_answer",
                                answerCursor.getString(answerCursor
                                        .getColumnIndex("response")));
                        map.put("lead_rating", answerCursor.getString(answerCursor.getColumnIndex("lead_rating")));
                        map.put("lead_notes", answerCursor.getString(answerCursor.getColumnIndex("lead_notes")));
                        answerRecords.add(map);
                    } while (answerCursor.moveToNext());
                }

            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a map from each ISO country's display name in the default locale to its code, then
     * looks the name up. With an English default locale, "Germany" gives "DE"; an unknown name or
     * null gives null. If two codes share a display name, the last one put wins.
     */
    public String countryCodeFromName(String countryName) {
        String[] isoCountryCodes = Locale.getISOCountries();
        Map<String, String> countryMap = new HashMap<>();
        for (String code : isoCountryCodes) {
            Locale locale = new Locale("", code);
            countryMap.put(locale.getDisplayCountry(), code);
        }

        countryName = countryMap.get(countryName);
        return countryName;
    }

    //get country code from lat and long
    public String countryCodeFromLatLng(Double lati, Double longi) {
        // A blocking reverse-geocode lookup. An IOException, a null result or an empty list each
        // end in the outer catch, and the method returns "". It is used from GeocodeAsyncTask's
        // background thread.
        String countryCode = "";
        try {
            Geocoder geocoder = new Geocoder(HomeActivity.this, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(lati, longi, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            countryCode = addresses.get(0).getCountryCode();
        } catch (Exception e) {
        }
        return countryCode;
    }

    /**
     * Downloads the questions of questionnaireIds[position] and replaces that survey's stored
     * questions, jump logic, chain questions and customer field links. It then calls itself with
     * position + 1 from the reply handler. A non-Success reply, a non-JSON reply or a network
     * error ends the chain early. Past the last id, it clears syncPending and, if no answers are
     * being uploaded, finishes the sync.
     */
    public void loadQuestions(final int position) {
        Log.i("testing ", "question count=" + surveyCount);
        if (position < questionnaireIds.size()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                try {
                    if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                        HomeFragment.stopRefreshing();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingLayout.setVisibility(View.VISIBLE);
            // Shows zero-based progress over the id count, for example "0/3" for the first of
            // three surveys.
            loadingText.setText(getResources().getString(R.string.loading_survey) + " " + position + "/" + questionnaireIds.size());
            String url = this.getResources().getString(R.string.server_url) + "getSurveyQuestionByQuestionnaireID";
            url = url.trim();
            Log.i("url", url);

            RequestQueue MyRequestQueue = getRequestQueue();
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    System.out.println("Your Responce" + response);
                    Log.i("response LoadQ", response);
                    try {
                        JSONObject object = new JSONObject(response);
                        String mJsonStatus = object.getString("status");
                        if (mJsonStatus.equals("Error")) {
                            if (object.getString("data").equalsIgnoreCase("No Surveys Available")) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                            } else {
                                // Unlike loadSurveyList, an Error without data_error here does not
                                // log the user out.
                                if (object.has("data_error")) {
                                    String data_error = object.getString("data_error");
                                    HomeActivity.this.logout(data_error);
                                }
                            }
                        }
                        // The Success branch is empty; parsing continues after this if/else.
                        if (object.getString("status").equals("Success")) {

                        } else {
                            // Ends the question chain; the completion toast is shown here only
                            // when no answers are being uploaded.
                            if (!hasAnswers) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.sync_complete),
                                        Toast.LENGTH_SHORT).show();
                                HomeFragment.loadSurveys();
                            }
                            return;
                        }

                        // Any failure while storing the survey moves on to the next one
                        try {
                            JSONObject mMainObject = object.getJSONObject("data");
                            JSONArray list_of_questions = mMainObject
                                    .getJSONArray("listOfQuestion");
                            JSONArray customerFileds = mMainObject.getJSONArray("customerFileds");
                            Log.i("customerFileds insert", customerFileds.toString());
                            currentQuestionnaireId = questionnaireIds.get(position);
                            for (int i = 0; i < list_of_questions.length(); i++) {
                                JSONObject questions = list_of_questions
                                        .getJSONObject(i);
                                String questionID = questions.getString("questionID");
                                String uniquecode = questions.getString("uniquecode");
                                String creationdate = questions.getString("creationdate");
                                String lastupdate = questions.getString("lastupdate");
                                String questionnaireID = questions.getString("questionnaireID");
                                currentQuestionnaireId = questionnaireID;
                                try {
                                    // The survey's old questions are deleted just before the first
                                    // new one is stored, so a reply with an empty question list
                                    // leaves the stored questions in place.
                                    if (i == 0) {
                                        System.out.println("Delete Item " + database.deleteQuestionsByQuestionnaireId(questionnaireID));
                                    }

                                } catch (Exception e) {
                                }
                                String status = questions.getString("status");
                                String required = questions.getString("required");
                                String other = questions.getString("other");
                                String question_type = questions.getString("question_type");
                                String field_type = questions.getString("field_type");
                                String question = questions.getString("question");
                                String option1 = questions.getString("option1");
                                String option2 = questions.getString("option2");
                                String option3 = questions.getString("option3");
                                String option4 = questions.getString("option4");
                                String option5 = questions.getString("option5");
                                String option6 = questions.getString("option6");
                                String option7 = questions.getString("option7");
                                String option8 = questions.getString("option8");
                                String option9 = questions.getString("option9");
                                String section_text = questions.getString("section_text");
                                String block_text = questions.getString("block_text");
                                String display_block = questions.getString("display_block");
                                String spporting_text = questions.getString("spporting_text");
                                String page_breaker = questions.getString("page_breaker");
                                String validation_option = questions.getString("validation_option");
                                String max_length = questions.getString("max_length");
                                // Joins four settings with commas: divider "1", page breaker "0",
                                // validation "email" and max length "50" give "1,0,email,50".
                                String extras = questions.getString("divider") + "," + page_breaker + "," + validation_option + "," + max_length;
                                String extra_images = questions.getString("extra_images");
                                // Strings of 3 characters or fewer are treated as no image.
                                // Otherwise a PNG download is started and the stored value becomes
                                // the local path: "x/y/pic 1.png" is fetched as "x/y/pic%201.png"
                                // and saved as mediaDirectory/pic 1.png.
                                if (extra_images.length() > 3) {
                                    String filename = extra_images.substring(extra_images.lastIndexOf("/") + 1);
                                    Target mTarget = createPngTarget(filename);
                                    extra_images = extra_images.replace(" ", "%20");
                                    loadImage(mTarget, extra_images);
                                    File mediaFile = new File(mediaDirectory.getPath() + File.separator + filename);
                                    extra_images = mediaFile.getPath();
                                    System.out.println("Image Path" + extra_images);
                                }
                                // parseInt throws NumberFormatException for non-numeric text. Like
                                // any other failure in this block, it is swallowed by the
                                // surrounding catch; the rest of this survey is skipped and the
                                // next survey is loaded.
                                int display_order = Integer.parseInt(questions.getString("display_order"));
                                String skip_logic_id = questions.getString("skip_logic_id");
                                // The question's jump rows are deleted and rewritten from
                                // survey_logic. Any chain_question entries are stored as full
                                // questions of their own, with the same image handling as
                                // top-level questions.
                                if (questions.has("survey_logic")) {
                                    JSONArray survey_logic = questions.getJSONArray("survey_logic");
                                    try {
                                        database.deleteJumpDisplayOrdersByQuestionnaireId(questionID);

                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    for (int sl = 0; sl < survey_logic.length(); sl++) {
                                        JSONObject surveyLogic = survey_logic
                                                .getJSONObject(sl);
                                        String question_order = surveyLogic.getString("question_order");
                                        String option_id = surveyLogic.getString("option_id");
                                        String jump_display_order = surveyLogic.getString("jump_display_order");
                                        String logic_type = surveyLogic.getString("logic_type");
                                        String survey_logic_id = surveyLogic.getString("survey_logic_id");
                                        database.insertJumpDisplayOrder(database, questionID, question_order, option_id, jump_display_order, logic_type, survey_logic_id);
                                        if (surveyLogic.has("chain_question")) {
                                            JSONArray chain_questions = surveyLogic.getJSONArray("chain_question");
                                            System.out.println("Chain Question " + chain_questions);
                                            for (int c = 0; c < chain_questions.length(); c++) {
                                                JSONObject chainQuestions = chain_questions.getJSONObject(c);
                                                String _questionID = chainQuestions.getString("questionID");
                                                String _uniquecode = chainQuestions.getString("uniquecode");
                                                String _creationdate = chainQuestions.getString("creationdate");
                                                String _lastupdate = chainQuestions.getString("lastupdate");
                                                String _questionnaireID = chainQuestions.getString("questionnaireID");
                                                String _status = chainQuestions.getString("status");
                                                String _required = chainQuestions.getString("required");
                                                String _other = chainQuestions.getString("other");
                                                String _question_type = chainQuestions.getString("question_type");
                                                String _field_type = chainQuestions.getString("field_type");
                                                String _question = chainQuestions.getString("question");
                                                String _option1 = chainQuestions.getString("option1");
                                                String _option2 = chainQuestions.getString("option2");
                                                String _option3 = chainQuestions.getString("option3");
                                                String _option4 = chainQuestions.getString("option4");
                                                String _option5 = chainQuestions.getString("option5");
                                                String _option6 = chainQuestions.getString("option6");
                                                String _option7 = chainQuestions.getString("option7");
                                                String _option8 = chainQuestions.getString("option8");
                                                String _option9 = chainQuestions.getString("option9");
                                                String _section_text = chainQuestions.getString("section_text");
                                                String _block_text = chainQuestions.getString("block_text");
                                                String _display_block = chainQuestions.getString("display_block");
                                                String _spporting_text = chainQuestions.getString("spporting_text");
                                                String _page_breaker = chainQuestions.getString("page_breaker");
                                                String _validation_option = chainQuestions.getString("validation_option");
                                                String _max_length = chainQuestions.getString("max_length");
                                                String _extras = chainQuestions.getString("divider") + "," + _page_breaker + "," + _validation_option + "," + _max_length;
                                                int _display_order = Integer.parseInt(chainQuestions.getString("display_order"));
                                                String _skip_logic_id = chainQuestions.getString("skip_logic_id");
                                                // A PDF link is handed to DownloadFile with the URL
                                                // in both arguments. An image link is saved as JPEG,
                                                // and option1 keeps only the file name, not the full
                                                // path that the Image Select branch stores.
                                                if (_question_type.equalsIgnoreCase("Brochure")) {
                                                    String filename = _option1.substring(_option1.lastIndexOf("/") + 1);
                                                    if (_option1.contains(".pdf")) {
                                                        if (!_option1.equalsIgnoreCase("")) {
                                                            System.out.println("System url " + _option1);
                                                            new DownloadFile().execute(_option1, _option1);
                                                        }
                                                    } else if (filename.contains(".jpeg") || filename.contains(".JPG") || filename.contains(".jpg") || filename.contains(".png")) {
                                                        System.out.println("option1 jpeg " + _option1);
                                                        Target mTarget = createJpegTarget(filename);
                                                        loadImage(mTarget, _option1.replace(" ", "%20"));
                                                        new File(mediaDirectory.getPath() + File.separator + filename);
                                                        System.out.println("option1 path" + filename);
                                                        _option1 = filename;
                                                    }
                                                }
                                                // Options 1 and 2 are downloaded in this branch
                                                // unconditionally, while options 3 and 4 are
                                                // downloaded only when not empty and otherwise
                                                // become "". Each downloaded option is replaced by
                                                // its local file path.
                                                if (_question_type.equals("Image Select")) {
                                                    String filename = _option1.substring(_option1.lastIndexOf("/") + 1);
                                                    String filename2 = _option2.substring(_option2.lastIndexOf("/") + 1);

                                                    Target mTarget = createPngTarget(filename);
                                                    Target target2 = createPngTarget(filename2);
                                                    _option1 = _option1.replace(" ", "%20");
                                                    _option2 = _option2.replace(" ", "%20");
                                                    System.out.println("newOption1 " + _option1);
                                                    System.out.println("newOption2 " + _option2);
                                                    loadImage(mTarget, _option1);

                                                    loadImage(target2, _option2);

                                                    File mediaFile1 = new File(mediaDirectory.getPath() + File.separator + filename);
                                                    File mediaFile2 = new File(mediaDirectory.getPath() + File.separator + filename2);
                                                    _option1 = mediaFile1.getPath();
                                                    _option2 = mediaFile2.getPath();
                                                    if (_option3.equals(null) || _option3.length() < 1) {
                                                        _option3 = "";
                                                    } else {
                                                        String filename3 = _option3.substring(_option3.lastIndexOf("/") + 1);
                                                        Target _mTarget = createPngTarget(filename3);
                                                        _option3 = _option3.replace(" ", "%20");
                                                        loadImage(_mTarget, _option3);
                                                        File mediaFile3 = new File(mediaDirectory.getPath() + File.separator + filename3);
                                                        _option3 = mediaFile3.getPath();
                                                    }

                                                    if (_option4.equals(null) || _option4.length() < 1) {
                                                        _option4 = "";

                                                    } else {
                                                        String filename4 = _option4.substring(_option4.lastIndexOf("/") + 1);
                                                        Target mTarget4 = createPngTarget(filename4);
                                                        _option4 = _option4.replace(" ", "%20");
                                                        loadImage(mTarget4, _option4);
                                                        File mediaFile4 = new File(mediaDirectory.getPath() + File.separator + filename4);
                                                        _option4 = mediaFile4.getPath();
                                                    }
                                                }
                                                // Chain questions get the same extra_images handling
                                                // as top-level questions.
                                                String _newExtraImages = chainQuestions.getString("extra_images");
                                                if (_newExtraImages.length() > 3) {
                                                    String filename = _newExtraImages.substring(_newExtraImages.lastIndexOf("/") + 1);
                                                    Target mTarget = createPngTarget(filename);
                                                    _newExtraImages = _newExtraImages.replace(" ", "%20");
                                                    loadImage(mTarget, _newExtraImages);
                                                    File mediaFile = new File(mediaDirectory.getPath() + File.separator + filename);
                                                    _newExtraImages = mediaFile.getPath();
                                                    System.out.println("Image Path Chain" + extra_images);
                                                }

                                                // The row id returned for a chain question is not
                                                // checked.
                                                database
                                                        .insertSurveyQuestion(
                                                                database, _questionID,
                                                                _uniquecode,
                                                                _creationdate,
                                                                _lastupdate,
                                                                _questionnaireID,
                                                                _status,
                                                                _required,
                                                                _other, _question_type,
                                                                _field_type, _question, _option1, _option2,
                                                                _option3,
                                                                _option4,
                                                                _option5,
                                                                _option6,
                                                                _option7,
                                                                _option8,
                                                                _option9, _newExtraImages, _section_text, _block_text, _display_block, _spporting_text, _extras, _display_order, _skip_logic_id);
                                            }
                                        }
                                    }
                                }

                                // This top-level brochure check tests the file name for ".pdf",
                                // while the chain version tests the whole option1 text.
                                if (question_type.equalsIgnoreCase("Brochure")) {
                                    String filename = option1.substring(option1.lastIndexOf("/") + 1);
                                    System.out.println("filename " + filename);
                                    if (filename.contains(".pdf")) {
                                        if (!option1.equalsIgnoreCase("")) {
                                            System.out.println("System url " + option1);
                                            new DownloadFile().execute(option1, option1);
                                        }
                                    } else if (filename.contains(".jpeg") || filename.contains(".JPG") || filename.contains(".jpg") || filename.contains(".png")) {
                                        System.out.println("option1 jpeg " + option1);
                                        Target mTarget = createJpegTarget(filename);
                                        loadImage(mTarget, option1.replace(" ", "%20"));
                                        new File(mediaDirectory.getPath() + File.separator + filename);
                                        System.out.println("option1 path" + filename);
                                        option1 = filename;
                                    }
                                }
                                if (question_type.equals("Image Select")) {
                                    String filename = option1.substring(option1.lastIndexOf("/") + 1);
                                    String filename2 = option2.substring(option2.lastIndexOf("/") + 1);

                                    Target mTarget = createPngTarget(filename);
                                    Target target2 = createPngTarget(filename2);
                                    option1 = option1.replace(" ", "%20");
                                    option2 = option2.replace(" ", "%20");
                                    loadImage(mTarget, option1);

                                    loadImage(target2, option2);

                                    File mediaFile1 = new File(mediaDirectory.getPath() + File.separator + filename);
                                    File mediaFile2 = new File(mediaDirectory.getPath() + File.separator + filename2);
                                    option1 = mediaFile1.getPath();
                                    option2 = mediaFile2.getPath();
                                    if (option3.equals(null) || option3.length() < 1) {
                                        option3 = "";
                                    } else {
                                        String filename3 = option3.substring(option3.lastIndexOf("/") + 1);
                                        Target target3 = createPngTarget(filename3);
                                        option3 = option3.replace(" ", "%20");
                                        loadImage(target3, option3);
                                        File mediaFile3 = new File(mediaDirectory.getPath() + File.separator + filename3);
                                        option3 = mediaFile3.getPath();
                                    }

                                    if (option4.equals(null) || option4.length() < 1) {
                                        option4 = "";

                                    } else {
                                        String filename4 = option4.substring(option4.lastIndexOf("/") + 1);
                                        Target target4 = createPngTarget(filename4);
                                        option4 = option4.replace(" ", "%20");
                                        loadImage(target4, option4);
                                        File mediaFile4 = new File(mediaDirectory.getPath() + File.separator + filename4);
                                        option4 = mediaFile4.getPath();
                                    }
                                }
                                // A result of -1 or less shows a database error toast, and the
                                // loop still goes on.
                                long row_id = database
                                        .insertSurveyQuestion(
                                                database, questionID, uniquecode,
                                                creationdate, lastupdate,
                                                questionnaireID, status, required,
                                                other, question_type,
                                                field_type, question, option1, option2,
                                                option3,
                                                option4,
                                                option5,
                                                option6,
                                                option7,
                                                option8,
                                                option9, extra_images, section_text, block_text, display_block, spporting_text, extras, display_order, skip_logic_id);
                                if (row_id <= -1) {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong_with_db),
                                            Toast.LENGTH_SHORT).show();
                                    Log.i("database", "something wrong...");
                                } else {
                                    Log.i("database", "success" + questionnaireID);
                                }

                            }
                            // Makes sure every field name exists in the shared fields table,
                            // adding unknown ones, so that getFieldId below finds an id for each.
                            for (int i = 0; i < customerFileds.length(); i++) {
                                JSONObject fields = customerFileds.getJSONObject(i);
                                String fieldname = fields.getString("fieldname");
                                int fieldId = database.getFieldId(database, fieldname);
                                if (fieldId < 0) {
                                    database.insertField(database, fieldname);
                                }

                            }

                            // currentQuestionnaireId is set to the requested id before the
                            // question loop, so the associations below are written under it even
                            // when this reply has no questions.
                            try {
                                // The survey's existing field links are deleted first, so the loop
                                // below rebuilds them from this reply alone.
                                System.out.println("Delete Item Form " + database.deleteFieldAssociationsByQuestionnaireId(currentQuestionnaireId));
                            } catch (Exception e) {
                            }
                            try {
                                for (int i = 0; i < customerFileds.length(); i++) {
                                    Log.i("customerFileds insert", "" + i);
                                    String questionnaireId = currentQuestionnaireId;
                                    JSONObject customerFiled = customerFileds.getJSONObject(i);
                                    String fieldname = customerFiled.getString("fieldname");
                                    int fieldId = database.getFieldId(database, fieldname);
                                    String requiredA = customerFiled.getString("required");
                                    String fieldType = customerFiled.getString("field_type");
                                    String min_length = customerFiled.getString("min_length");
                                    String max_length = customerFiled.getString("max_length");
                                    String option_values = "";
                                    try {
                                        // option_value is optional; when it is absent, the field
                                        // is linked with "".
                                        option_values = customerFiled.getString("option_value");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Log.i("customerFileds insert", questionnaireId + "  " + fieldId + " " + requiredA + " " + fieldType + "  " + option_values);
                                    // The index i is stored as the field's order, so the server's
                                    // array order is kept.
                                    database.insertFieldAssociation(
                                            database, questionnaireId, fieldId, requiredA, fieldType, option_values, i, min_length, max_length
                                    );

                                }
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                        // Reached whether or not the storage block above failed, so one bad survey
                        // does not stop the others.
                        loadQuestions(position + 1);

                    } catch (JSONException e) {
                        // if the server returns a non-JSON reply, this will get
                        // caught, and alert the user
                        try {
                            // A non-JSON reply ends the chain here: no later survey is loaded and
                            // syncPending keeps its value.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.failed_to_sync),
                                    Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        } catch (Exception e1) {
                        }

                        try {
                            if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                                HomeFragment.stopRefreshing();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        Log.i("response", "json error");
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure also ends the question chain without calling loadQuestions
                    // again.
                    Log.i("response", error.toString());
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT).show();

                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }

                    try {
                        if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                            HomeFragment.stopRefreshing();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }

                @Override
                public Map<String, String> getParams() {
                    // Sends the same POST form fields as loadSurveyList, plus the id being loaded;
                    // position is captured when the request is built.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("device_token", session.getRtoken());
                    headers.put("device_uuid", session.getDeviceId());
                    headers.put("key", getResources().getString(R.string.project_api_key));
                    headers.put("questionnaireID", questionnaireIds.get(position));
                    Log.i("autoLogin: loadQ", headers.keySet().toString());
                    System.out.println("Alex Morgan " + headers.keySet().toString());
                    return headers;
                }
            };
            // Add the request to the RequestQueue.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // The retry policy set above allows 60000 ms per attempt, with one retry.
            MyRequestQueue.add(MyStringRequest);
        } else {
            // End of the question chain. If answers are still uploading, the upload chain's own
            // end sees syncPending false and finishes the sync.
            syncPending = false;
            loadingLayout.setVisibility(View.GONE);
            if (!hasAnswers) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.sync_complete),
                        Toast.LENGTH_SHORT).show();
                HomeFragment.loadSurveys();
                checkForUpdates();

            }
        }
    }

    /**
     * Splits the span into whole days plus the remaining hours, minutes and seconds. Example:
     * 95,400,000 ms (26.5 h) gives 1 day, 2 hours, 30 minutes and 0 seconds. A negative span, for
     * example after the clock moves back, gives negative fields, so no interval case in onCreate's
     * timer fires.
     */
    public void computeTimeDifference(Date startDate, Date endDate) {
        // Get msec from each, and subtract.
        long diff = endDate.getTime() - startDate.getTime();
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                diffDays,
                diffHours,
                diffMinutes,
                diffSeconds);
        elapsedDays = diffDays;
        elapsedHours = diffHours;
        elapsedMinutes = diffMinutes;
    }

    /**
     * Tries the store app URI first and falls back to the web page when no app can open it.
     */
    public void openPlayStore() {
        try {
            startActivity(buildStoreIntent("market://details"));
        } catch (final ActivityNotFoundException e) {
            startActivity(buildStoreIntent("http://play.google.com/store/apps/details"));
        }
    }


    /**
     * Starts a sync; it is called from onCreate, the auto-sync timer and the check-updates menu
     * item. It reloads unsent answers, shows the dialog and, when online and allowed, requests the
     * survey list. The rest of the sync runs from that request's callbacks.
     */
    public void refreshSurveys() {
        try {
            updatedSurveyIds.clear();
        } catch (Exception e) {
        }
        Log.i("testing", "refresh called");
        try {
            answerRecords.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAnswers();
        // The rows are already copied into answerRecords, so the cursor is closed here.
        answerCursor.close();

        try {
            progressDialog.show();
        } catch (Exception e) {
        }

        // Offline, the spinner and dialog are closed and a toast is shown; the online check below
        // then also fails, and syncPending is cleared.
        if (!isNetworkAvailable()) {
            try {
                if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                    HomeFragment.stopRefreshing();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT).show();
        }
        // This time string goes to loadSurveyList and is stored as the last sync time once the
        // server replies.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String currentDateandTime = sdf.format(new Date());
        Log.i("testing", "reached refresh");
        if (isNetworkAvailable()) {
            Log.i("testing", "network available");

            try {
                surveyRows.clear();
                questionnaireIds.clear();
            } catch (Exception e) {
                e.printStackTrace();

            }

            // When this session flag is true the list request proceeds; when it is false, only a
            // toast explains that response sync is off.
            if (session.isAllowSyncResponseOff()) {
                // The counter starts again at 0 when the last successful sync was on an earlier
                // day, so only today's syncs count against the daily limit.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String todayDate = dateFormat.format(new Date());
                if (!todayDate.equalsIgnoreCase(session.getMaximumCountReachDate())) {
                    session.setLastSyncCount(0);
                }
                // Counts 0 to 49 are allowed, so at most 50 list requests succeed per day. At 49
                // the request goes out and a success stores 50, after which this branch shows the
                // limit toast.
                if (session.getLastSyncCount() <= 49) {
                    loadSurveyList(currentDateandTime);
                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    Toast.makeText(this, "Maximum sync requests finished for the day", Toast.LENGTH_SHORT).show();
                    try {
                        if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                            HomeFragment.stopRefreshing();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
                try {
                    if (HomeFragment.swipeRefreshLayout.isRefreshing()) {
                        HomeFragment.stopRefreshing();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(this, "Sync Responses currently OFF. You can change this under SETTINGS", Toast.LENGTH_SHORT).show();
            }
        } else {
            syncPending = false;
        }
    }

    /** Picasso holds a target only weakly: each one is kept here, or it may be collected and its file never written. */
    private final List<Target> downloadTargets = new ArrayList<Target>();

    /**
     * Each target is added to downloadTargets before its load starts and stays there for the life
     * of the activity.
     */
    public void loadImage(Target target, String url) {
        downloadTargets.add(target);
        Picasso.with(getApplicationContext())
                .load(url)
                .into(target);
        System.out.println("Image Data " + url);
    }

    /**
     * Returns a Picasso target that, once the bitmap arrives, writes it as PNG on a new thread to
     * the app folder under the given name; the quality value is ignored for PNG. A failed download
     * writes nothing, so the path already stored in the database may name a file that is not
     * there.
     */
    public Target createPngTarget(String filename) {
        final String fileName = filename;
        return new Target() {

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("Testing", "getOutputMediaFile calling");
                        File mediaFile = getOutputMediaFile(0, fileName);

                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(
                                    mediaFile);
                            bitmap
                                    .compress(Bitmap.CompressFormat.PNG, 80,
                                            fileOutputStream);
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {

            }

        };
    }

    /**
     * Works like createPngTarget but writes JPEG at quality 80; it is used for welcome and
     * brochure images.
     */
    public Target createJpegTarget(String filename) {
        final String fileName = filename;
        return new Target() {

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("Testing", "getOutputMediaFile calling");
                        File mediaFile = getOutputMediaFile(0, fileName);

                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(
                                    mediaFile);
                            bitmap
                                    .compress(Bitmap.CompressFormat.JPEG, 80,
                                            fileOutputStream);
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {

            }

        };
    }

    /**
     * Asks reviewManager for a ReviewInfo; the result goes to onReviewTask, which launches the
     * flow only on success.
     */
    public void requestReview() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            onReviewTask(task);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        System.out.println("CAMERA_CAPTURE_IMAGE_REQUEST_CODE Home Activity" + requestCode + "resultCode " + resultCode
        );


        // After logging, the result is passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reverse-geocodes the session's stored coordinates in the background. The session's ISO code
     * is replaced only when the new code is not empty and the session already holds a non-empty
     * code.
     */
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Void> {

        public String cachedAddress = "";

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            double lat = session.getLatitude();
            double lng = session.getLongitude();
            try {
                String countryIso = countryCodeFromLatLng(lat, lng);
                if (!countryIso.equalsIgnoreCase("") && !session.getCountryIso().equalsIgnoreCase("")) {
                    session.setCountryIso(countryIso);
                }
            } catch (IllegalArgumentException ex) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
        }
    }

    /**
     * Slide menu item click listener
     */
    public class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        private SlideMenuClickListener() {
        }

        /**
         * The clicked position is the drawer item index and maps directly to a case in
         * selectDrawerItem.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // display view for selected nav drawer item
            selectDrawerItem(position);
        }
    }

    /**
     * Displaying fragment view for selected nav drawer list item
     */
    private void selectDrawerItem(int position) {

        // Positions 0, 1, 2, 4, 5 and 7 replace the container fragment and add a back-stack entry,
        // even when the same screen is chosen again. Position 3 opens the share chooser, 6 opens
        // an email to support, and 8 logs out unless kiosk mode is on. The drawer is closed only
        // after a fragment switch.
        switch (position) {
            case 0:
                // home

                if (homeFragment != null) {

                    getFragmentManager().beginTransaction().replace(R.id.frame_container, homeFragment).addToBackStack(null).commit();
                    // update selected item and title, then close the drawer
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    setTitle(drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                } else {
                    // error in creating fragment
                    Log.e("MainActivity", "Error in creating fragment");
                }
                break;
            case 1:
                if (accountFragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, accountFragment).addToBackStack(null).commit();
                    // update selected item and title, then close the drawer
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    setTitle(drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                } else {
                    // error in creating fragment
                    Log.e("MainActivity", "Error in creating fragment");
                }
                break;
            case 2:
                if (pPrivacy != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, pPrivacy).addToBackStack(null).commit();
                    // update selected item and title, then close the drawer
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    setTitle(drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                } else {
                    // error in creating fragment
                    Log.e("MainActivity", "Error in creating fragment");
                }
                break;
            case 3:
                shareApp();
                break;

            case 4:
                System.out.println("View Responces " + session.getViewResponse());

                if (responsesFragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, responsesFragment).addToBackStack(null).commit();
                    // update selected item and title, then close the drawer
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    // The responses screen's title is prefixed with "Preview ".
                    setTitle("Preview " + drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                }


                break;
            case 5:

                if (settingFragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, settingFragment).addToBackStack(null).commit();
                    // update selected item and title, then close the drawer
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    setTitle(drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                } else {
                    // error in creating fragment
                    Log.e("MainActivity", "Error in creating spinner fragment");
                }
                break;
            case 6:
                // The subject combines the session email, the words Account Support and the
                // current time in yyyy-MM-dd HH:mm format.
                String mDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime());
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "support@pollwise.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, session.getEmail() + " " + "Account Support" + " " + mDate);
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(intent, "Chooser Title"));
                break;
            case 7:
                if (permissionFragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, permissionFragment).addToBackStack(null).commit();
                    slideMenuList.setItemChecked(position, true);
                    slideMenuList.setSelection(position);
                    setTitle(drawerItemTitles[position]);
                    drawerLayout.closeDrawer(slideMenuList);
                } else {
                    Log.e("MainActivity", "Error in creating fragment");
                }
                break;
            case 8:
                if (session.isKiosMode()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message),
                            Toast.LENGTH_SHORT).show();
                } else {
                    confirmLogout();
                }
                break;
            default:
                break;
        }


    }

}
