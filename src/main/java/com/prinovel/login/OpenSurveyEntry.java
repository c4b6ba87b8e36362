/*
 * An entry screen that takes a six-digit survey ID, fetches that survey from the server and stores
 * it on the device before opening the survey flow. Digits are typed into one hidden numeric field.
 * Its text watcher copies each character into six visible boxes and submits automatically when the
 * sixth digit arrives; the submit button can also submit. loadSurvey posts the ID with Volley and
 * parses the reply. It writes the survey, its questions, jump logic and customer fields through
 * DatabaseOperations, and starts background image saves into a DCIM subfolder. It then picks a
 * GDPR, welcome or survey screen, sets session flags, and opens that screen after a fixed delay.
 * The static folderName set in onCreate, the static request queue and the list of Picasso targets
 * are shared state that the download helpers depend on.
 */
package com.prinovel.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinovel.MySingletone;
import com.prinovel.R;
import com.prinovel.dashboard.HttpsTrustManager;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.DownloadFile;
import com.prinovel.general.KeyboardUtil;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.GDPRAlert;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the click, focus, key, text and touch listener for its own
 * views, so each callback below switches on the view ID to tell its sources apart.
 */
public class OpenSurveyEntry extends Activity implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher, View.OnTouchListener, View.OnClickListener {
    /**
     * Display-only boxes for the six digits. Typing never stays in them, because a focused box
     * hands focus to pinHiddenInput, and their text is always rewritten from that field's
     * contents.
     */
    public EditText digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6;
    /**
     * Touching this layout only hides the soft keyboard; the touch is not consumed.
     */
    public LinearLayout forgetPasswordLayout;
    /**
     * Holds the digits actually typed. Its length decides which box onTextChanged fills, and which
     * box onKey clears on delete.
     */
    private EditText pinHiddenInput;
    public UserSessionManager sessionManager;
    public KeyboardUtil keyboardUtil;
    public Button submitButton;
    private boolean keyboardVisible = true;
    private boolean inputEnabled = true;
    private int focusedIndex = 0;
    /**
     * Created in onCreate and shown by loadSurvey. It is dismissed on every failure path, or just
     * before navigation in startNextActivity.
     */
    public ProgressDialog progressDialog;
    /**
     * Filled from the server reply in loadSurvey. questionnaireId comes from the question entries
     * rather than from surveyDetails, and each question overwrites it, so the last question's
     * value is what the bundles and field associations receive.
     */
    private String screenType, title, questionnaireId, completionText;
    public DatabaseOperations databaseOperations;
    /**
     * folderName is static because the static getOutputMediaFile reads it. It is assigned in
     * onCreate, so file saves need that method to have run first.
     */
    public static String folderName, imageUrl;
    private ArrayList<HashMap<String, String>> cachedRows;
    /**
     * The DCIM/folderName directory. Every local image path stored in the database or the session
     * is built from it, and getOutputMediaFile writes into the same place.
     */
    public File imageDirectory;


