package com.prinovel.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinovel.R;
import com.prinovel.general.CustomDialog;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Welcome screen shown before a survey. message_type picks the layout. The start button forwards
 * every received extra to StartSurveyAllScreen and finishes this activity.
 */
public class WelcomeMessage extends AppCompatActivity {

    public ImageView welcomeImageView, companyLogoView;
    public Button startButton;
    public Bundle intentExtras;
    public String questionnaireId, title, completionText, mode, message;
    public UserSessionManager sessionManager;
    public String welcomeText;
    public String imagePath, messageType, contactFormName;
    public WebView webView;
    public LinearLayout headerLayout;
    public String imageUrl = "";
    public File imageDirectory;
    /**
     * Static so the background save thread can build paths without an activity reference. It is
     * only assigned in onCreate.
     */
    public static String folderName = "";
    private Uri imageUri;
    private ProgressDialog progressDialog;

    /**
     * Static accessor used by the anonymous image callbacks to reach the dialog.
     */
    public static ProgressDialog getProgressDialog(WelcomeMessage welcomeMessage) {
        return welcomeMessage.progressDialog;
    }

    public static File getOutputMediaFile(int type, String name) {
        return createOutputMediaFile(type, name);
    }

    /**
     * Resolves a file under DCIM/folderName. mkdir creates only the last folder, so DCIM must
     * already exist. Types 0 and 1 give the same path. Any other type, or a failed mkdir, returns
     * null.
     */
    private static File createOutputMediaFile(int type, String name) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);
        boolean success = true;
        if (!mediaStorageDir.exists()) {
            success = mediaStorageDir.mkdir();
        }
        if (success) {
            Log.d("Testing", "success to create directory");
            if (type == 0) {
                File mediaFile;
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + name);
                return mediaFile;
            } else if (type != 1) {
                return null;
            } else {
                return new File(mediaStorageDir.getPath() + File.separator + name);
            }
        }
        Log.d("Testing", "failed to create directory");
        return null;
    }

    /**
     * Blocking HTTP fetch decoded as a bitmap. Returns null on an I/O error after showing a toast.
     * decodeStream also yields null when the body is not an image.
     */
    public Bitmap downloadBitmap(String paramString) {
        try {
            URL paramURL = new URL(paramString);
            HttpURLConnection localHttpURLConnection = (HttpURLConnection) paramURL.openConnection();
            localHttpURLConnection.setDoInput(true);
            localHttpURLConnection.connect();
            return BitmapFactory.decodeStream(localHttpURLConnection.getInputStream());
        } catch (IOException localIOException) {
            Toast.makeText(this, "Connection Error", Toast.LENGTH_SHORT).show();
            localIOException.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the ISO country code of the first geocoder match, or "" on failure. If the lookup
     * throws IOException, addresses stays null, get throws, and the outer catch returns "".
     */
    public String getCountryCode(Double lattitude, Double longitude) {
        String countryCode = "";
        try {
            /**This call Geocoder to get coutryCode*/
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = null;

            try {

                addresses = geocoder.getFromLocation(lattitude,
                        longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            countryCode = addresses.get(0).getCountryCode();

        } catch (Exception e) {
            return countryCode;
        }
        return countryCode;
    }

    /**
     * Labels assume a portrait natural orientation: ROTATION_0 is always reported as "portrait".
     * ROTATION_270 falls into the default branch. Callers compare these exact strings.
     */
    public String getScreenOrientation() {
        switch (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation()) {
            case Surface.ROTATION_0:
                return "portrait";
            case Surface.ROTATION_90:
                return "landscape";
            case Surface.ROTATION_180:
                return "reverse portrait";
            default:
                return "reverse landscape";
        }
    }

    public String getResourceUri(int resourceId) {
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resourceId).toString();
    }

    /** Picasso holds a target only weakly: each one is kept here, or it may be collected and its file never written. */
    private final List<Target> downloadTargets = new ArrayList<Target>();

    /**
     * Concatenates the remote base URL with name, without escaping spaces, and passes target to
     * Picasso.
     */
    public void loadIntoTarget(Target target, String name) {
        downloadTargets.add(target);
        Picasso.with(getApplicationContext()).load(this.imageUrl + name).into(target);
    }

    /**
     * The bitmap received by onBitmapLoaded is written as an 80-quality JPEG to DCIM/folderName/fileName on a
     * new thread, keeping disk work off the caller's thread.
     */
    public Target createSaveTarget(final String fileName) {
        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                new Thread(new Runnable() {
                    public void run() {
                        Log.i("Testing", "getOutputMediaFile calling");
                        File localFile = WelcomeMessage.getOutputMediaFile(0, fileName);
                        try {
                            // A null file from getOutputMediaFile makes this constructor throw,
                            // which is caught and logged.
                            FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localFileOutputStream);
                            localFileOutputStream.close();
                            return;
                        } catch (Exception localException) {
                            localException.printStackTrace();
                            return;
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

    @Override
    public void onBackPressed() {

        // In kiosk mode, back never leaves the screen. It shows a toast and the dialog instead,
        // and any dialog failure is ignored.
        if (sessionManager.isKiosMode()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_SHORT).show();
            try {
                new CustomDialog(this, true).show();
            } catch (Exception e) {

            }
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Keeps the display on for as long as the welcome screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sessionManager = new UserSessionManager(getApplicationContext());

        intentExtras = getIntent().getExtras();
        // Defaults to "" so the comparisons below work when the intent has no extras at all.
        messageType = "";
        imagePath = "";
        mode = "";
        contactFormName = "";
        message = "";
        if (intentExtras != null) {
            questionnaireId = intentExtras.getString("questionnaireID");
            title = intentExtras.getString("title");
            completionText = intentExtras.getString("completion_text");
            mode = intentExtras.getString("mode");
            messageType = intentExtras.getString("message_type");
            imagePath = intentExtras.getString("image_path");
            message = intentExtras.getString("message");
            welcomeText = intentExtras.getString("welcome");
            contactFormName = intentExtras.getString("contact_form_name");


            /*Setting Kiosk mode details */
            if (sessionManager.isKiosMode()) {
                // In kiosk mode, every received extra is also persisted in the session.
                sessionManager.setQuestionnaireId(questionnaireId);
                sessionManager.setTitle(title);
                sessionManager.setCompletionText(completionText);
                sessionManager.setMode(mode);
                sessionManager.setWelcome(welcomeText);
                sessionManager.setMessageType(messageType);
                sessionManager.setImagePath(imagePath);
                sessionManager.setMessage(message);
                sessionManager.setContactFormName(contactFormName);
            }
        }
        // "1" and any unknown type use the image layout. "2" and "3" use layouts whose WebView
        // renders message as HTML.
        if (messageType.equalsIgnoreCase("1")) {
            setContentView(R.layout.activity_welocom_image);
            welcomeImageView = (ImageView) findViewById(R.id.img_welcome);

        } else if (messageType.equalsIgnoreCase("2")) {
            setContentView(R.layout.activity_welcome_message);
            welcomeImageView = (ImageView) findViewById(R.id.img_welcome);
            webView = (WebView) findViewById(R.id.webview);
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);

        } else if (messageType.equalsIgnoreCase("3")) {
            setContentView(R.layout.activity_welcome_message__text);
            welcomeImageView = (ImageView) findViewById(R.id.img_welcome);
            webView = (WebView) findViewById(R.id.webview);
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        } else {
            setContentView(R.layout.activity_welocom_image);
            welcomeImageView = (ImageView) findViewById(R.id.img_welcome);
        }
        // Created here but shown only from the image callback. It is not cancelable, so only the
        // remote-load callbacks dismiss it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.isIndeterminate();
        this.progressDialog.setMessage("Adding some Pollnest Magic");
        this.progressDialog.setCancelable(false);

        // Looked up after setContentView, so every layout chosen above must contain btn_start.
        startButton = (Button) findViewById(R.id.btn_start);


        if (sessionManager.getTheme().equalsIgnoreCase("one")) {

            startButton.setBackgroundResource(R.drawable.button_background_selector_blue_one);

            startButton.setTextColor(getResources().getColor(R.color.primaryDarkColorOne));
        }

        companyLogoView = (ImageView) findViewById(R.id.img_comapany_logo);
        headerLayout = (LinearLayout) findViewById(R.id.ll_header);

        // The second start button exists only for types "1" and "2" when the session welcome type
        // is "2". It hides the header and forwards the same extras as startButton.
        if (messageType.equalsIgnoreCase("1") || messageType.equalsIgnoreCase("2")) {
            if (sessionManager.getWelcomeType().equalsIgnoreCase("2")) {
                headerLayout.setVisibility(View.GONE);
                Button startButtonTwo = (Button) findViewById(R.id.btn_start_two);
                startButtonTwo.setVisibility(View.VISIBLE);
                startButtonTwo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View paramView) {
                        Intent localIntent = new Intent(WelcomeMessage.this.getApplicationContext(), StartSurveyAllScreen.class);
                        Bundle localBundle = new Bundle();
                        localBundle.putString("questionnaireID", WelcomeMessage.this.questionnaireId);
                        localBundle.putString("title", WelcomeMessage.this.title);
                        localBundle.putString("completion_text", WelcomeMessage.this.completionText);
                        localBundle.putString("mode", WelcomeMessage.this.mode);
                        localBundle.putString("welcome", WelcomeMessage.this.welcomeText);
                        localBundle.putString("message_type", WelcomeMessage.this.messageType);
                        localBundle.putString("image_path", WelcomeMessage.this.imagePath);
                        localBundle.putString("message", WelcomeMessage.this.message);
                        localBundle.putString("contact_form_name", WelcomeMessage.this.contactFormName);
                        localIntent.putExtras(localBundle);
                        WelcomeMessage.this.startActivity(localIntent);
                        WelcomeMessage.this.finish();

                    }
                });

            }
        }
        // Both values must be set before image loading below, since the callbacks and
        // createOutputMediaFile read them.
        imageUrl = getResources()
                .getString(R.string.image_url);

        folderName = getResources()
                .getString(R.string.folder_name);
        imageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName);

        // "test" means a bundled drawable chosen by questionnaireId. If no ID matches, the view is
        // set to FIT_XY. Any other value is loaded as a local file path.
        boolean isTestImage = imagePath.equals("test");
        try {
            if (!isTestImage) {
                imageUri = Uri.fromFile(new File(imagePath));
                System.out.println("uriExtraImage " + imageUri);
                // Shows the local file first. onError then requests the same name from
                // imageUrl.
                Picasso.with(this).load(imageUri).error(R.drawable.splash_logo).into(welcomeImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {


                        try {
                            if (!messageType.equalsIgnoreCase("3")) {
                                WelcomeMessage.this.getProgressDialog(WelcomeMessage.this).show();
                            }

                            // Example: with imageDirectory /sdcard/DCIM/F, the path
                            // /sdcard/DCIM/F/my logo.jpg gives strName "my logo.jpg". A path
                            // outside that folder stays whole.
                            String strName = imagePath.replace(imageDirectory.toString() + "/", "");

                            // Only spaces are escaped, so "my logo.jpg" becomes imageUrl +
                            // "my%20logo.jpg".
                            String strUrl = (imageUrl + strName).replace(" ", "%20");
                            System.out.println("strName " + strName + " strUrl " + strUrl);
                            Picasso.with(WelcomeMessage.this.getApplicationContext()).load(strUrl).error(R.drawable.splash_logo).into(WelcomeMessage.this.welcomeImageView, new Callback() {
                                @Override
                                public void onError() {
                                    try {
                                        WelcomeMessage.getProgressDialog(WelcomeMessage.this).dismiss();
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    try {
                                        WelcomeMessage.getProgressDialog(WelcomeMessage.this).dismiss();
                                    } catch (Exception e) {
                                    }
                                }
                            });


                            // For every type except "3", the remote image is also saved into DCIM
                            // under strName, using the unescaped name.
                            if (!messageType.equalsIgnoreCase("3")) {

                                if (!WelcomeMessage.getProgressDialog(WelcomeMessage.this).isShowing()) {
                                    Toast.makeText(WelcomeMessage.this.getApplicationContext(), "Adding some Pollnest Magic", Toast.LENGTH_LONG).show();

                                }


                                Target target = createSaveTarget(strName);
                                loadIntoTarget(target, strName);
                                File imageFile = new File(imageDirectory.getPath() + File.separator + strName);

                                String imagePath = imageFile.getPath();

                                System.out.println("imagePath " + imagePath);
                            }


                        } catch (Exception localException) {
                        }
                    }


                });
            } else if (questionnaireId.equals("9090125"))
                welcomeImageView.setImageResource(R.drawable.market_research_feedback);
            else if (questionnaireId.equals("9090126"))
                welcomeImageView.setImageResource(R.drawable.hospitality_feedback);
            else if (questionnaireId.equals("9090127"))
                welcomeImageView.setImageResource(R.drawable.product_experience_feedback);
            else if (questionnaireId.equals("9090128"))
                welcomeImageView.setImageResource(R.drawable.event_feedback);
            else if (questionnaireId.equals("9090129"))
                welcomeImageView.setImageResource(R.drawable.training_feedback);
            else if (questionnaireId.equals("9090130"))
                welcomeImageView.setImageResource(R.drawable.customerfeedbackfsurvey);
            else
                welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception localException) {
        }

        // finish() keeps back navigation from returning to this screen.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                Intent localIntent = new Intent(WelcomeMessage.this.getApplicationContext(), StartSurveyAllScreen.class);
                Bundle localBundle = new Bundle();
                localBundle.putString("questionnaireID", WelcomeMessage.this.questionnaireId);
                localBundle.putString("title", WelcomeMessage.this.title);
                localBundle.putString("completion_text", WelcomeMessage.this.completionText);
                localBundle.putString("mode", WelcomeMessage.this.mode);
                localBundle.putString("welcome", WelcomeMessage.this.welcomeText);
                localBundle.putString("message_type", WelcomeMessage.this.messageType);
                localBundle.putString("image_path", WelcomeMessage.this.imagePath);
                localBundle.putString("message", WelcomeMessage.this.message);
                localBundle.putString("contact_form_name", WelcomeMessage.this.contactFormName);
                localIntent.putExtras(localBundle);
                WelcomeMessage.this.startActivity(localIntent);
                WelcomeMessage.this.finish();

            }
        });


        String imageFileName = sessionManager.getLogo();

        // Runs only for a non-empty logo path.
        if (imageFileName.length() >= 1) {
            Log.i("testing", "file name <1");
            Uri uri = Uri.fromFile(new File(imageFileName));

            Picasso.with(this).load(uri).error(R.drawable.surtap_hd).into(companyLogoView);
        }
        /**Getting image size to choose the scale type*/
        try {
            // Reads only the image header without allocating pixels. If decoding fails, width and
            // height are -1 and no branch matches.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            System.out.println("imageWidth" + imageWidth + "imageHeight" + imageHeight);
            // FIT_XY is applied only for exact sizes: 1400x600 or 400x600 in landscape, and
            // 900x1250 in either portrait. Reverse landscape is never matched.
            if(getScreenOrientation().equals("landscape") && imageWidth == 1400 && imageHeight == 600 ){
                welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if((getScreenOrientation().equals("portrait") || getScreenOrientation().equals("reverse portrait") )&& imageWidth == 900 && imageHeight == 1250){
                welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if(getScreenOrientation().equals("landscape") && imageWidth == 400 && imageHeight == 600 ){
                welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
        }

        double latitude = sessionManager.getLatitude();
        double longitude = sessionManager.getLongitude();
        Log.i("location", "longitude" + longitude + "latitude" + latitude);
        /**setting latest value*/
        sessionManager.setLatitude(latitude);
        sessionManager.setLongitude(longitude);

        if (sessionManager.isKiosMode()) {
            // In kiosk mode, the keyguard is also dismissed so the screen opens straight to the
            // survey.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

    }

    /**
     * For bundled "test" images, FIT_XY is set only for specific ID and orientation pairs.
     * Exceptions, such as a null questionnaireId, are ignored.
     */
    public void onResume() {


        try {
            if (imagePath.equals("test")) {
                if (getScreenOrientation().equals("landscape") && questionnaireId.equals("9090125"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                else if (getScreenOrientation().equals("landscape") && questionnaireId.equals("9090126"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                else if (getScreenOrientation().equals("portrait") && questionnaireId.equals("9090127"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                else if (getScreenOrientation().equals("landscape") && questionnaireId.equals("9090128"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                else if (getScreenOrientation().equals("portrait") && questionnaireId.equals("9090129"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                else if (getScreenOrientation().equals("landscape") && questionnaireId.equals("9090130"))
                    welcomeImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            }
        } catch (Exception localException) {
        }
        super.onResume();

    }


    @Override
    public void onStart() {

        super.onStart();
    }


    /**
     * Resolves the country code from the stored coordinates off the main thread.
     */
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Void> {
        public String countryCode = "";

        public void onPreExecute() {
        }

        public Void doInBackground(Void... paramVarArgs) {
            double latitude = WelcomeMessage.this.sessionManager.getLatitude();
            double longitude = WelcomeMessage.this.sessionManager.getLongitude();
            try {
                String countryCode = getCountryCode(latitude, longitude);
                // An empty result leaves the stored country code unchanged.
                if (!countryCode.equalsIgnoreCase(""))
                    WelcomeMessage.this.sessionManager.setCountryIso(countryCode);
                System.out.println("setCountryIso " + countryCode + "Seesion Country code " + WelcomeMessage.this.sessionManager.getCountryIso());
            } catch (IllegalArgumentException e) {

            }


            return null;
        }

        public void onPostExecute(Void paramVoid) {
        }
    }

}
