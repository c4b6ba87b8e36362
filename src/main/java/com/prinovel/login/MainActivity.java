/*
 * Login screen that posts credentials to the server, stores the returned account in the session
 * and opens the dashboard. It can also switch to a forgot-password form that posts an email
 * address to request a reset link. Submit taps and the keyboard's Done action both check the input
 * and connectivity, then call login or requestPasswordReset depending on the forgotMode flag,
 * which the forgot link and the back arrow toggle. A device-in-use reply leads through an unlock
 * dialog to checkUnblockAttempts, which allows three unblock requests per day using a counter and
 * a date stored in UserSessionManager; onCreate resets the counter when that date is not today.
 * All requests go through one static Volley queue that is built lazily, and keepSession and
 * downloadLogo are static, taking a Context instead of using this Activity instance.
 */
package com.prinovel.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prinovel.MySingletone;
import com.prinovel.R;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.KeyboardUtil;
import com.prinovel.general.UserSessionManager;
import com.prinovel.validation.Validation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener , View.OnTouchListener{

	/**
	 * True while the forgot-password form is showing; it decides whether submit and Done send a
	 * reset request or a login.
	 */
	public boolean forgotMode = false;
	public EditText emailInput;
	public TextView forgotText;
	public ImageView backArrow;
	public LinearLayout forgetPasswordLayout, forgotLayout,forgotLinkLayout,loginSignupLayout;
	public EditText passwordInput,userNameInput;
	public Button submitButton;
	public ProgressDialog progressDialog;
	public MySingletone appSingleton;
	/**
	 * userName and password are refilled from the inputs on each login submit; userName,
	 * lowercased once it passes validation, is also the email that sendUnblockRequest posts.
	 */
	private String userName, password, uniqueCode,country;
	private String networkErrorMessage = "Oops!, Something's wrong in you internet connection. Please Try again";
	private Context appContext;
	private UserSessionManager sessionManager;
	private Resources resources;
	/**
	 * attempts and attemptCount both hold the stored count of unblock requests, read from the
	 * session in checkUnblockAttempts.
	 */
	private int attempts;
	private int attemptCount; 
	public KeyboardUtil keyboardUtil;
	/**
	 * fileMode is the type value createMediaFile accepts besides 0. folderName is static so that
	 * the static createMediaFile can build the logo folder path, and both onCreate and keepSession
	 * set it.
	 */
	private static int fileMode = 1;
	private static String folderName;
	private File storageFolder;
	/**
	 * One Volley queue shared by every request in this class, created on first use by
	 * getRequestQueue.
	 */
	private static RequestQueue sharedQueue;

	/**
	 * Fetches the app-wide singleton when the Activity object is constructed, before onCreate
	 * runs.
	 */
	public MainActivity(){
		appSingleton = MySingletone.getInstance();
	}

	/**
	 * Synchronized so that two threads cannot both see null and build two queues; the queue is
	 * built on the application context, so it does not hold on to one Activity.
	 */
	private static synchronized RequestQueue getRequestQueue(Context context) {
		if (sharedQueue == null) {
			sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return sharedQueue;
	}

	/**
	 * True only when an active network exists and reports itself connected; a null active network
	 * gives false.
	 */
	private boolean hasNetworkConnection () {
		boolean isNetworkAvailable = false;

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService ( Context.CONNECTIVITY_SERVICE );
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if ( networkInfo != null && networkInfo.isConnected() ){
			isNetworkAvailable = true;
		}

		return isNetworkAvailable;
	}
	
	/**
	 * Posts the device id, API key and last entered email to requestUnblock while the spinner
	 * shows. On status Success with a data field it shows the device-in-use dialog built from the
	 * data string. Any other status toasts that the email does not exist, and a reply with no
	 * status only closes the spinner.
	 */
	private void sendUnblockRequest() {
		progressDialog.setMessage("Sending your request...");
		progressDialog.show();
		UserSessionManager session = new UserSessionManager(getApplicationContext());

		String url= (getResources().getString(R.string.server_url)+"requestUnblock").trim();

		Log.i("url", url);   
		RequestQueue queue = getRequestQueue(getApplicationContext());

		StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				progressDialog.dismiss();
				Log.i("response", response);
				
			    try {
					JSONObject jsonResponse= new JSONObject(response);

					if(jsonResponse.has("status")){
						if(jsonResponse.getString("status").equalsIgnoreCase("Success")){
							if(jsonResponse.has("data")){
								String jsonObject = jsonResponse.getString("data");

								showDeviceInUseDialog(jsonObject);

							}

						} else{
							Toast.makeText(getApplicationContext(), "Email Address does not exist", Toast.LENGTH_LONG).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Unparsable JSON lands here after the spinner has already been dismissed at
					// the top of onResponse.
					Toast.makeText(getApplicationContext(), "Request send error ", Toast.LENGTH_LONG).show();
				} 
			}

		}, new Response.ErrorListener() {  
			@Override  
			public void onErrorResponse(VolleyError error) {  
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), "Request send error ", Toast.LENGTH_LONG).show();
				Log.i("response", error.toString());  
			}  
		}){  
			@Override  
			public Map<String, String> getHeaders() throws AuthFailureError {  
				Map<String,String> params = new HashMap<String, String>();  

				return params; 

			}  

			@Override  
			protected Map<String, String> getParams(){  
				Map<String,String> params = new HashMap<String, String>();  
				params.put("device_uuid", session.getDeviceId());
				params.put("key", getResources().getString(R.string.project_api_key));
				params.put("email", userName);

				System.out.println("PostData" + params);
				return params;
			}  
		}; 
		// The first timeout is 30 s, with Volley's default single retry and backoff multiplier of
		// 1, so the retry waits 30000 + 30000 × 1 = 60000 ms.
		sr.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		queue.add(sr); 
	}
	
	/**
	 * Allows at most three unblock requests per day. With a stored count of 0, 1 or 2 it raises
	 * the count, stamps today's date and sends the request. At 3 or more it only stamps the date,
	 * shows a toast and opens HoldOnActivity. Because onCreate resets the count when the stamped
	 * date is not today, the limit starts again each day.
	 */
	private void checkUnblockAttempts() {
		attemptCount = sessionManager.getAccessDeny();
		if(attemptCount<3){
			//Get the Access Deny Attempts
			attempts = sessionManager.getAccessDeny();
			sessionManager.setAccessDeny(attempts + 1);
			
			String currentDate = "";
			java.text.SimpleDateFormat simpleDateFormat = 
					new java.text.SimpleDateFormat("yyyy-MM-dd");
					
				Calendar cal = Calendar.getInstance();
				currentDate = simpleDateFormat.format(cal.getTime());
				// The date is saved on both branches so that onCreate can tell whether the stored
				// count belongs to today.
				sessionManager.setAccessDenyDate(currentDate);
				sendUnblockRequest();

		}else{
			String currentDate = "";
			java.text.SimpleDateFormat simpleDateFormat = 
					new java.text.SimpleDateFormat("yyyy-MM-dd");
					
				Calendar cal = Calendar.getInstance();
				currentDate = simpleDateFormat.format(cal.getTime());
				sessionManager.setAccessDenyDate(currentDate);
				Toast.makeText(getApplicationContext(), "Access denied for user", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(this, HoldOnActivity.class));
		}

	}

	/**
	 * Shows a dialog with one button that does nothing but close it; any exception while building
	 * or showing the dialog is swallowed, so a call can end with nothing shown.
	 */
	private void showAlertDialog ( String message, String title, Boolean isInternetLoss ){

		try {
			new android.app.AlertDialog.Builder ( this )
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {


				}
			})
			.show();
		} catch(Exception e){

		}

	}
	
	/**
	 * Posts credentials and device details to the login endpoint. Status Success saves the email
	 * and password, fills the session through keepSession, and opens HomeActivity as a new task
	 * with the old task cleared, so Back cannot return here. Status Error clears the company id
	 * and shows the server's device_uuid text: as an unlock dialog for the two device-in-use
	 * messages, or as a plain alert otherwise. Any other status is only logged.
	 */
	private void login (final String email, final String password) {

		// Showing progressbar
		progressDialog.setMessage("Logging in...");
		progressDialog.show();

		String url= (getResources().getString(R.string.server_url)+"login").trim();

		Log.i("url", url);   
		RequestQueue queue = getRequestQueue(getApplicationContext());

		StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
				Log.i("response", response);
				System.out.println("response "+response);

				// check whether login is success
				try {
					JSONObject loginResponseJsonObject = new JSONObject(response);

					// getString throws when status is missing, which sends control to the outer
					// catch instead of either branch.
					if(loginResponseJsonObject.getString("status").equals("Success")==true){
						sessionManager.setEmail(email);
						sessionManager.setUserPassword(password);

						JSONObject jsonObject = (JSONObject)loginResponseJsonObject.getJSONObject("data");

						// keepSession throws JSONException when a required key is missing, which
						// skips the navigation below and lands in the outer catch.
						keepSession(getApplicationContext(), sessionManager, jsonObject);



						Intent intent = new Intent(MainActivity.this, HomeActivity.class);
						Bundle bundle = new Bundle();
						bundle.putBoolean("fromCreateAccount", false);
						intent.putExtras(bundle);
						// NEW_TASK together with CLEAR_TASK removes this screen and everything
						// under it, so the dashboard becomes the root.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
						startActivity(intent);
						finish();

					}else if(loginResponseJsonObject.getString("status").equals("Error")==true){

						try {
							// A missing data object throws here and falls back to the generic
							// Invalid Login alert; a data object without device_uuid shows nothing
							// at all.
							JSONObject jsonObject = (JSONObject)loginResponseJsonObject.getJSONObject("data");
							sessionManager.setCompanyId("");

							if(jsonObject.has("device_uuid")){
								if(jsonObject.getString("device_uuid").equalsIgnoreCase("This device is already in use.")){
									showUnlockDialog("Request Unlock", jsonObject.getString("device_uuid"));
								}else if(jsonObject.getString("device_uuid").equalsIgnoreCase("This email address is already associated with another ExampleApp account.")){
									showUnlockDialog("Request Unlock", jsonObject.getString("device_uuid"));
									
								} else
									showAlertDialog(jsonObject.getString("device_uuid"), "Error", false);

							}
						} catch (Exception exception) {
							showAlertDialog("Invalid Login", "Error", false);
							exception.printStackTrace();
						}

					}

					Log.d("Response", loginResponseJsonObject.toString());
				} catch (Throwable t) {
					t.printStackTrace();
					try {
						JSONObject jObj = new JSONObject(response);
						String errorMessage = jObj.getString("Error");

						Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
					} catch (Exception e) { 

					}
					Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
				}
			}

		}, new Response.ErrorListener() {  
			@Override  
			public void onErrorResponse(VolleyError volleyError) {  
				progressDialog.dismiss();
				Log.i("response12", volleyError.toString());  

				// NoConnectionError is a subclass of NetworkError in Volley, so it has to be
				// tested before the NetworkError branch to get the time-out message; server and
				// parse errors show no toast.
				if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {
					Toast.makeText(appContext, "Connection Time Out", Toast.LENGTH_LONG).show();
				} else if (volleyError instanceof AuthFailureError) {
					Toast.makeText(appContext, "Authentication Failed", Toast.LENGTH_LONG).show();
				} else if (volleyError instanceof ServerError) {
					// server errors show no message
				} else if (volleyError instanceof NetworkError) {
					Toast.makeText(appContext, "Network error", Toast.LENGTH_LONG).show();
				} else if (volleyError instanceof ParseError) {

				}
			}  
		}){  
			@Override  
			public Map<String, String> getHeaders() throws AuthFailureError {  
				Map<String,String> params = new HashMap<String, String>();  

				return params; 

			}  

			@Override  
			protected Map<String, String> getParams(){  

				// getParams runs when Volley builds the request body, so it reads the session's
				// device id and push token at send time, not when login was called.
				String deviceID = sessionManager.getDeviceId();

				Map<String,String> params = new HashMap<String, String>();
				params.put("email", email);
				params.put("password", password);
				params.put("device_uuid", deviceID);
				params.put("device_name", getDeviceName());
				params.put("app_platform", "android");
				params.put("key", getResources().getString(R.string.project_api_key));

				// With no stored push token, the literal NotFound is sent so that registration_id
				// is never empty.
				if(!sessionManager.getGcmToken().equalsIgnoreCase("")){
					params.put("registration_id", sessionManager.getGcmToken());

				}else{
					params.put("registration_id", "NotFound");

				}
				System.out.println("Login Data 321"+params.keySet());
				return params;
			}  
		}; 
		// The first timeout is 10 s; Volley's default single retry with multiplier 1 makes the
		// second wait 10000 + 10000 × 1 = 20000 ms.
		sr.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		queue.add(sr);     

	}
	
	/**
	 * Keeps the account of a login (or sign-up) reply in the session, where every later screen
	 * reads it, and fetches the company logo.
	 */
	static void keepSession(Context context, UserSessionManager sessionManager, JSONObject jsonObject) throws JSONException {
		// Every key read with getString from agentID to gdpr_officer_email is read before anything
		// is stored, so a reply missing any of them throws JSONException and leaves the session
		// unchanged. Keys further down are guarded by has(), except logo.
		String country, uniqueCode = null;
		// Sets the static folderName here as well, because the callback in downloadLogo builds its
		// path through createMediaFile, which reads that field.
		folderName = context.getResources().getString(R.string.folder_name);
		File storageFolder = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM) + File.separator + folderName);

		String agentId = jsonObject.getString("agentID");
		String companyID= jsonObject.getString("companyID");
		String name= jsonObject.getString("name");
		String username= jsonObject.getString("email");
		String expiry_on= jsonObject.getString("expiry_on");
		String created_on= jsonObject.getString("created_on");
		String device_token= jsonObject.getString("device_token");
		
		String euCountriesStatus = jsonObject.getString("eu_countries_status");
		String privacy_data_security_policy= jsonObject.getString("privacy_data_security_policy");
		String data_retention_policy = jsonObject.getString("data_retention_policy");
		String company_name = jsonObject.getString("company_name");
		String companyDisclaimer = jsonObject.getString("company_disclaimer");
		String gdprOfficerEmail = jsonObject.getString("gdpr_officer_email");
		
		sessionManager.setGdprOfficeEmail(gdprOfficerEmail);
		
		sessionManager.setDisclaimer(companyDisclaimer);

		sessionManager.setPrivacyDataSecurityPolicy(privacy_data_security_policy);
		
		sessionManager.setCompanyName(company_name);
		
		sessionManager.setDataRetentionPolicy(data_retention_policy);
		
		
		// Case-insensitive match: On, on or ON turns GDPR handling on, and any other value turns
		// it off.
		if(euCountriesStatus.equalsIgnoreCase("On")){
			sessionManager.setGdprOnOff(true);
		}else{
			sessionManager.setGdprOnOff(false);
		}
		
		// When this key is absent, the user status stored earlier is left as it is; a read failure
		// stores an empty string.
		if(jsonObject.has("eu_countries_user_status")){
			try{
			String euCountriesUserStatus= jsonObject.getString("eu_countries_user_status");
			
			sessionManager.setEuCountriesUserStatus(euCountriesUserStatus);
			}catch(Exception e) {
				sessionManager.setEuCountriesUserStatus("");

			}
		}
		
		if(jsonObject.has("company_owner")){
			String companyOwner= jsonObject.getString("company_owner");
			sessionManager.setCompanyOwner(companyOwner);

		}else{
			sessionManager.setCompanyOwner("");

		}

		if(jsonObject.has("plan_id")){
			jsonObject.getString("plan_id");

		}

		if(jsonObject.has("plan_mode")){
			// plan_mode uses the local country variable only as a temporary before country is read
			// for real below.
			country= jsonObject.getString("plan_mode");
			sessionManager.setPlanMode(country);

		}else{
			sessionManager.setPlanMode("");

		}



		if(jsonObject.has("country")){
			country= jsonObject.getString("country");
			sessionManager.setCountry(country);
			// getCountryCode compares against display names in the device's default locale, so a
			// name it cannot match yields null. An exception here keeps whatever ISO code was
			// stored before.
			try {
			sessionManager.setCountryIso(getCountryCode(country));
			} catch (Exception e) {
			}

		}else{

			sessionManager.setCountry("");
			sessionManager.setCountryIso("");
		}


		// Splits the comma list, trimming spaces around each comma, and matches whole ids: "4,
		// 33,50" gives 4, 33 and 50, so an id of 40 would not match 4. When the feature key is
		// absent, none of these flags change.
		if(jsonObject.has("feature")){
			String feature= jsonObject.getString("feature");

			List<String> features = Arrays.asList(feature.split("\\s*,\\s*"));

			// Offline mode is inverted: it is enabled only when id 4 is missing from the list.
			if(features.contains("4") ){
				sessionManager.setWorkOfflineMode(false);
			}else{
				sessionManager.setWorkOfflineMode(true);
			}
			
			// Either id 33 or id 46 is enough to allow kiosk mode.
			if(features.contains("33") ||  features.contains("46") ){
				sessionManager.setKioskModeAllowed(true);
				
			}else{
				sessionManager.setKioskModeAllowed(false);
			}
			
			if(features.contains("50")){
				sessionManager.setViewResponse(true);
				
			} else {
				sessionManager.setViewResponse(false);
			}
			
			if(features.contains("41")){
				sessionManager.setAppFontSize(true);
				
			} else {
				sessionManager.setAppFontSize(false);
			}
			
			if(features.contains("42")){
				sessionManager.setAppLanguage(true);
				
			} else {
				sessionManager.setAppLanguage(false);
			}
			
			if(features.contains("47")){
				sessionManager.setAppDataRecovery(true);
				
			} else {
				sessionManager.setAppDataRecovery(false);
			}
			if(features.contains("56")){
				sessionManager.setAppDataRecoveryOnline(true);
				
			} else {
				sessionManager.setAppDataRecoveryOnline(false);
			}
			
			if(features.contains("57")){
				sessionManager.setAppDataRecoveryOffline(true);
				
			} else {
				sessionManager.setAppDataRecoveryOffline(false);
			}
			
			if(features.contains("58")){
				sessionManager.setAppDeleteResponses(true);
				
			} else {
				sessionManager.setAppDeleteResponses(false);
			}

			if(features.contains("63")){
				sessionManager.setLocationRequired(true);

			} else {
				sessionManager.setLocationRequired(false);
			}


			if(features.contains("65")){
				sessionManager.setLeadScore(true);

			} else {
				sessionManager.setLeadScore(false);
			}
		}





		if(jsonObject.has("package_name")){
			String packageName= jsonObject.getString("package_name");
			sessionManager.setPackageName(packageName);

		}

		// Without uniquecode, the stored unique code is set to null instead of being left as
		// before.
		if(jsonObject.has("uniquecode")){
			uniqueCode= jsonObject.getString("uniquecode");

		}

		sessionManager.setUniqueCode(uniqueCode);
		sessionManager.setCompanyId(companyID);
		sessionManager.setAgentId(agentId);
		sessionManager.setExpiryOn(expiry_on);
		sessionManager.setCreatedOn(created_on);
		sessionManager.setUsername(username);
		sessionManager.setRtoken(device_token);
		sessionManager.setName(name);

		// logo is required, so a missing key throws even though every setter above has already
		// run; an empty value clears the stored logo path.
		String currentLogo = jsonObject.getString("logo");

		if(!(currentLogo.equals(""))) {

			// The file name is the part after the last slash, spaces kept, and only the URL has
			// its spaces encoded: ".../img/my logo.png" is fetched as my%20logo.png and saved as
			// "my logo.png".
			String fileName = currentLogo.substring(currentLogo.lastIndexOf("/")+1);
			currentLogo = currentLogo.replace(" ", "%20");
			// downloadLogo only queues the request, so the path stored below names a file that is
			// written later, or never if the download fails.
			downloadLogo(context, currentLogo, fileName);

			File imgFile = new  File(storageFolder.getPath() + File.separator + fileName);
			String pathLogo = imgFile.getPath();

			sessionManager.setLogo(pathLogo);
			Log.i("logo file path", pathLogo);

		}else{
			sessionManager.setLogo("");
		}
	}

	/**
	 * Builds a masked copy that keeps the first and last three characters, with one star for each
	 * character beyond six: "abcdefghij" (10) becomes "abc****hij", and strings of six characters
	 * or fewer get no stars. The dialog shows the full string; the masked copy appears only in the
	 * toast used when the dialog cannot be shown. The string needs at least three characters, or
	 * substring throws.
	 */
	private void showDeviceInUseDialog(String emailId){
		int emailLArg = emailId.length();

		String send = ""; 

		for (int i = 0; i < emailLArg-6; i++) {

			if (i == 0) {
				send = send + "*";

			} else {
				send = send + "*";
			}
		}
		send = emailId.substring(0, 3) + send
				+ emailId.substring(emailLArg - 3, emailLArg);
		String displayCountEmail = send;
		String show = emailId;


		try {
			new android.app.AlertDialog.Builder ( this )
			.setTitle("DEVICE ALREADY IN USE")
			.setMessage("This device/email address is already in use. Please check your email "+show+"  for an Unlock Device link. For help, please email support@company.example.")
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {


				}
			})
			.show();
		} catch(Exception e){
			Toast.makeText(getApplicationContext(), "Please check your email to confirm Unlock Request for "+displayCountEmail, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Uppercases the first letter of each word separated by whitespace and leaves every other
	 * character as it is, so "samsung galaxy s8" becomes "Samsung Galaxy S8". Because it waits for
	 * a letter, "8gb" becomes "8Gb". Null or empty input is returned unchanged.
	 */
	private static String capitalizeWords(String str){
		if(TextUtils.isEmpty(str))
			return str;

		char[] arr = str.toCharArray();
		boolean capitalizeNext = true;

		String phrase = "";
		for(char c : arr){
			if(capitalizeNext && Character.isLetter(c)){
				phrase += Character.toUpperCase(c);
				capitalizeNext = false;
				continue;
			}else if(Character.isWhitespace(c)){
				capitalizeNext = true;
			}
			phrase += c;
		}

		return phrase;
	}

	/**
	 * Posts the email and API key to forgetPassword. On Success it shows a toast and starts a new
	 * MainActivity on top of this one; otherwise it toasts the email message from the reply's data
	 * object. A network error only closes the spinner.
	 */
	private void requestPasswordReset (final String email) {

		new UserSessionManager(getApplicationContext());

		String baseURL = getResources().getString(R.string.server_url);
		// Showing progressbar
		progressDialog.setMessage("Sending...");
		progressDialog.show();

		String url= (baseURL+"forgetPassword").trim();

		Log.i("url", url);
		RequestQueue queue = getRequestQueue(getApplicationContext());

		StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {

				progressDialog.dismiss();
				Log.i("response", response);

				try {
					JSONObject jsonObject = new JSONObject(response);

					if(jsonObject.getString("status").equals("Success")==true){

						Toast.makeText(getApplicationContext(), "A verification link has been send to your email", Toast.LENGTH_SHORT).show();
						Intent intent =  new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intent);


					}else{
						try {
							JSONObject data = jsonObject.getJSONObject("data");
							String  message= data.getString("email");
							Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

						} catch (Exception e) {
							e.printStackTrace();
						}
					}


					Log.d("Response", jsonObject.toString());
				} catch (Throwable t) {
					try {
						JSONObject jObj = new JSONObject(response);
						String errorMessage = jObj.getString("Error");

						Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
					} catch (Exception e) { 

					}
					Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
				}
			}

		}, new Response.ErrorListener() {  
			@Override  
			public void onErrorResponse(final VolleyError volleyError) {  
				Log.i("response", volleyError.toString());

				progressDialog.dismiss();

			}  
		}){  
			@Override  
			public Map<String, String> getHeaders() throws AuthFailureError {  
				Map<String,String> params = new HashMap<String, String>();  

				return params; 

			}  

			@Override  
			protected Map<String, String> getParams(){  
				Map<String,String> params = new HashMap<String, String>();  
				params.put("email", email);
				params.put("key", getResources().getString(R.string.project_api_key));
				System.out.println("forgetPassword "+params.toString());
				return params;
			}  
		}; 
		// retry rethrows at once, so the request is never retried and fails after a single wait of
		// 50000 ms; because retry always throws, the retry count returned below never drives
		// another attempt.
		sr.setRetryPolicy(new RetryPolicy() {
			
			@Override
			public void retry(VolleyError error) throws VolleyError {
				throw error;
				
			}
			
			@Override
			public int getCurrentTimeout() {
				return 50000;
			}
			
			@Override
			public int getCurrentRetryCount() {
				return 50000;
			}
		});
		queue.add(sr);     

	}

	/**
	 * Builds the device name sent with login. A model that already begins with the manufacturer,
	 * checked case-sensitively, is used alone: Google with Google Pixel gives "Google Pixel".
	 * Otherwise the capitalized manufacturer is put in front, so samsung with SM-G950F gives
	 * "Samsung SM-G950F", and HTC in any case becomes "HTC".
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalizeWords(model);
		} else {
			if(manufacturer.equalsIgnoreCase("HTC")) {
				// make sure "HTC" is fully capitalized.
				return "HTC " + model;
			}
			return capitalizeWords(manufacturer) + " " + model;
		}
	}

	/**
	 * Returns a File in DCIM/folderName when type is 0 or fileMode; any other type gives null. A
	 * folder that is missing and cannot be made also gives null, and mkdir creates only the last
	 * level of the path. The file itself is not created here.
	 */
	private static File createMediaFile (int type, String fileName){

		File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM) + File.separator + folderName);
		boolean isFolderExist = false;

		if (!mediaStorageDir.exists()) {
			if (mediaStorageDir.mkdir()) {
				isFolderExist = true;
			}
		} else {
			isFolderExist = true;
		}

		File mediaFile = null;

		if(isFolderExist) {

			Log.d("Testing", "success to create directory"); 	
			if (type == 0){
				mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName);
			} else if (type == fileMode){
				mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName);
			} else {
				return null;
			}
		}else{
			Log.d("Testing", "failed to create directory"); 
		}
		return mediaFile;
	}
	
	/**
	 * REQUEST runs the unblock flow, which is limited per day; CANCEL pops the fragment back
	 * stack. Any exception while showing the dialog is swallowed.
	 */
	public void showUnlockDialog(String title, String message) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setTitle(title);
			builder.setMessage(message);

			builder.setPositiveButton("REQUEST", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					checkUnblockAttempts();
				}
			});
			builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					getFragmentManager().popBackStack();
				}
			});
			builder.show();
		} catch (Exception e) {
		}
		
	}

	/**
	 * Submit and both Done handlers below apply the same checks: an empty field shows a toast, no
	 * network shows an alert, and a login name that fails Validation.isValid sends nothing. The
	 * forgot link and the back arrow both toggle between the login and forgot layouts.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.buttonSubmit){
			if(forgotMode == true){
				// The length check runs on the untrimmed text, and the email is trimmed only when
				// it is sent.
				if(emailInput.length() < 1){
					Toast.makeText(getApplicationContext(), "email required", Toast.LENGTH_SHORT).show();
				}else{
					// internet connection checking
					if (hasNetworkConnection()) {
						requestPasswordReset(emailInput.getText().toString().trim());
					} else {
						showAlertDialog(networkErrorMessage, "Network status", true);
					}
				}
			}else{
				userName = userNameInput.getText().toString().trim();
				// The password is not trimmed, so leading and trailing spaces count as part of it.
				password = passwordInput.getText().toString();

				if(userName.length() < 1 || password.length() < 1){
					Toast.makeText(getApplicationContext(), "Field cannot be empty", Toast.LENGTH_SHORT).show();
				}else{
					// internet connection checking
					if (hasNetworkConnection()) {	
						if(Validation.isValid(userNameInput, true) != false){								

							userName = userName.toLowerCase();
							login(userName, password);

						}					
					} else {
						showAlertDialog(networkErrorMessage, "Network status", true);
					}
				}
			}

		}
		if(v.getId() == R.id.ll_tv_forgot || v.getId() == R.id.img_back_to_login){

			// Leaving forgot mode restores the login form and hides the back arrow; entering it
			// does the opposite and relabels the link so that it leads back to login.
			if(forgotMode){

				loginSignupLayout.setVisibility(View.VISIBLE);
				forgotLayout.setVisibility(View.GONE);
				forgotText.setText(getResources().getString(R.string.forgot));
				forgotMode = false;	
				getActionBar().setTitle("  Login");
				backArrow.setVisibility(View.GONE);

			}else{
				forgotText.setText(getResources().getString(R.string.login_small));
				loginSignupLayout.setVisibility(View.GONE);
				forgotLayout.setVisibility(View.VISIBLE);
				backArrow.setVisibility(View.VISIBLE);
				forgotMode = true;		
				getActionBar().setTitle("  Forgot password");
			}
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		sessionManager = new UserSessionManager(getApplicationContext());
		// The unblock requests are counted per day: a new day starts the count again.
		if(!sessionManager.getAccessDenyDate().equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()))){
			sessionManager.setAccessDeny(0);
		}
		// A stored login goes straight on to the dashboard.
		if(!sessionManager.getEmail().equals("") && !sessionManager.getUserPassword().equals("")){
			Intent intent = new Intent(MainActivity.this, HomeActivity.class);
			intent.putExtra("fromCreateAccount", false);
			startActivity(intent);
			finish();
			return;
		}
		// The layout is inflated only when no stored login exists, so the redirect path above
		// skips every view lookup below.
		setContentView(R.layout.forget_password);

		// keep the screen on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Finds the framework's action bar title view by resource name so that its text can be
		// colored white.
		TextView title = (TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		title.setTextColor(Color.WHITE);

		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
		getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setTitle("  Login");
		getActionBar().setLogo(R.drawable.ic_arrow_back_white);
		getActionBar().setHomeButtonEnabled(true);

		sessionManager = new UserSessionManager(getApplicationContext());
		// Theme "one" recolors the action bar here and, further down, the icons, the submit button
		// and the forgot link.
		if(sessionManager.getTheme().equalsIgnoreCase("one")){
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primaryColorOne)));
			setTheme(R.style.AppThemeOne);
		}

		folderName = getResources().getString(R.string.folder_name);
		storageFolder = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM) + File.separator + folderName);

		emailInput = (EditText)findViewById(R.id.et_forgot);
		forgotText = (TextView)findViewById(R.id.tv_forgot);
		backArrow = (ImageView)findViewById(R.id.img_back_to_login);
		backArrow.setVisibility(View.GONE);
		backArrow.setOnClickListener(this);
		forgetPasswordLayout = (LinearLayout)findViewById(R.id.ll_forget_password);
		forgotLayout = (LinearLayout)findViewById(R.id.ll_forgot);
		forgotLinkLayout = (LinearLayout)findViewById(R.id.ll_tv_forgot);
		loginSignupLayout = (LinearLayout)findViewById(R.id.ll_login_signup);
		forgotLayout.setVisibility(View.GONE);
		submitButton = (Button)findViewById(R.id.buttonSubmit);
		submitButton.setOnClickListener(this);
		forgetPasswordLayout.setOnTouchListener(this);
		// One spinner dialog is shared by all three requests, and each request sets its own
		// message before showing it.
		progressDialog = new ProgressDialog(MainActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.isIndeterminate();
		progressDialog.setMessage("Sending...");
		appContext = getApplicationContext();
		passwordInput = (EditText)findViewById(R.id.et_password);
		userNameInput = (EditText)findViewById(R.id.user_name);
		forgotLinkLayout.setOnClickListener(this);

		if(sessionManager.getTheme().equalsIgnoreCase("one")){

			resources = appContext.getResources();

			int color = resources.getColor(R.color.primaryColorOne);

			((ImageView)findViewById(R.id.img_email)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			((ImageView)findViewById(R.id.img_email1)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			((ImageView)findViewById(R.id.img_password)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			submitButton.setBackgroundResource(R.drawable.button_background_selector_resves_one);
			submitButton.setTextColor(getResources().getColor(R.color.mdtp_white));
			backArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

			forgotLinkLayout.setBackgroundResource(R.drawable.button_background_selector_blue_one);
			forgotText.setTextColor(getResources().getColor(R.color.primaryColorOne));
		}

		
		// Done on the password field runs the login checks. Returning true after a failed
		// validation consumes the action, while every other path returns false, so the keyboard's
		// default Done handling still runs.
		passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {   

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId ==  EditorInfo.IME_ACTION_DONE){

					if(forgotMode == false){
						userName = userNameInput.getText().toString().trim();
						password = passwordInput.getText().toString();

						if(userName.length() < 1 || password.length() < 1){
							Toast.makeText(getApplicationContext(), "Field cannot be empty", Toast.LENGTH_SHORT).show();
						}else{
							if (hasNetworkConnection()) {	
								if(Validation.isValid(userNameInput, true) == false){
									return true;
								}
								userName = userName.toLowerCase();
								login(userName, password);
							} else {
								showAlertDialog(networkErrorMessage, "Network status", true);
							}
						}
					}
				}
				return false;
			}
		});
		
		// Done on the email field follows forgotMode: in forgot mode it sends the reset request,
		// and otherwise it runs the same login checks as the password field.
		emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {   

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId ==  EditorInfo.IME_ACTION_DONE){
					if(forgotMode){
						if(emailInput.length() < 1){
							Toast.makeText(getApplicationContext(), "email required", Toast.LENGTH_SHORT).show();
						}else{
							// internet connection checking
							if (hasNetworkConnection()) {
								requestPasswordReset(emailInput.getText().toString().trim());
							} else {
								showAlertDialog(networkErrorMessage, "Network status", true);
							}
						}
					}else{
						userName = userNameInput.getText().toString().trim();
						password = passwordInput.getText().toString();

						if(userName.length() < 1 || password.length() < 1){
							Toast.makeText(getApplicationContext(), "Field cannot be empty", Toast.LENGTH_SHORT).show();
						}else{
							// internet connection checking
							if (hasNetworkConnection()) {	
								if(Validation.isValid(userNameInput, true) == false){
									return true;
								}
								userName = userName.toLowerCase();
								login(userName, password);
							} else {
								showAlertDialog(networkErrorMessage, "Network status", true);
							}
						}
					}
				}
				return false;
			}
		});

		
		
		// changing background colour according to android version
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			((LinearLayout)findViewById(R.id.ll_forgot_email)).setBackgroundResource(R.drawable.layout_selector_bg);
			((LinearLayout)findViewById(R.id.ll_password)).setBackgroundResource(R.drawable.layout_selector_bg);
			((LinearLayout)findViewById(R.id.ll_userName)).setBackgroundResource(R.drawable.layout_selector_bg);

		} else {
			((LinearLayout)findViewById(R.id.ll_forgot_email)).setBackgroundResource(R.drawable.layout_selector_bg_ice_cream);
			((LinearLayout)findViewById(R.id.ll_userName)).setBackgroundResource(R.drawable.layout_selector_bg_ice_cream);
			((LinearLayout)findViewById(R.id.ll_password)).setBackgroundResource(R.drawable.layout_selector_bg_ice_cream);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The action bar's home arrow simply closes this screen.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;

		default:

			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	
	}

	@Override
	/**
	 * Here the functionality for when a user touches the
	 * screen
	 */
	public boolean onTouch(View v, MotionEvent event) {
		// Touching the outer layout hides the keyboard; returning false lets the touch go on to
		// other handlers.
		if(v.getId()==R.id.ll_forget_password){
		KeyboardUtil.hideKeyboard(this);

		}
		return false;
	}
	
	/**
	 * Maps the display name of each ISO country in the default locale to its two-letter code, then
	 * looks up the given name. With an English locale, "Germany" gives DE. The match is exact, an
	 * unknown name gives null, and the map is rebuilt on every call.
	 */
	public static String getCountryCode(String countryName) {
		       
		    	String countryCode = "";
		    	String[] isoCountryCodes = Locale.getISOCountries();
		    	    Map countryMap = new HashMap();
		    	    for (String code : isoCountryCodes) {
		    	        Locale locale = new Locale("", code);
		    	        String displayName = locale.getDisplayCountry();
		    	        countryMap.put(displayName, code);
		    	    }
		    	    countryCode = (String) countryMap.get(countryName);
		   return countryCode;
		   }
	
	/**
	 * Queues an image fetch at full size, since a maximum width and height of 0 mean no scaling.
	 * It has no error listener, so a failed download is silent; on success the bitmap is saved as
	 * a PNG to the file in the DCIM folder.
	 */
	public static void downloadLogo(Context context, String logoURL, String fileName){

		
			final String iconName = fileName;
			
			System.out.println("Url name "+logoURL);
			ImageRequest request = new ImageRequest(logoURL,
					new Response.Listener<Bitmap>() {
				@Override
				public void onResponse(Bitmap bitmap) {
					//find the storage location
					Log.i("Testing", "getOutputMediaFile calling");

					// createMediaFile reads the static folderName, which must be set before this
					// callback runs. A null result makes the stream constructor throw, which the
					// catch logs, so no file is written.
					File mediaFile = createMediaFile(0, iconName);

					try {
						FileOutputStream outputStream = new FileOutputStream(mediaFile);

						bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
						outputStream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 0, 0, null, null);
		
					
			// Uses the same shared queue as the login requests, built on the application context
			// of whichever context is passed in.
			RequestQueue requestQueue = getRequestQueue(context);
			requestQueue.add(request);
		}

	

}