    /**
     * Sets up the action bar, theme, views, progress dialog, storage paths and database, then
     * wires the listeners. The listeners must be attached last, because they call into the fields
     * assigned above them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_survey_entry);

        // Looks up the platform's own action bar title view by its resource name in the "android"
        // package, so that its text can be coloured white.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = (TextView) findViewById(titleId);
        abTitle.setTextColor(Color.WHITE);
        // A transparent icon plus the back-arrow logo, with the home button enabled, makes a tap
        // on the logo arrive in onOptionsItemSelected as android.R.id.home.
        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        android.R.color.transparent)));
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setTitle("  Anonymous Survey");
        getActionBar().setLogo(R.drawable.ic_arrow_back_white);
        getActionBar().setHomeButtonEnabled(true);

        // Both stored coordinates are reset to 0.0 every time this screen is created, before any
        // survey is loaded.
        sessionManager = new UserSessionManager(getApplicationContext());
        sessionManager.setLatitude(0.0);
        sessionManager.setLongitude(0.0);

        // A theme value of "one", in any letter case, swaps the action bar colour and the app
        // theme. The submit button gets a matching restyle below.
        if (sessionManager.getTheme().equalsIgnoreCase("one"))
        {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primaryColorOne)));
            setTheme(R.style.AppThemeOne);
        }

        // These values are read from resources here, before any download or file save can need
        // folderName.
        folderName = getResources().getString(R.string.folder_name);
        imageUrl = getResources().getString(R.string.image_url);

        keyboardUtil = new KeyboardUtil();

        // The six boxes in left-to-right order. onClick, onTextChanged, onKey and clearInputs all
        // rely on this numbering.
        digitInput1 = (EditText) findViewById(R.id.et_mobile1);
        digitInput2 = (EditText) findViewById(R.id.et_mobile2);
        digitInput3 = (EditText) findViewById(R.id.et_mobile3);
        digitInput4 = (EditText) findViewById(R.id.et_mobile4);
        digitInput5 = (EditText) findViewById(R.id.et_mobile5);
        digitInput6 = (EditText) findViewById(R.id.et_mobile6);

        pinHiddenInput = (EditText) findViewById(R.id.pin_hidden_edittext);
        forgetPasswordLayout = (LinearLayout) findViewById(R.id.ll_forget_password);
        submitButton = (Button) findViewById(R.id.buttonSubmit);
        // A tap on submit goes to onClick, which only acts when the view ID is buttonSubmit.
        submitButton.setOnClickListener(this);

        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            submitButton.setBackgroundResource(R.drawable.button_background_selector_resves_one);
            submitButton.setTextColor(getResources().getColor(R.color.mdtp_white));
        }
        // Touching the forget-password area routes to onTouch, which hides the keyboard.
        forgetPasswordLayout.setOnTouchListener(this);

        // The dialog is indeterminate and cannot be cancelled, so only the code paths that call
        // dismiss can remove it while a survey loads.
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setIndeterminate(true);
         progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
         progressDialog.isIndeterminate();
         progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading survey");

        // Built as the external DCIM directory plus a separator plus folderName, which matches the
        // path that getOutputMediaFile computes.
        imageDirectory = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + folderName);
        databaseOperations = new DatabaseOperations(getApplicationContext());

        // Every change to the hidden field runs onTextChanged, which keeps the six boxes in step
        // with it.
        pinHiddenInput.addTextChangedListener(this);

        // Focus on any box is redirected to the hidden field by onFocusChange.
        digitInput1.setOnFocusChangeListener(this);
        digitInput2.setOnFocusChangeListener(this);
        digitInput3.setOnFocusChangeListener(this);
        digitInput4.setOnFocusChangeListener(this);
        digitInput5.setOnFocusChangeListener(this);
        digitInput6.setOnFocusChangeListener(this);

        // All seven fields share onKey, but it only acts on the delete key from the hidden field.
        digitInput1.setOnKeyListener(this);
        digitInput2.setOnKeyListener(this);
        digitInput3.setOnKeyListener(this);
        digitInput4.setOnKeyListener(this);
        digitInput5.setOnKeyListener(this);
        digitInput6.setOnKeyListener(this);
        pinHiddenInput.setOnKeyListener(this);


    }

    /**
     * Submits only when each of the six boxes holds exactly one character. The characters are
     * joined in box order, so "4","0","1","7","2","9" becomes "401729".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSubmit:
                if (digitInput1.getText().length() == 1 && digitInput2.getText().length() == 1 && digitInput3.getText().length() == 1 && digitInput4.getText().length() == 1 && digitInput5.getText().length() == 1 && digitInput6.getText().length() == 1) {
                    loadSurvey(digitInput1.getText().toString() + digitInput2.getText().toString() + digitInput3.getText().toString() + digitInput4.getText().toString() + digitInput5.getText().toString() + digitInput6.getText().toString());
                } else {
                    // Any box that is empty ends here with a toast, and no request is sent.
                    Toast.makeText(getApplicationContext(), "Please enter a Survey ID to Anonymous Survey", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Whichever box gains focus, focus moves to the hidden field and the keyboard is shown for it.
     * A tap on box 4 therefore still types at the end of the hidden field. Losing focus does
     * nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_mobile1:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;

            case R.id.et_mobile2:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;

            case R.id.et_mobile3:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;

            case R.id.et_mobile4:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;

            case R.id.et_mobile5:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;

            case R.id.et_mobile6:
                if (hasFocus) {
                    enableNumericInput(pinHiddenInput);
                    showKeyboard(pinHiddenInput);
                }
                break;
        }
    }

    /**
     * Returns false so the touch is not consumed, and other handlers on the layout still receive
     * it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.ll_forget_password:
                KeyboardUtil.hideKeyboard(OpenSurveyEntry.this);
                break;
        }
        return false;
    }

    /**
     * Handles the delete key on the hidden PIN field by clearing the last digit
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events count, so each key press is handled once, not again on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.pin_hidden_edittext:

                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Picks the box to clear from the length before the deletion. With four
                        // digits typed, box 4 is emptied.
                        if (pinHiddenInput.getText().length() == 6) {
                            digitInput6.setText("");
                        } else if (pinHiddenInput.getText().length() == 5) {
                            digitInput5.setText("");
                        } else if (pinHiddenInput.getText().length() == 4) {
                            digitInput4.setText("");
                        } else if (pinHiddenInput.getText().length() == 3) {
                            digitInput3.setText("");
                        } else if (pinHiddenInput.getText().length() == 2) {
                            digitInput2.setText("");
                        } else if (pinHiddenInput.getText().length() == 1) {
                            digitInput1.setText("");
                        }

                        // Removes the last character from the hidden field. That fires
                        // onTextChanged with the shorter length. On an empty field this step is
                        // skipped, but the key is still consumed.
                        if (pinHiddenInput.length() > 0)
                            pinHiddenInput.setText(pinHiddenInput.getText().subSequence(0, pinHiddenInput.length() - 1));

                        // Consuming the delete key keeps the hidden field from processing it again
                        // on its own.
                        return true;
                    }
                    break;

            }
        }
        return false;

    }

    /**
     * The home arrow set up in onCreate closes this screen. Other menu items fall through to the
     * platform.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * s is the hidden field's whole text, and its length picks one branch. The branch writes the
     * newest character into its box, clears the boxes after it, and highlights the next card. For
     * example, typing 4 then 7 gives length 2: box 2 shows "7", boxes 3 to 6 are cleared, card 2
     * goes back to scale 1.0 and card 3 is stretched to 1.05. A length above six matches no branch
     * and changes nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // An empty field happens at start, after deleting every digit, or after clearInputs. Here
        // the first card is highlighted as the place to type.
        if (s.length() == 0) {
            digitInput1.setCursorVisible(true);
            CardView card1 = (CardView) findViewById(R.id.card1);
            card1.setScaleY((float) 1.05);

        } else if (s.length() == 1) {
            digitInput1.setText("" + s.charAt(0));
            CardView card1 = (CardView) findViewById(R.id.card1);
            card1.setScaleY((float) 1.0);


            CardView card2 = (CardView) findViewById(R.id.card2);
            card2.setScaleY((float) 1.05);
            digitInput2.setText("");
            digitInput2.setCursorVisible(true);
            digitInput3.setText("");
            digitInput4.setText("");
            digitInput5.setText("");
            digitInput6.setText("");
        } else if (s.length() == 2) {
            digitInput2.setText("" + s.charAt(1));
            digitInput3.setText("");

            CardView card2 = (CardView) findViewById(R.id.card2);
            card2.setScaleY((float) 1.0);

            CardView card3 = (CardView) findViewById(R.id.card3);
            card3.setScaleY((float) 1.05);
            digitInput4.setText("");
            digitInput5.setText("");
            digitInput6.setText("");
        } else if (s.length() == 3) {
            digitInput3.setText("" + s.charAt(2));
            CardView card3 = (CardView) findViewById(R.id.card3);
            card3.setScaleY((float) 1.0);

            CardView card4 = (CardView) findViewById(R.id.card4);
            card4.setScaleY((float) 1.05);
            digitInput4.setCursorVisible(true);
            digitInput4.setText("");
            digitInput5.setText("");
            digitInput6.setText("");
        } else if (s.length() == 4) {
            digitInput4.setText("" + s.charAt(3));
            CardView card4 = (CardView) findViewById(R.id.card4);
            card4.setScaleY((float) 1.0);

            CardView card5 = (CardView) findViewById(R.id.card5);
            card5.setScaleY((float) 1.05);
            digitInput5.setText("");
            digitInput6.setText("");
        } else if (s.length() == 5) {
            CardView card5 = (CardView) findViewById(R.id.card5);
            card5.setScaleY((float) 1.0);

            CardView card6 = (CardView) findViewById(R.id.card6);
            card6.setScaleY((float) 1.05);

            digitInput5.setText("" + s.charAt(4));
            digitInput6.setText("");

        } else if (s.length() == 6) {
            digitInput6.setText("" + s.charAt(5));


            CardView card6 = (CardView) findViewById(R.id.card6);
            card6.setScaleY((float) 1.0);

            // The keyboard is hidden before the request starts, because the entry is complete.
            hideKeyboard(digitInput6);
            // This is the same check and concatenation as onClick. If a box still lacks its single
            // character, the toast shows and nothing is sent.
            if (digitInput1.getText().length() == 1 && digitInput2.getText().length() == 1 && digitInput3.getText().length() == 1 && digitInput4.getText().length() == 1 && digitInput5.getText().length() == 1 && digitInput6.getText().length() == 1) {
                loadSurvey(digitInput1.getText().toString() + digitInput2.getText().toString() + digitInput3.getText().toString() + digitInput4.getText().toString() + digitInput5.getText().toString() + digitInput6.getText().toString());
            } else {
                Toast.makeText(getApplicationContext(), "Please enter a Survey ID to Anonymous Survey", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Enables numeric input on the given field and focuses it
     */
    public static void enableNumericInput(EditText editText) {
        if (editText == null)
            return;
        editText.setEnabled(true);
        // The focus request is what moves input away from a tapped box and into this field.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Shows the soft keyboard for the given field
     */
    public void showKeyboard(EditText editText) {
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Hides the soft keyboard for the given field
     */
    public void hideKeyboard(EditText editText) {
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Stores the ID in the app-wide singleton, shows the dialog and queues a POST. Everything
     * after that happens in the callbacks, which Volley delivers on the main thread. Each path
     * either navigates away after a delay or dismisses the dialog and shows a toast.
     */
    private void loadSurvey(final String questionnaireID) {
        MySingletone.getInstance().surveyId = questionnaireID;
        // The endpoint is the server_url resource with "getSurveyBySurveyID" appended. trim strips
        // any surrounding whitespace from the joined string.
        final String url_LoadSurvey = getResources().getString(R.string.server_url);
        progressDialog.show();
        KeyboardUtil.hideKeyboard(OpenSurveyEntry.this);
        String url = (url_LoadSurvey + "getSurveyBySurveyID").trim();
        Log.i("url", url);

        // All requests from this screen go through the one static queue, which is created the
        // first time it is needed.
        RequestQueue queue = getRequestQueue();
        HttpsTrustManager.install();
        // The body comes from getParams below, and the reply is handled as a plain string that is
        // parsed into JSON.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The entry boxes are cleared before the reply is examined, so a failed ID has to
                // be typed again in full.
                clearInputs();
                Log.i("response LoadQ", response);
                try {
                    String eu_countries_user_status = null;
                    String image_path = "";
                    String welcomeImage = "";
                    // Any JSONException, including a missing required key anywhere below, jumps to
                    // the catch that shows "Failed to Sync". Rows already written to the database
                    // stay there.
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String message_text = "";
                    String completion_text = "";
                    String contact_form_name = "";
                    // Only the exact, case-sensitive status "Success" counts as a loaded survey.
                    if (status.equals("Success")) {
                        JSONObject upperObject = object.getJSONObject("data");
                        // Both arrays are required. If either is missing, an exception is thrown
                        // before anything is stored.
                        JSONArray questions = upperObject.getJSONArray("listOfQuestion");
                        JSONArray fields = upperObject.getJSONArray("customerFileds");

                        // Only the first entry of surveyDetails is read; any further entries are
                        // ignored.
                        JSONObject surveyDetails = upperObject.getJSONArray("surveyDetails").getJSONObject(0);
                        String questionnaireID = surveyDetails.getString("questionnaireID");
                        String creationdate = surveyDetails.getString("creationdate");
                        String lastupdate = surveyDetails.getString("lastupdate");
                        String uniquecode = surveyDetails.getString("uniquecode");
                        String companyID = surveyDetails.getString("companyID");
                        String agentID = surveyDetails.getString("agentID");
                        screenType = surveyDetails.getString("screen_type");
                        String qStatus = surveyDetails.getString("status");
                        title = surveyDetails.getString("title");
                        String font = surveyDetails.getString("font");
                        String version = surveyDetails.getString("version");
                        surveyDetails.getString("message_type");
                        String logoFileName = surveyDetails.getString("logoimage");
                        String welcomeType = surveyDetails.getString("welcome_type");
                        contact_form_name = surveyDetails.getString("contact_form_name");

                        String eu_countries_status = surveyDetails.getString("eu_countries_status");
                        String privacy_data_security_policy = surveyDetails.getString("privacy_data_security_policy");
                        String data_retention_policy = surveyDetails.getString("data_retention_policy");
                        String company_name = surveyDetails.getString("company_name");
                        String company_disclaimer = surveyDetails.getString("company_disclaimer");
                        String gdpr_officer_email = surveyDetails.getString("gdpr_officer_email");

                        // The GDPR texts go into the session for the screens that come later.
                        sessionManager.setPrivacyDataSecurityPolicy(privacy_data_security_policy);
                        sessionManager.setCompanyName(company_name);
                        sessionManager.setDataRetentionPolicy(data_retention_policy);
                        sessionManager.setDisclaimer(company_disclaimer);
                        sessionManager.setGdprOfficeEmail(gdpr_officer_email);
                        // The value "On", in any letter case, turns GDPR handling on. Any other
                        // value turns it off, and that choice picks the next screen further down.
                        if (eu_countries_status.equalsIgnoreCase("On")) {
                            sessionManager.setGdprOnOff(true);
                        } else {
                            sessionManager.setGdprOnOff(false);
                        }

                        // This key is optional. When it is absent, the stored value is left
                        // untouched; when reading it fails, an empty string is stored instead.
                        if(surveyDetails.has("eu_countries_user_status")){
                            try{
                                eu_countries_user_status = surveyDetails.getString("eu_countries_user_status");
                                sessionManager.setEuCountriesUserStatus(eu_countries_user_status);
                            }catch (Exception e){
                                eu_countries_user_status = "";
                                sessionManager.setEuCountriesUserStatus(eu_countries_user_status);
                            }
                        }

                        // The local file name is everything after the last slash of welcome_image.
                        // For example, "img/welcome pic.jpg" gives "welcome pic.jpg".
                        String bitmapPath = surveyDetails.getString("welcome_image");
                        String imageFileName = bitmapPath.substring(bitmapPath.lastIndexOf("/") + 1);
                        message_text = surveyDetails.getString("welcome_text");

                        // Only welcome types "1" and "2" download an image; for any other type,
                        // image_path stays empty.
                        if (welcomeType.equalsIgnoreCase("1") || welcomeType.equalsIgnoreCase("2")) {
                            Target target1 = createImageTarget(imageFileName);
                            // Spaces are encoded as %20 only for the download URL. The saved file
                            // keeps the raw name.
                            bitmapPath = bitmapPath.replace(" ", "%20");
                            loadImageIntoTarget(target1, bitmapPath);

                            // The local path is computed now, while Picasso writes the file later
                            // on another thread. The path can name a file that does not exist yet.
                            File f1 = new File(imageDirectory.getPath() + File.separator + imageFileName);
                            image_path = f1.getPath();
                        }
                        // The stored value is the type and the path joined with a comma. Type "2"
                        // gives "2,<path>", and type "3" gives "3," because there is no image.
                        welcomeImage = welcomeType + "," + image_path;

                        String unique_code1 = surveyDetails.getString("com_uniquecode");
                        sessionManager.setUniqueCode(unique_code1);
                        // An empty logoimage skips the download, and the stored logo path is then
                        // left as it was.
                        if (!logoFileName.equals("")) {
                            getResources().getString(R.string.upload_url);
                            String fileName = logoFileName.substring(logoFileName.lastIndexOf("/") + 1);
                            logoFileName = logoFileName.replace(" ", "%20");
                            // The logo is fetched with a Volley ImageRequest and saved as PNG,
                            // unlike the Picasso downloads used for the other images, which are
                            // saved as JPEG.
                            downloadImage(logoFileName, fileName);
                            File f1 = new File(imageDirectory.getPath() + File.separator + fileName);
                            String path = f1.getPath();
                            // The session stores the expected local path right away, before the
                            // download has finished.
                            sessionManager.setLogo(path);
                            Log.i("logo file path", path);

                        }
                        completion_text = surveyDetails.getString("completion_text");
                        completionText = completion_text;


                        // If the survey row fails to insert, the stack trace is printed and
                        // parsing goes on to the questions.
                        try {
                            databaseOperations.insertSurvey(databaseOperations, questionnaireID, creationdate, version, lastupdate, uniquecode, companyID, agentID, message_text, qStatus, title, font, welcomeImage, completionText, "Contact Form");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i("customerFileds insert", fields.toString());

                        // Each question needs every key read below; a missing one throws and ends
                        // the whole handler. Optional sections and image downloads are handled
                        // before the row is inserted, so the stored options may be local paths
                        // instead of URLs.
                        for (int m = 0; m < questions.length(); m++) {
                            JSONObject surveyQuestions = questions.getJSONObject(m);

                            String questionID = surveyQuestions.getString("questionID");
                            String surveyQuestionUniquecode = surveyQuestions.getString("uniquecode");
                            String surveyQuestionCreationDate = surveyQuestions.getString("creationdate");
                            String surveyQuestionLastUpdate = surveyQuestions.getString("lastupdate");
                            String surveyQuestionquestionnaireID = surveyQuestions.getString("questionnaireID");
                            // Overwritten on every pass, so after the loop it holds the last
                            // question's questionnaireID. It keeps its earlier value when the list
                            // is empty.
                            questionnaireId = surveyQuestionquestionnaireID;
                            String surveyQuestionStatus = surveyQuestions.getString("status");
                            String surveyQuestionRequired = surveyQuestions.getString("required");
                            String surveyQuestionOther = surveyQuestions.getString("other");
                            String questionType = surveyQuestions.getString("question_type");
                            String surveyQuestionFieldType = surveyQuestions.getString("field_type");
                            String surveyQuestion = surveyQuestions.getString("question");
                            String questionOption1 = surveyQuestions.getString("option1");
                            String questionOption2 = surveyQuestions.getString("option2");
                            String questionOption3 = surveyQuestions.getString("option3");
                            String questionOption4 = surveyQuestions.getString("option4");
                            String questionOption5 = surveyQuestions.getString("option5");
                            String questionOption6 = surveyQuestions.getString("option6");
                            String questionOption7 = surveyQuestions.getString("option7");
                            String questionOption8 = surveyQuestions.getString("option8");
                            String questionOption9 = surveyQuestions.getString("option9");
                            String surveyQuestionImagePath = surveyQuestions.getString("extra_images");
                            String section_text = surveyQuestions.getString("section_text");
                            String block_text = surveyQuestions.getString("block_text");
                            String display_block = surveyQuestions.getString("display_block");
                            String surveyQuestionSupportingText = surveyQuestions.getString("spporting_text");
                            // Four settings are packed into one comma-joined column, in the order
                            // divider, page_breaker, validation_option, max_length. For example,
                            // "0,1,email,50".
                            String surveyQuestionPageBreaker = surveyQuestions.getString("divider") + "," + surveyQuestions.getString("page_breaker")  + "," + surveyQuestions.getString("validation_option") + "," + surveyQuestions.getString("max_length");
                            // display_order arrives as text and must parse as an int.
                            int surveyQuestionDisplayOrder = Integer.parseInt(surveyQuestions.getString("display_order"));
                            String surveyQuestionSkipLogic = surveyQuestions.getString("skip_logic_id");
                            // Jump logic is optional. Each logic entry becomes a row keyed by this
                            // question's ID, holding the target display order and the logic type.
                            if (surveyQuestions.has("survey_logic")) {
                                JSONArray surveyLogic = surveyQuestions.getJSONArray("survey_logic");
                                for (int i = 0; i < surveyLogic.length(); i++) {
                                    JSONObject obj = surveyLogic.getJSONObject(i);
                                    String question_order = obj.getString("question_order");
                                    String option_id = obj.getString("option_id");
                                    String jump_display_order = obj.getString("jump_display_order");
                                    String logic_type = obj.getString("logic_type");
                                    String survey_logic_id = obj.getString("survey_logic_id");
                                    databaseOperations.insertJumpDisplayOrder(databaseOperations, questionID, question_order, option_id, jump_display_order, logic_type, survey_logic_id);


                                    // Chain questions nested in a logic entry are stored as
                                    // ordinary question rows through the same insert, with the
                                    // settings packed the same way. They get only the extra_images
                                    // download, not the Brochure or Image Select handling.
                                    if (obj.has("chain_question")) {
                                        JSONArray chain_question = obj.getJSONArray("chain_question");
                                        System.out.println("Chain Question " + chain_question);
                                        for (int k = 0; k < chain_question.length(); k++) {
                                            JSONObject cObj = chain_question.getJSONObject(k);
                                            String questionID1 = cObj.getString("questionID");
                                            String surveyQuestionUniquecode1 = cObj.getString("uniquecode");
                                            String surveyQuestionCreationDate1 = cObj.getString("creationdate");
                                            String surveyQuestionLastUpdate1 = cObj.getString("lastupdate");
                                            String surveyQuestionquestionnaireID1 = cObj.getString("questionnaireID");
                                            String surveyQuestionStatus1 = cObj.getString("status");
                                            String surveyQuestionRequired1 = cObj.getString("required");
                                            String surveyQuestionOther1 = cObj.getString("other");
                                            String questionType1 = cObj.getString("question_type");
                                            String surveyQuestionFieldType1 = cObj.getString("field_type");
                                            String surveyQuestion1 = cObj.getString("question");
                                            String questionOption11 = cObj.getString("option1");
                                            String questionOption21 = cObj.getString("option2");
                                            String questionOption31 = cObj.getString("option3");
                                            String questionOption41 = cObj.getString("option4");
                                            String questionOption51 = cObj.getString("option5");
                                            String questionOption61 = cObj.getString("option6");
                                            String questionOption71 = cObj.getString("option7");
                                            String questionOption81 = cObj.getString("option8");
                                            String questionOption91 = cObj.getString("option9");
                                            String section_text1 = cObj.getString("section_text");
                                            String block_text1 = cObj.getString("block_text");
                                            String display_block1 = cObj.getString("display_block");
                                            String surveyQuestionSupportingText1 = cObj.getString("spporting_text");
                                            String surveyQuestionPageBreaker1 = cObj.getString("page_breaker");
                                            String valdation_option = cObj.getString("validation_option");
                                            String max_length = cObj.getString("max_length");
                                            String surveyQuestionPageBreaker2 = cObj.getString("divider") + "," + surveyQuestionPageBreaker1 + "," + valdation_option + "," + max_length;
                                            int surveyQuestionDisplayOrder1 = Integer.parseInt(cObj.getString("display_order"));
                                            String surveyQuestionSkipLogic1 = cObj.getString("skip_logic_id");

                                            String surveyQuestionImagePath1 = cObj.getString("extra_images");

                                            // A value of three characters or fewer is stored
                                            // unchanged as the image path. A longer one is
                                            // downloaded, and the path is replaced by the local
                                            // file path.
                                            if (surveyQuestionImagePath1.length() > 3) {
                                                String fileName1 = surveyQuestionImagePath1.substring(surveyQuestionImagePath1.lastIndexOf("/") + 1);
                                                Target target2 = createJpegTarget(fileName1);
                                                surveyQuestionImagePath1 = surveyQuestionImagePath1.replace(" ", "%20");
                                                loadImageIntoTarget(target2, surveyQuestionImagePath1);
                                                File f = new File(imageDirectory.getPath() + File.separator + fileName1);

                                                surveyQuestionImagePath1 = f.getPath();
                                                System.out.println("Image Path Chain" + surveyQuestionImagePath1);
                                            }

                                            // Chain rows are inserted before their parent
                                            // question's row. The result of this insert is not
                                            // checked.
                                            databaseOperations.insertSurveyQuestion(databaseOperations, questionID1, surveyQuestionUniquecode1, surveyQuestionCreationDate1, surveyQuestionLastUpdate1, surveyQuestionquestionnaireID1, surveyQuestionStatus1, surveyQuestionRequired1, surveyQuestionOther1, questionType1, surveyQuestionFieldType1, surveyQuestion1, questionOption11, questionOption21, questionOption31, questionOption41, questionOption51, questionOption61, questionOption71, questionOption81, questionOption91, surveyQuestionImagePath1, section_text1, block_text1, display_block1, surveyQuestionSupportingText1, surveyQuestionPageBreaker2, surveyQuestionDisplayOrder1, surveyQuestionSkipLogic1);
                                        }
                                    }
                                }
                            }

                            // Brochure questions keep their file in option1. A PDF goes to
                            // DownloadFile, and a JPEG is saved through Picasso. Any other value
                            // is stored untouched.
                            if (questionType.equalsIgnoreCase("Brochure")) {
                                if (questionOption1.contains(".pdf")) {
                                    if (!questionOption1.equalsIgnoreCase("")) {
                                        DownloadFile downloadFile = new DownloadFile();
                                        // The same option1 string is passed as both arguments to
                                        // the unshown DownloadFile task.
                                        downloadFile.execute(questionOption1, questionOption1);
                                    }
                                } else if (questionOption1.contains(".jpeg") || questionOption1.contains(".jpg")) {
                                    System.out.println("option1 jpeg " + questionOption1);
                                    String fileName1 = questionOption1.substring(questionOption1.lastIndexOf("/") + 1);
                                    Target target3 = createImageTarget(fileName1);
                                    questionOption1 = questionOption1.replace(" ", "%20");
                                    loadImageIntoTarget(target3, questionOption1);

                                    new File(imageDirectory.getPath() + File.separator + fileName1);

                                    String questionOption11 = fileName1;
                                    questionOption1 = questionOption11;
                                    System.out.println("option1 path" + fileName1);
                                }
                            }

                            // Image Select always treats options 1 and 2 as image URLs. Options 3
                            // and 4 are images only when they are non-empty, and become ""
                            // otherwise. Options 5 to 9 are stored as received.
                            if (questionType.equals("Image Select")) {
                                String fileName1 = questionOption1.substring(questionOption1.lastIndexOf("/") + 1);
                                String fileName2 = questionOption2.substring(questionOption2.lastIndexOf("/") + 1);

                                Target target1 = createJpegTarget(fileName1);

                                Target target2 = createJpegTarget(fileName2);


                                questionOption1 = questionOption1.replace(" ", "%20");
                                questionOption2 = questionOption2.replace(" ", "%20");

                                loadImageIntoTarget(target1, questionOption1);
                                loadImageIntoTarget(target2, questionOption2);

                                File f1 = new File(imageDirectory.getPath() + File.separator + fileName1);
                                File f2 = new File(imageDirectory.getPath() + File.separator + fileName2);

                                // From here on, the option columns hold local paths, so the stored
                                // question points at the saved files and not at the server.
                                questionOption1 = f1.getPath();
                                questionOption2 = f2.getPath();

                                if (!questionOption3.equals(null) && questionOption3.length() >= 1) {
                                    String fileName3 = questionOption3.substring(questionOption3.lastIndexOf("/") + 1);
                                    Target target3 = createJpegTarget(fileName3);
                                    questionOption3 = questionOption3.replace(" ", "%20");
                                    loadImageIntoTarget(target3, questionOption3);
                                    File f3 = new File(imageDirectory.getPath() + File.separator + fileName3);
                                    questionOption3 = f3.getPath();
                                } else {
                                    questionOption3 = "";
                                }

                                if (!questionOption4.equals(null) && questionOption4.length() >= 1) {
                                    String fileName3 = questionOption4.substring(questionOption4.lastIndexOf("/") + 1);
                                    Target target3 = createJpegTarget(fileName3);
                                    questionOption4 = questionOption4.replace(" ", "%20");
                                    loadImageIntoTarget(target3, questionOption4);
                                    File f4 = new File(imageDirectory.getPath() + File.separator + fileName3);
                                    questionOption4 = f4.getPath();
                                } else {
                                    questionOption4 = "";
                                }

                            }

                            // This is the same three-character threshold and local-path
                            // replacement used for chain questions.
                            if (surveyQuestionImagePath.length() > 3) {
                                String fileName = surveyQuestionImagePath.substring(surveyQuestionImagePath.lastIndexOf("/") + 1);
                                Target target = createJpegTarget(fileName);
                                surveyQuestionImagePath = surveyQuestionImagePath.replace(" ", "%20");
                                loadImageIntoTarget(target, surveyQuestionImagePath);

                                File f = new File(imageDirectory.getPath() + File.separator + fileName);
                                surveyQuestionImagePath = f.getPath();
                                System.out.println("Image Path" + surveyQuestionImagePath);
                            }

                            // insertSurveyQuestion returns a row ID. A value of -1 or less means
                            // the insert failed.
                            long rowId = databaseOperations.insertSurveyQuestion(databaseOperations, questionID, surveyQuestionUniquecode, surveyQuestionCreationDate, surveyQuestionLastUpdate, surveyQuestionquestionnaireID, surveyQuestionStatus, surveyQuestionRequired, surveyQuestionOther, questionType, surveyQuestionFieldType, surveyQuestion, questionOption1, questionOption2, questionOption3, questionOption4, questionOption5, questionOption6, questionOption7, questionOption8, questionOption9, surveyQuestionImagePath, section_text, block_text, display_block, surveyQuestionSupportingText, surveyQuestionPageBreaker, surveyQuestionDisplayOrder, surveyQuestionSkipLogic);
                            // A failed insert only shows a toast. The loop goes on, and navigation
                            // can still happen.
                            if (rowId <= -1) {
                                Toast.makeText(getApplicationContext(), "Something wrong with database", Toast.LENGTH_SHORT).show();
                                Log.i("database", "something wrong...");
                            } else {
                                Log.i("database", "success" + surveyQuestionquestionnaireID);
                            }
                        }

                        // The first pass makes sure each field name exists in the field table; a
                        // negative ID means the name is not there yet. Doing it as a separate pass
                        // means every name has an ID before any association is written.
                        for (int j = 0; j < fields.length(); j++) {
                            JSONObject surveyField = fields.getJSONObject(j);

                            String name = surveyField.getString("fieldname");

                            int field_id = databaseOperations.getFieldId(databaseOperations, name);

                            if (field_id < 0) {
                                databaseOperations.insertField(databaseOperations, name);


                            }

                        }
                        // The second pass links each field to questionnaireId, using the loop
                        // index k as its position. The third field in the array gets position 2.
                        for (int k = 0; k < fields.length(); k++) {
                            Log.i("customerFileds insert", "" + k);
                            String id = questionnaireId;
                            JSONObject cFiled = fields.getJSONObject(k);

                            String name = cFiled.getString("fieldname");
                            int field_id = databaseOperations.getFieldId(databaseOperations, name);
                            String required = cFiled.getString("required");
                            String field_type = cFiled.getString("field_type");
                            String min_length = cFiled.getString("min_length");
                            String max_length = cFiled.getString("max_length");
                            String option_value = "";
                            // option_value is optional. If it is missing, the empty string stays
                            // in place.
                            try {
                                option_value = cFiled.getString("option_value");
                            } catch (Exception e) {
                            }
                            Log.i("customerFileds insert", id + "  " + field_id + " " + required + " " + field_type + "  " + option_value);
                            databaseOperations.insertFieldAssociation(databaseOperations, id, field_id, required, field_type, option_value, k, min_length, max_length);


                        }
                        // The survey is flagged as open in the session before the next screen is
                        // chosen.
                        sessionManager.setOpenSurvey(true);
                        if (sessionManager.isGdprOnOff()) {
                            // With GDPR on and no officer email, the process stops here. The
                            // dialog closes and nothing is opened, although the survey data is
                            // already stored.
                            if (sessionManager.getGdprOfficeEmail().equalsIgnoreCase("")) {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "Data Protection Officer Details not available in your current Questly accounts. Please upgrade.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Welcome types "1", "2" and "3" pass the message text and image path
                            // on to the next screen.
                            if (welcomeType.equals("1") || welcomeType.equals("2") || welcomeType.equals("3") ) {
                                Intent intent = new Intent(getApplicationContext(), GDPRAlert.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("questionnaireID", questionnaireId);
                                bundle.putString("title", title);
                                bundle.putString("completion_text", completion_text);
                                bundle.putString("mode", "Open");
                                bundle.putString("message_type", welcomeType);
                                bundle.putString("image_path", image_path);
                                bundle.putString("message", message_text);
                                bundle.putString("contact_form_name",contact_form_name);
                                intent.putExtras(bundle);
                                // Navigation needs at least one top-level question. Chain
                                // questions do not count toward this check.
                                if (questions.length() != 0) {
                                    Log.i("questionnaireID data", questionnaireId);
                                    startNextActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Survey Questions Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Other welcome types still go through GDPRAlert, but with an
                                // empty message type and image path and no "message" key.
                                Intent intent = new Intent(getApplicationContext(), GDPRAlert.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("questionnaireID", questionnaireId);
                                bundle.putString("title", title);
                                bundle.putString("completion_text", completion_text);
                                bundle.putString("mode", "Open");
                                bundle.putString("message_type", "");
                                bundle.putString("image_path", "");
                                bundle.putString("contact_form_name",contact_form_name);
                                intent.putExtras(bundle);
                                if (questions.length() != 0) {
                                    Log.i("questionnaireID data", questionnaireId);
                                    startNextActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Survey Questions Not Found", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            // With GDPR off, a welcome type opens the welcome screen; any other
                            // type goes straight to the multi-screen survey.
                            if (welcomeType.equals("1") || welcomeType.equals("2") || welcomeType.equals("3") ) {
                                Intent intent = new Intent(getApplicationContext(), WelcomeMessage.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("questionnaireID", questionnaireId);
                                bundle.putString("title", title);
                                bundle.putString("completion_text", completion_text);
                                bundle.putString("mode", "Open");
                                bundle.putString("message_type", welcomeType);
                                bundle.putString("image_path", image_path);
                                bundle.putString("message", message_text);
                                bundle.putString("contact_form_name",contact_form_name);
                                intent.putExtras(bundle);
                                if (questions.length() != 0) {
                                    Log.i("questionnaireID data", questionnaireId);
                                    startNextActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Survey Questions Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // This bundle carries no message_type, image_path or message keys.
                                Intent intent = new Intent(getApplicationContext(), StartSurveyAllScreen.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("questionnaireID", questionnaireId);
                                bundle.putString("title", title);
                                bundle.putString("completion_text", completion_text);
                                bundle.putString("mode", "Open");
                                bundle.putString("contact_form_name",contact_form_name);
                                intent.putExtras(bundle);

                                if (questions.length() != 0) {
                                    Log.i("questionnaireID data", questionnaireId);
                                    startNextActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Survey Questions Not Found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        // Exceptions thrown by dismiss are ignored, so the status check below
                        // still runs.
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {

                        }
                        // An "Error" status shows the server's data string as the toast. Any other
                        // status that is not "Success" just closes the dialog without a message.
                        if (status.equals("Error")) {
                            String data = object.getString("data");
                            Toast.makeText(getApplicationContext(), data, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    // Parse failures and missing keys end here. The dialog is closed, and nothing
                    // is opened.
                    Toast.makeText(getApplicationContext(), "Failed to Sync", Toast.LENGTH_LONG).show();
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ex) {

                    }
                    Log.i("response", "json error");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Failure Callback
                Log.i("response", error.toString());
                // Network failures and timeouts, after the one retry, land here. The entry boxes
                // are not cleared on this path.
                Toast.makeText(getApplicationContext(), "Connection Error. Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> mParams = new HashMap<String, String>();
                mParams.put("key", getResources().getString(R.string.project_api_key));
                mParams.put("questionnaireID", questionnaireID);
                mParams.put("device_uuid", sessionManager.getDeviceId());
                // the API key is left out of the log
                Log.i("autoLogin: loadQ", "questionnaireID=" + questionnaireID + ", device_uuid=" + mParams.get("device_uuid"));
                return mParams;
            }
        };
        // Each attempt waits up to 180000 ms. DefaultRetryPolicy adds the timeout times the
        // backoff multiplier for each retry, so the single retry waits 180000 + 180000 × 1.0 =
        // 360000 ms.
        int socketTimeout = 180000; // 3 minutes
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(retryPolicy);
        // The request joins the shared queue and runs on Volley's own threads; loadSurvey returns
        // at once.
        queue.add(request);
    }

    /**
     * The next screen opens only after an 8000 ms wait on a new thread. Meanwhile the
     * non-cancellable dialog stays up, and the background image saves keep running.
     */
    private void startNextActivity(final Intent intent) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // An interrupted sleep still reaches the finally block, so navigation happens
                    // either way.
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Exceptions thrown by dismiss are ignored, so the activity switch below still
                    // runs.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }
                    // This screen is finished after the next one starts, so the back button does
                    // not return to ID entry.
                    startActivity(intent);
                    finish();

                }
            }
        }).start();
    }

    /**
     * Empties the six boxes and the hidden field. Clearing the hidden field fires onTextChanged
     * with length 0, which highlights the first card again.
     */
    public void clearInputs() {
        digitInput1.getText().clear();
        digitInput2.getText().clear();
        digitInput3.getText().clear();
        digitInput4.getText().clear();
        digitInput5.getText().clear();
        digitInput6.getText().clear();
        pinHiddenInput.getText().clear();
        // Focusing box 1 sends focus back to the hidden field through onFocusChange. The keyboard
        // hide below comes after that focus request.
        digitInput1.requestFocus();
        KeyboardUtil.hideKeyboard(OpenSurveyEntry.this);
    }

    /**
     * Fetches imageURL with Volley and saves the bitmap as PNG under fileName in the media folder.
     * The quality value 80 has no effect for PNG, which is lossless.
     */
    public void downloadImage(String imageURL, final String fileName) {
        // A maximum size of 0 by 0 keeps the image at full size. There is no error listener, so a
        // failed download is ignored.
        ImageRequest ir = new ImageRequest(imageURL, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                Log.i("Testing", "getOutputMediaFile calling");
                File file = getOutputMediaFile(MEDIA_TYPE_IMAGE, fileName);

                try {
                    // If getOutputMediaFile returned null, this line throws. The catch prints the
                    // error, and no file is written.
                    FileOutputStream ostream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, ostream);
                    ostream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 0, null, null);

        // This request shares the static queue with the survey request.
        getRequestQueue().add(ir);
    }

    /**
     * One queue for the whole process, created from the application context, so it does not hold a
     * reference to any single activity.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Creates the queue the first time it is needed and returns the same instance on every later
     * call.
     */
    private RequestQueue getRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedRequestQueue;
    }

    /**
     * Both media types produce the same file path; any other type value yields null.
     */
    private static final int MEDIA_TYPE_IMAGE = 0;
    private static final int MEDIA_TYPE_VIDEO = 1;

    /**
     * Returns DCIM/folderName/fileName, or null when the folder cannot be made. mkdir creates only
     * the last folder level, so a missing DCIM folder also gives null.
     */
    private static File getOutputMediaFile(int type, String fileName) {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + File.separator + folderName);

        // Create the storage directory if it does not exist
        boolean success = true;
        // If the folder already exists, it is used as it is.
        if (!mediaStorageDir.exists()) {
            success = mediaStorageDir.mkdir();
        }
        if (success) {
            Log.d("Testing", "success to create directory");
            // Create a media file name

            File mediaFile;
            // The type only decides whether a File is returned; the name is never changed.
            if (type == MEDIA_TYPE_IMAGE) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName);
            } else if (type == MEDIA_TYPE_VIDEO) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName);
            } else {
                return null;
            }

            return mediaFile;
        } else {
            Log.d("Testing", "failed to create directory");
        }
        return null;


    }

    /**
     * Builds a Picasso target that saves the loaded bitmap as JPEG at quality 80 under imageName
     * in the media folder. It is used for the welcome image and brochure images. A failed load
     * does nothing.
     */
    public Target createImageTarget(final String imageName) {
        return new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            // Picasso delivers the bitmap on the main thread. Compressing and writing it are moved
            // to a new thread.
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {

                // Each loaded image gets its own short-lived thread. When getOutputMediaFile
                // returns null, the stream constructor throws and the catch swallows it.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("Testing", "getOutputMediaFile calling");
                        File file = getOutputMediaFile(MEDIA_TYPE_IMAGE, imageName);

                        try {
                            FileOutputStream ostream = new FileOutputStream(file);
                            // Always saved as JPEG at quality 80, whatever format the source image
                            // was in.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream);
                            ostream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                thread.start();

            }


        };
    }

    /** Picasso holds a target only weakly: each one is kept here, or it may be collected and its file never written. */
    private final List<Target> downloadTargets = new ArrayList<Target>();

    /**
     * Stores the target in downloadTargets, then starts the load. The list is never emptied here,
     * so it grows by one entry per image for the life of this activity.
     */
    public void loadImageIntoTarget(Target target, String imageUrl) {
        // The target must be added before the load starts, so that it is already held when Picasso
        // calls back.
        downloadTargets.add(target);
        Picasso.with(getApplicationContext()).load(imageUrl)
                .into(target);
    }

    /**
     * Builds a target that works the same way as createImageTarget, saving a JPEG at quality 80
     * under fileName. It is used for question images, chain question images and Image Select
     * options.
     */
    public Target createJpegTarget(final String fileName) {

        return new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            // The same off-thread JPEG write as createImageTarget. A failed load or a null output
            // file leaves no file behind.
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("Testing", "getOutputMediaFile calling");
                        File file = getOutputMediaFile(MEDIA_TYPE_IMAGE, fileName);

                        try {
                            FileOutputStream ostream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream);
                            ostream.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

                thread.start();


            }


        };
    }
}
