/*
 * Shows the signed-in user's account details from UserSessionManager and, for company owners,
 * fetches the plan catalogue into planList and pages through it in a ViewPager as monthly or
 * yearly plans priced in rupees, dollars or pounds. The currency spinner and the two tabs rebuild
 * the AccountPagerAdapter through showMonthlyPlansOf and showYearlyPlansOf, which share the
 * monthlyMode, country and planIndex fields. A typed promo code is checked with requestPromoCode.
 * On success, showPromoResult lets the user apply it now or from the expiry date through
 * requestPromoApply, and applying now ends in a countdown and logout. All three requests are POSTs
 * on one lazily created Volley queue that onDestroy stops.
 */
package com.prinovel.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prinovel.R;

import com.prinovel.general.MangedData;
import com.prinovel.general.UserSessionManager;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAcountFragment extends Fragment {
	/**
	 * One spinner dialog shared by every request: each request shows it before queuing, and both
	 * its success and error listeners dismiss it. It is not cancelable, so the user waits for the
	 * reply.
	 */
	private ProgressDialog progressDialog;
	public Button logoutButton, renewButton;
	private AlertDialog planUpdateDialog;
	/**
	 * One map per plan from the getListOfPlan reply, with string values keyed by the server's
	 * field names. Each new pager adapter receives this list.
	 */
	public ArrayList<HashMap<String, String>> planList;
	/**
	 * Static, so these hold the arrows of the most recently inflated view.
	 */
	public static ImageView nextImage, prevImage;
	public TextView deviceNameText, modelNoText, createdOnText, userNameText,
			expiryText, lastSyncText, monthlyTab, annuallyTab,
			couponResponseText;
	public UserSessionManager sessionManager;
	private ViewPager pager;
	private AccountPagerAdapter pagerAdapter;
	public View rootView;
	/**
	 * billingCycle is the session's plan mode, and "year" selects the yearly tab once plans
	 * arrive. promoCode holds the last submitted code, which the promo requests read when Volley
	 * builds their bodies.
	 */
	public String  billingCycle,planName, promoCode = "";
	/**
	 * Page to open on, derived from the session package name near the end of onCreateView: FREE 0,
	 * BASIC 1, PRO 2, ENTERPRISE 3, anything else 4.
	 */
	public int planIndex = 0;
	/**
	 * Set by showMonthlyPlansOf (true) and showYearlyPlansOf (false). The currency spinner reads
	 * it to keep the current cycle, and the previous arrow reads it to pick its rule.
	 */
	public boolean monthlyMode = false;
	public JSONObject planJson = new JSONObject();
	public JSONObject promoJson = new JSONObject();
	public LinearLayout billingLayout, radioLayout;
	public JSONObject responseJson = new JSONObject(), deviceJson = new JSONObject(),
			accountJson = new JSONObject();
	public ArrayList<MangedData> mangedDataList = new ArrayList<MangedData>();
	private Dialog couponDialog;
	public EditText couponEditText;
	public BetterSpinner currencySpinner;
	/**
	 * Region key handed to the adapter by the tab clicks. It starts as the session country, and
	 * the spinner sets it to "India", "" or "United Kingdom".
	 */
	private String country = "";
	private CountDownTimer restartTimer;
	/**
	 * Built on first use by getRequestQueue and stopped and cleared in onDestroy.
	 */
	private RequestQueue requestQueue;

	// Shows the account details and the available plans of the user.

	@Override
	public void onActivityCreated(Bundle state) {
		getActivity().getActionBar().setTitle("My Account");
		super.onActivityCreated(state);
	}

	@Override
	public void onDestroy() {
		// Stopping the queue halts its dispatcher threads. Nulling the field lets getRequestQueue
		// build a fresh queue if one is needed later.
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
		super.onDestroy();
	}

	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// Built on the application context rather than the activity, so the queue does not
			// hold the activity itself.
			requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
		}
		return requestQueue;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.accout_fragment, container, false);

		sessionManager = new UserSessionManager(getActivity());

		// Each new view starts with an empty list that requestPlanList fills.
		this.planList = new ArrayList<HashMap<String, String>>();
		this.progressDialog = new ProgressDialog(getActivity());
		this.progressDialog.setIndeterminate(true);
		this.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.isIndeterminate();
		this.progressDialog.setMessage("Fetching package");
		this.progressDialog.setCancelable(false);

		billingLayout = (LinearLayout) rootView.findViewById(R.id.ll_billing);
		deviceNameText = (TextView) rootView
				.findViewById(R.id.tv_device_name);
		modelNoText = (TextView) rootView.findViewById(R.id.tv_model_no);
		createdOnText = (TextView) rootView.findViewById(R.id.tv_creatd_on);
		lastSyncText = (TextView) rootView.findViewById(R.id.tv_last_sync);
		expiryText = (TextView) rootView.findViewById(R.id.tv_expiry);
		userNameText = (TextView) rootView.findViewById(R.id.tv_user_name);
		monthlyTab = (TextView) rootView.findViewById(R.id.tv_monthly);
		annuallyTab = (TextView) rootView.findViewById(R.id.tv_annually);
		logoutButton = (Button) rootView.findViewById(R.id.buttonLogout);
		renewButton = (Button) rootView
				.findViewById(R.id.btn_renew_account);
		currencySpinner = (BetterSpinner) rootView
				.findViewById(R.id.priceSpinner);
		// The renew button stays hidden on every path below.
		renewButton.setVisibility(View.GONE);

		pager = (ViewPager) rootView.findViewById(R.id.pager);
		planName = sessionManager.getPackageName();
		country = sessionManager.getCountry();
		
		// List positions 0, 1 and 2 hold the rupee, dollar and pound symbols, and the item-click
		// listener below maps these positions to regions in the same order.
		List<String> list = new ArrayList<String>();

		list.add(" ₹ ");
		list.add(" $ ");
		list.add(" £ ");
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);

		currencySpinner.setAdapter(dataAdapter);
		
		// The initial symbol follows the session country, compared case-insensitively. "india"
		// shows the rupee symbol, "United Kingdom" the pound, and any other value, including an
		// empty one, the dollar.
		if(country.equalsIgnoreCase("India")) {
			
			currencySpinner.setText(" ₹ ");
			System.out.println("Arun India "+country);
			
		}else if(country.equalsIgnoreCase("United Kingdom")) {
			currencySpinner.setText(" £ ");
			System.out.println("Arun United Kingdom "+country);
		}else {
			currencySpinner.setText(" $ ");
			System.out.println("Arun $ "+country);
		}
		

		// planList was just created empty, so here the adapter is normally first set when the
		// requestPlanList response calls showYearlyPlansOf or showMonthlyPlansOf.
		if (this.planList.size() != 0) {
			pagerAdapter = new AccountPagerAdapter(this.getActivity(),
					"year", planName, planList, pager, country);
			pager.setAdapter(pagerAdapter);
		}
		
		currencySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
				// ArrayAdapter uses the position as the item id, so id 0 is the rupee, 1 the
				// dollar and 2 the pound. Each case rebuilds the pages in the current cycle for
				// the chosen region.
				int position = (int) id;
				switch(position){
				case 0:
					country = "India";
					if(monthlyMode) {
						showMonthlyPlansOf("India");
					} else {
						showYearlyPlansOf("India");
					}
					break;
				case 1:
					// The field is cleared for the dollar choice, so later tab clicks pass ""
					// while this call passes "Other".
					country = "";
					if(monthlyMode) {
						showMonthlyPlansOf("Other");
					} else {
						showYearlyPlansOf("Other");
					}
					break;
				case 2:
					country = "United Kingdom";
					if(monthlyMode) {
						showMonthlyPlansOf("United Kingdom");
					} else {
						showYearlyPlansOf("United Kingdom");
					}
					break;
				}
			}
		});
		nextImage = (ImageView) rootView.findViewById(R.id.img_next);
		prevImage = (ImageView) rootView.findViewById(R.id.img_prev);
		deviceNameText.setText(getDeviceName());
		userNameText.setText(sessionManager.getUsername());
		// formatDate yields an empty string when the stored value does not parse.
		expiryText.setText(formatDate(sessionManager.getExpiryOn()));
		createdOnText.setText(formatDate(sessionManager.getCreatedOn()));
		lastSyncText.setText(sessionManager.getLastSync());
		billingCycle = sessionManager.getPlanMode();
		// Plan label: mode "year" gives "<package> - Annual". Otherwise the package "Free" is
		// shown alone, and any other package gets " - Monthly", so PRO in mode "month" reads "PRO
		// - Monthly".
		if (billingCycle.equalsIgnoreCase("year")) {
			modelNoText.setText(sessionManager.getPackageName() + " - Annual");
		}
		else {
			if(sessionManager.getPackageName().equalsIgnoreCase("Free"))
				modelNoText.setText(sessionManager.getPackageName());
			else
				modelNoText
				.setText(sessionManager.getPackageName() + " - Monthly");
		}
			
		// Only company owners fetch plans, and the billing layout is hidden in both branches.
		if (sessionManager.getCompanyOwner().equalsIgnoreCase("yes")) {
			billingLayout.setVisibility(View.GONE);
			requestPlanList(sessionManager.getRtoken());

			// The plan request is already queued at this point. Being offline only adds this
			// toast, and the request's own error listener reports the failure later.
			if (!isNetworkAvailable()) {
				billingLayout.setVisibility(View.GONE);
				renewButton.setVisibility(View.GONE);
				Toast.makeText(
						getActivity(),
						getActivity().getResources().getString(
								R.string.no_internet_connection),
						Toast.LENGTH_SHORT).show();
			}

		} else {

			renewButton.setVisibility(View.GONE);
			billingLayout.setVisibility(View.GONE);
		}

		logoutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				confirmLogout();

			}
		});
		monthlyTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				showMonthlyPlansOf(country);

			}
		});
		annuallyTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				showYearlyPlansOf(country);

			}
		});
		// Both branches advance one page. ViewPager clamps the index to the adapter's range, so
		// pressing on the last page stays there.
		nextImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sessionManager.getPlanMode().equalsIgnoreCase("year")) {

					pager.setCurrentItem(pager.getCurrentItem() + 1);

				} else {

					pager.setCurrentItem(pager.getCurrentItem() + 1);
				}

			}
		});

		prevImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// In yearly mode the arrow stops at page 1, so page 0 can't be reached with it
				// (from page 2 it goes to 1, then does nothing). In monthly mode it goes back
				// freely, and ViewPager clamps at 0.
				if (!monthlyMode) {
					if (pager.getCurrentItem() != 1)
						pager.setCurrentItem(pager.getCurrentItem() - 1);
				} else {
					pager.setCurrentItem(pager.getCurrentItem() - 1);
				}

			}
		});
		renewButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// Inline coupon submit, hidden until the field holds at least six characters.
		final Button submitButton = (Button) rootView.findViewById(R.id.buttonOk);
		submitButton.setVisibility(View.GONE);

		final EditText couponInput = (EditText) rootView
				.findViewById(R.id.et_applycoupn);
		
		couponInput.addTextChangedListener(new TextWatcher() {
			

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// The length is checked on every edit: "ABC12" (5) keeps the button hidden, and
				// "ABC123" (6) shows it.
				if(couponInput.getText().length() >= 6) {
					submitButton.setVisibility(View.VISIBLE);
				} else
					submitButton.setVisibility(View.GONE);
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The code is stored in promoCode before the request because getParams reads that
				// field, not the text box.
				String rToken = sessionManager.getRtoken();
				promoCode = couponInput.getText().toString();
				if (!promoCode.equalsIgnoreCase(""))
					requestPromoCode(rToken);
				else
					Toast.makeText(getActivity(), "Field Can't be Empty" + promoCode, Toast.LENGTH_SHORT).show();
			}
		});
		// The comparison ignores case, so "pro" gives 2. Unknown names give 4, which the arrow
		// logic treats like the middle pages.
		if (sessionManager.getPackageName().equalsIgnoreCase("FREE"))
			planIndex = 0;
		else if (sessionManager.getPackageName().equalsIgnoreCase("BASIC"))
			planIndex = 1;
		else if (sessionManager.getPackageName().equalsIgnoreCase("PRO"))
			planIndex = 2;
		else if (sessionManager.getPackageName().equalsIgnoreCase("ENTERPRISE"))
			planIndex = 3;
		else
			planIndex = 4;

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {

				// Page 0 hides the previous arrow and page 3 hides the next arrow. Every other
				// page, including any past 3, shows both.
				if (arg0 == 0) {
					nextImage.setVisibility(View.VISIBLE);
					prevImage.setVisibility(View.INVISIBLE);
				} else if (arg0 == 3) {
					nextImage.setVisibility(View.INVISIBLE);
					prevImage.setVisibility(View.VISIBLE);
				} else {
					nextImage.setVisibility(View.VISIBLE);
					prevImage.setVisibility(View.VISIBLE);
				}

			}
		});

		return rootView;
	}


	/**
	 * Builds the coupon dialog, reached from askPromoCode's positive button. Its radio row is
	 * hidden, and its submit runs the same empty check and requestPromoCode call as the inline
	 * field. Nothing here dismisses the dialog.
	 */
	private void showCouponDialog() {
		couponDialog = new Dialog(getActivity());

		couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		couponDialog.setContentView(R.layout.dialoge_apply_coupn);
		
		couponEditText = (EditText) couponDialog.findViewById(R.id.et_applycoupn);
		couponResponseText = (TextView)couponDialog.findViewById(R.id.tv_response_message);
		radioLayout = (LinearLayout) couponDialog.findViewById(R.id.ll_radio);
		radioLayout.setVisibility(View.GONE);
		Button submitButton = (Button) couponDialog.findViewById(R.id.buttonOk);
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String rToken = sessionManager.getRtoken();
				promoCode = couponEditText.getText().toString();
				if (!promoCode.equalsIgnoreCase(""))
					requestPromoCode(rToken);
				else
					Toast.makeText(getActivity(), "Field Can't be Empty" + promoCode, Toast.LENGTH_SHORT).show();
			}
		});

		couponDialog.show();
		couponDialog.setCancelable(false);

	}
	
	
	/**
	 * Asks whether the user has a promo code. Yes opens showCouponDialog, and No sends an
	 * ACTION_VIEW intent that opens the website in a browser.
	 */
	private void askPromoCode() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Do you have a promo code?");
		builder.setPositiveButton(
				getResources().getString(R.string.yes_exit),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						showCouponDialog();

					}
				});

		builder.setNegativeButton(
				getResources().getString(R.string.no_exit),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Intent openWebsiteIntent = new Intent(
								Intent.ACTION_VIEW, Uri
										.parse("http://www.fieldsurveys.example/"));
						getActivity().startActivity(openWebsiteIntent);

					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Shows a one-button alert, and OK calls logout only when logoutFromApp is true. Any exception
	 * while building or showing it is caught and ignored, so no dialog appears and the caller
	 * continues.
	 */
	private void showAlert(String messageString, String title,
			Boolean logoutFromApp) {

		try {
			new AlertDialog.Builder(getActivity())
					.setTitle(title)
					.setMessage(messageString)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									if (logoutFromApp) {
										logout();
									}

								}

							}).show();
		} catch (Exception e) {
		}
	}

	/**
	 * Asks for confirmation, and only Yes calls logout.
	 */
	private void confirmLogout() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Are you sure want to Logout?");
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						logout();

					}
				});
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Nothing Have to Do As of Now.

					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Announces the plan change and counts down five seconds before logout. The timer runs 5000 ms
	 * with 1000 ms ticks, and each tick shows whole seconds by integer division, so 3999 ms reads
	 * "00:03". onFinish sets "00:00" and logs out. The timer is started before the dialog is
	 * shown.
	 */
	public void showPlanUpdatedCountdown() {
		try {

			planUpdateDialog = new AlertDialog.Builder(getActivity()).create();
			planUpdateDialog.setTitle("Congratulation!");
			planUpdateDialog
					.setMessage("Your Plan has been updated \n Restarting Prinovel 00:05 \n");
			planUpdateDialog.setCancelable(false);
			
			new CountDownTimer(5000, 1000) {

				public void onTick(long remainingTime) {
					planUpdateDialog
							.setMessage("Your Plan has been updated \n Restarting Prinovel 00:0"
									+ remainingTime / 1000 + "\n");
				}

				public void onFinish() {
					
					planUpdateDialog
							.setMessage("Your Plan has been updated \n Restarting Prinovel 00:00");
			 		logout();
				}
			}.start();

			planUpdateDialog.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Upper-cases the first letter of each whitespace-separated word and keeps every other
	 * character as is. "acme x1" becomes "Acme X1", and in "4g phone" the digit is skipped, giving
	 * "4G Phone". Null or empty input is returned unchanged.
	 */
	private static String toTitleCase(String s) {

		if (TextUtils.isEmpty(s)) {
			return s;
		}

		char[] array = s.toCharArray();
		boolean first = true;
		String string = "";

		for (char character : array) {

			if (first && Character.isLetter(character)) {
				string += Character.toUpperCase(character);
				first = false;
				continue;
			}

			if (Character.isWhitespace(character)) {
				first = true;
			}
			string += character;
		}

		return string;
	}

	/**
	 * Combines Build.MANUFACTURER and Build.MODEL into a display name. When the model already
	 * begins with the manufacturer (a case-sensitive check), only the title-cased model is
	 * returned, so "acme"/"acme x1" gives "Acme X1" rather than "Acme acme x1". Otherwise the
	 * manufacturer is title-cased and prefixed to the raw model.
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;

		if (model.startsWith(manufacturer)) {
			return toTitleCase(model);
		} else if (manufacturer.equalsIgnoreCase("HTC")) {
			// make sure "HTC" is fully capitalized.
			return "HTC " + model;
		} else {
			return toTitleCase(manufacturer) + " " + model;
		}
	}

	/**
	 * True only when there is an active network and it reports connected. A null active network
	 * means none.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Clears the stored email, password, token and logo and turns kiosk mode off, leaving the
	 * other session values alone. It then starts MainActivity and finishes the host activity, so
	 * back does not return here.
	 */
	private void logout() {
		sessionManager.setEmail("");
		sessionManager.setUserPassword("");
		sessionManager.setRtoken("");
		sessionManager.setLogo("");
		sessionManager.setKiosMode(false);
		Intent signupIntent = new Intent(getActivity(), MainActivity.class);
		startActivity(signupIntent);
		getActivity().finish();

	}

	// Converts a "yyyy-MM-dd HH:mm:ss" timestamp to "dd/MM/yyyy".
	private String formatDate(String dateString) {
		String formatedDate = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date expDate;
		try {

			// On a parse failure the date becomes null. Formatting null then throws, the second
			// catch ignores it, and the method returns "".
			expDate = format.parse(dateString);

		} catch (ParseException e) {

			e.printStackTrace();
			expDate = null;
		}
		try {
			format = new SimpleDateFormat("dd/MM/yyyy");

			formatedDate = format.format(expDate);
		} catch (Exception e) {
		}

		return formatedDate;
	}

	
	 
	/**
	 * POSTs the token, device id, API key and registration id to getListOfPlan. A "Success" reply
	 * appends each plan to planList and opens the tab that matches billingCycle. An "Error" reply
	 * is treated as an invalid login whose OK logs out. Any other status is only logged.
	 */
	private void requestPlanList(final String rToken) {

		progressDialog.show();
		final UserSessionManager manager = new UserSessionManager(getActivity());

		// Trimming removes any whitespace around the concatenated server URL and endpoint.
		String url = (getResources().getString(R.string.server_url) + "getListOfPlan").trim();
		Log.i("url", url);

		RequestQueue queue = getRequestQueue();
		StringRequest myReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					public void onResponse(String response) {
						progressDialog.dismiss();
						Log.i("response", response);

						try {
							JSONObject jsonObject = new JSONObject(response);
							if (jsonObject.getString("status").equals("Success")) {

								JSONArray cmdArray = jsonObject.getJSONObject("data").getJSONArray("listOfPlans");

								// Every field is copied as a string. A missing required key makes
								// getString throw, which ends the loop in the catch below, leaving
								// the plans added so far in the list.
								for (int i = 0; i < cmdArray.length(); i++) {
									HashMap<String, String> planResponseMap = new HashMap<String, String>();
									JSONObject cmdObject = cmdArray
											.getJSONObject(i);

									planResponseMap.put("planID",
											cmdObject.getString("planID"));
									planResponseMap.put("package_name",cmdObject.getString("package_name"));
									planResponseMap.put("max_device",cmdObject.getString("max_device"));
									planResponseMap.put("no_of_survey",cmdObject.getString("no_of_survey"));
									planResponseMap.put("no_of_users",cmdObject.getString("no_of_users"));
									planResponseMap.put("amount_inr",cmdObject.getString("amount_inr"));
									planResponseMap.put("amount_usd",cmdObject.getString("amount_usd"));
									// The pound amount, extra-device price and discount are
									// optional and default to "0" when absent.
									if(cmdObject.has("amount_gbp"))
										planResponseMap.put("amount_gbp",cmdObject.getString("amount_gbp"));
									else
										planResponseMap.put("amount_gbp","0");
									planResponseMap.put("additional_devices_inr",cmdObject.getString("additional_devices_inr"));
									planResponseMap.put("additional_devices_usd",cmdObject.getString("additional_devices_usd"));
									if(cmdObject.has("additional_devices_gbp"))
									planResponseMap.put("additional_devices_gbp",cmdObject.getString("additional_devices_gbp"));
									else
										planResponseMap.put("additional_devices_gbp","0");
									planResponseMap.put("web_response",cmdObject.getString("web_response"));
									planResponseMap.put("discount_inr",cmdObject.getString("discount_inr"));
									planResponseMap.put("discount_usd",cmdObject.getString("discount_usd"));
									if(cmdObject.has("discount_gbp"))
									planResponseMap.put("discount_gbp",cmdObject.getString("discount_gbp"));
									else
										planResponseMap.put("discount_gbp","0");
									planResponseMap.put("description",cmdObject.getString("description"));
									planResponseMap.put("data_storage",cmdObject.getString("data_storage"));
									planResponseMap.put("feature_component_id",cmdObject.getString("feature_component_id"));  
								
									
									// Entries are appended to the existing list rather than
									// replacing it.
									planList.add(planResponseMap);

								}
								System.out.println("listOfPackage "+planList.size()+"listOfPackage "+planList);
								// The region passed on is the session country or the last spinner
								// choice.
								if(billingCycle.equalsIgnoreCase("year"))
									showYearlyPlansOf(country);
								else
									showMonthlyPlansOf(country);


							}
							else if (jsonObject.getString("status").equals("Error")) {
								try {
									showAlert("Invalid Login", "Error", true);
								} catch (Exception e) {
									showAlert("Invalid Login", "Error", true);
									e.printStackTrace();
								}
								
								
							}
							Log.d("Response", jsonObject.toString());
						} catch (Throwable t) {
							try {
								JSONObject jObjError = new JSONObject(response);

								Toast.makeText(getActivity(),jObjError.getString("Error"),Toast.LENGTH_SHORT).show();

							} catch (JSONException e) {
								e.printStackTrace();
							}
							Log.e("My App", "Could not parse malformed JSON: \""
									+ response + "\"");
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// A generic timeout toast is always shown first, then a type-specific one.
						// ServerError and ParseError add nothing.
						progressDialog.dismiss();
						Toast.makeText(
								getActivity(),
								getActivity().getResources().getString(
										R.string.connection_time_out),
								Toast.LENGTH_LONG).show();
						Log.i("response", error.toString());

						// Displaying proper message according to the error type
						if (error instanceof TimeoutError
								|| error instanceof NoConnectionError) {
							Toast.makeText(getActivity(),
									"Connection Time Out",
									Toast.LENGTH_LONG).show();

						} else if (error instanceof AuthFailureError) {
							Toast.makeText(getActivity(),
									"Authentication Failed",
									Toast.LENGTH_LONG).show();
						} else if (error instanceof ServerError) {

						} else if (error instanceof NetworkError) {
							Toast.makeText(
									getActivity(),
									getActivity()
											.getResources()
											.getString(
													R.string.no_internet_connection),
									Toast.LENGTH_LONG).show();
						} else if (error instanceof ParseError) {
						}
					}
				}) {
			
			// Returns an empty map, so no extra headers are sent.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				return params;
			}

			@Override
			public Map<String, String> getParams() {

				String key = getResources().getString(R.string.project_api_key);
				Map<String, String> params = new HashMap<String, String>();
				params.put("device_token", rToken);
				params.put("device_uuid", manager.getDeviceId());
				params.put("key", key);
				params.put("registration_id", manager.getGcmToken());

				return params;
			}
		};
		// 30 s timeout with a single retry
		myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		queue.add(myReq);
	}

	/**
	 * POSTs the typed code to getPromoCode. "Success" passes the reply's "data" text to
	 * showPromoResult, and "Error" shows that text in an alert that does not log out. Other
	 * statuses are only logged.
	 */
	private void requestPromoCode(final String rToken) {

		progressDialog.show();
		final UserSessionManager manager = new UserSessionManager(getActivity());

		String url = (getResources().getString(R.string.server_url) + "getPromoCode")
				.trim();
		Log.i("url", url);
		RequestQueue queue = getRequestQueue();
		StringRequest myReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					public void onResponse(String response) {
						progressDialog.dismiss();
						Log.i("response", response);

						try {
							JSONObject jsonObject = new JSONObject(response);
							if (jsonObject.getString("status").equals("Success")) {

								showPromoResult("Congratulations!", jsonObject.getString("data"));

							}
							else if (jsonObject.getString("status").equals("Error")) {
								try {
									showAlert(jsonObject.getString("data"),
											"Error", false);
								} catch (Exception e) {
									showAlert(jsonObject.getString("data"),
											"Error", false);

									e.printStackTrace();
								}

							}
							Log.d("Response", jsonObject.toString());
						} catch (Throwable t) {
							try {

								JSONObject jObjError = new JSONObject(response);

								Toast.makeText(getActivity(),jObjError.getString("Error"),Toast.LENGTH_SHORT).show();

							} catch (JSONException e) {
								e.printStackTrace();
							}
							Log.e("My App", "Could not parse malformed JSON: \""
									+ response + "\"");
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Unlike the plan request, only the type-specific toast is shown here.
						progressDialog.dismiss();

						Log.i("response", error.toString());

						// Displaying proper message according to the error type
						if (error instanceof TimeoutError
								|| error instanceof NoConnectionError) {

							Toast.makeText(
									getActivity(),
									getActivity().getResources().getString(
											R.string.connection_time_out),
									Toast.LENGTH_LONG).show();

						} else if (error instanceof AuthFailureError) {

							Toast.makeText(getActivity(),
									"Authentication Failed",
									Toast.LENGTH_LONG).show();

						} else if (error instanceof ServerError) {

						} else if (error instanceof NetworkError) {

							Toast.makeText(
									getActivity(),
									getActivity()
											.getResources()
											.getString(
													R.string.no_internet_connection),
									Toast.LENGTH_LONG).show();

						} else if (error instanceof ParseError) {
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

				String key = getResources().getString(R.string.project_api_key);
				Map<String, String> params = new HashMap<String, String>();
				params.put("device_token", rToken);
				params.put("device_uuid", manager.getDeviceId());
				params.put("key", key);
				// Read from the field when the body is built, so it is the code stored by the
				// submit click that queued this request.
				params.put("promo_code", promoCode);
				params.put("registration_id", manager.getGcmToken());

				return params;
			}
		};
		// 30 s timeout with a single retry
		myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		queue.add(myReq);
	}

	/**
	 * Offers two ways to apply a validated code. "Apply Now" calls getPromoCodeApplyNow with flag
	 * true, which leads to the countdown and logout. The negative button, labelled with the
	 * formatted expiry date, calls getPromoCodeApplyLater with flag false, which leads to a
	 * success alert. The dialog can't be cancelled, and exceptions are ignored.
	 */
	public void showPromoResult(String title, String msg) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setCancelable(false);
			builder.setTitle(title);
			builder.setMessage(msg);
			builder.setPositiveButton("Apply Now",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							String rToken = sessionManager.getRtoken();
							requestPromoApply(rToken,"getPromoCodeApplyNow",true);

						}
					});

			builder.setNegativeButton("Apply From "+formatDate(sessionManager.getExpiryOn()),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							String rToken = sessionManager.getRtoken();
							requestPromoApply(rToken,"getPromoCodeApplyLater",false);
						
						}
					});

			AlertDialog dialog = builder.create();
			dialog.show();

		} catch (Exception e) {
		}
	}

	/**
	 * The link is appended to the server URL to choose the endpoint, and flag picks the success
	 * path. Statuses other than success are only logged.
	 */
	private void requestPromoApply(final String rToken,String link,final boolean flag) {
		progressDialog.show();
		final UserSessionManager manager = new UserSessionManager(getActivity());

		String url = ( getResources().getString(R.string.server_url)+link)
				.trim();
		Log.i("url", url);
		RequestQueue queue = getRequestQueue();

		StringRequest myReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					public void onResponse(String response) {
						progressDialog.dismiss();
						Log.i("response", response);


						try {
							JSONObject jsonObject = new JSONObject(response);
							// This status check ignores case, unlike the exact "Success" match in
							// the other two requests.
							if (jsonObject.getString("status").equalsIgnoreCase("Success")) 
							{
						if(flag)
							showPlanUpdatedCountdown();
						else
							showAlert(jsonObject.getString("data"),"Success" , false);
							}

							Log.d("Response", jsonObject.toString());
						} catch (Throwable t) {
							try {

								JSONObject jObjError = new JSONObject(response);

								// Here the toast shows the whole reparsed reply rather than an
								// "Error" field.
								Toast.makeText(getActivity(),jObjError.toString(),Toast.LENGTH_SHORT).show();

							} catch (JSONException e) {
								e.printStackTrace();
							}
							Log.e("My App", "Could not parse malformed JSON: \""
									+ response + "\"");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						progressDialog.dismiss();

						Log.i("response", error.toString());

						// Displaying proper message according to the error type
						if (error instanceof TimeoutError
								|| error instanceof NoConnectionError) {

							Toast.makeText(
									getActivity(),
									getActivity().getResources().getString(
											R.string.connection_time_out),
									Toast.LENGTH_LONG).show();

						} else if (error instanceof AuthFailureError) {

							Toast.makeText(getActivity(),
									"Authentication Failed",
									Toast.LENGTH_LONG).show();

						} else if (error instanceof ServerError) {

						} else if (error instanceof NetworkError) {

							Toast.makeText(
									getActivity(),
									getActivity()
											.getResources()
											.getString(
													R.string.no_internet_connection),
									Toast.LENGTH_LONG).show();

						} else if (error instanceof ParseError) {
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

				String key = getResources().getString(R.string.project_api_key);
				Map<String, String> params = new HashMap<String, String>();
				params.put("device_token", rToken);
				params.put("device_uuid", manager.getDeviceId());
				params.put("key", key);
				params.put("promo_code", promoCode);
				params.put("registration_id", manager.getGcmToken());

				return params;
			}
		};
		// 50 s timeout with a single retry
		myReq.setRetryPolicy(new DefaultRetryPolicy(50000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		queue.add(myReq);
	}

	/**
	 * Rebuilds the adapter for the "month" cycle from the shared planList and the given region,
	 * highlights the monthly tab and opens the page at planIndex (PRO, index 2, opens the third
	 * page).
	 */
	private void showMonthlyPlansOf(String currencyFlag) {
		this.monthlyMode = true;
		
		pagerAdapter = new AccountPagerAdapter(getActivity(), "month", planName, planList,
				pager,currencyFlag);
		pager.setAdapter(pagerAdapter);
		monthlyTab.setBackground(getActivity().getResources().getDrawable(
				R.drawable.layout_left_radious_color));
		annuallyTab.setBackground(getActivity().getResources().getDrawable(
				R.drawable.layout_right_radious_blank));

		monthlyTab.setTextColor(getActivity().getResources().getColor(
				R.color.mdtp_white));
		annuallyTab.setTextColor(getActivity().getResources().getColor(
				R.color.black));
		pager.setCurrentItem(planIndex);

	}

	/**
	 * Same as the monthly view but for "year". FREE (index 0) opens page 1 instead, which matches
	 * the previous arrow's refusal to go below page 1 in yearly mode.
	 */
	private void showYearlyPlansOf(String currencyFlag) {
		this.monthlyMode = false;
		
		pagerAdapter = new AccountPagerAdapter(getActivity(), "year", planName, planList,
				pager,currencyFlag);
		pager.setAdapter(pagerAdapter);

		monthlyTab.setBackground(getActivity().getResources().getDrawable(
				R.drawable.layout_left_radious_blank));
		annuallyTab.setBackground(getActivity().getResources().getDrawable(
				R.drawable.layout_right_radious_color));

		monthlyTab.setTextColor(getActivity().getResources().getColor(
				R.color.black));
		annuallyTab.setTextColor(getActivity().getResources().getColor(
				R.color.mdtp_white));
		if (planIndex == 0)
			pager.setCurrentItem(planIndex + 1);
		else
			pager.setCurrentItem(planIndex);
	}
}
