/*
 * Shows subscription plans as ViewPager pages, pricing each page by country and billing period
 * from server-supplied plan maps and labelling each plan against the user's current plan. It also
 * runs a promo-code flow. A yes/no prompt opens a coupon dialog, whose OK button posts the code
 * through requestPromoCode. A successful reply opens a result dialog that posts to one of two
 * endpoints through sendPromoRequest, and applying now logs the user out. The pages and the flow
 * share the promoCode, couponDialog, progressDialog and sessionManager fields, and sessionManager
 * is only assigned in instantiateItem, so the promo flow needs at least one page to be built
 * first.
 */
package com.prinovel.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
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
import com.prinovel.general.UserSessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives one page per entry in plans, in list order. isViewFromObject and destroyItem cast the page
 * key to LinearLayout, so the inflated layout's root must be a LinearLayout.
 */
public  class AccountPagerAdapter extends PagerAdapter {

    /**
     * These view fields are reassigned by every instantiateItem call, so they point at the most
     * recently inflated page, not necessarily the one on screen.
     */
    public TextView amountView;
    public TextView dataView;
    public TextView messageView;
    public Button upgradeButton;
    public Button renewButton;
    public TextView packageTypeView;
    public TextView yearlyMonthlyView;
    private TextView responseMessageView;
    /**
     * Created by showCouponDialog. Both response handlers dismiss it, so a request must not be
     * sent before the coupon dialog has been built.
     */
    private Dialog couponDialog;
    private EditText couponInput;
    /**
     * Set from the coupon input when OK is pressed. Both requests read it in getParams, so the
     * value present when Volley builds the body is the one sent.
     */
    public String promoCode;
    /**
     * Built once in the constructor, shown when each request starts and dismissed in both the
     * success and error listeners of that request.
     */
    private final ProgressDialog progressDialog;
    /**
     * Indexed by page position, both for the page title and for the status loop in the
     * constructor. The position in plans must therefore match this order, and plans may hold at
     * most four entries or indexing throws ArrayIndexOutOfBoundsException.
     */
    public String planNames[] = {"FREE", "BASIC", "PRO", "ENTERPRISE"};
    public String yearlyPrices[] = {"0/month", "11000/year", "18150/year", "22000/year"};
    public String monthlyPrices[] = {"0/month", "1000/month", "1650/month", "2000/month"};
    public String planDescriptions[] = {"Try the Free Plan and evaluate Questly",
            "Single or small teams with simple data collection needs",
            "Medium sized businesses which require a variety of data and more control",
            "Large companies with intensive requirements and enterprise mobility features"
    };
    public String planDataLimits[] = {"5 MB Data", "250 MB Data, 1 Device", "500 MB Data, 1 Device", "1 GB Data, 1 Device"};
    public String additionalDeviceCharges[] = {"", "₹ 3600 per additional device", " 7800 per additional device", "12000 per additional device"};
    public int planColors[] = {R.color.three, R.color.four, R.color.two, R.color.one};
    /**
     * Becomes true once the loop in the constructor reaches the user's plan. Every later plan is
     * then labelled UPGRADE.
     */
    public boolean currentPlanFound = false;
    /**
     * One status per plan, in the same order as plans, read by instantiateItem for plans other
     * than the current one.
     */
    public ArrayList<String> planStatuses = new ArrayList<>();
    public String country = "";
    public String billingPeriod;
    public TextView additionalMessageView;
    public String currentPlan;
    /**
     * Index of the plan matching currentPlan. It stays 0 when no name matches.
     */
    public int currentPlanIndex = 0;
    public ArrayList<HashMap<String, String>> plans;
    public UserSessionManager sessionManager;
    // Declare Context
    public Context context;
    // Declare LayoutInflater
    public LayoutInflater layoutInflater;
    public ViewPager pager;


    /**
     * Walks the plans in order and compares names without regard to case. With currentPlan "pro"
     * and four plans the statuses are DOWNGRADE, DOWNGRADE, CURRENT, UPGRADE. If no name matches,
     * every plan is DOWNGRADE. currentPlan must not be null.
     */
    public AccountPagerAdapter(Context context, String billingPeriod, String currentPlan, ArrayList<HashMap<String, String>> plans,
                               ViewPager pager, String country) {
        this.context = context;
        this.billingPeriod = billingPeriod;
        this.currentPlan = currentPlan;
        this.plans = plans;
        this.pager = pager;
        this.country = country;
        for (int i = 0; i < plans.size(); i++) {
            if (currentPlan.equalsIgnoreCase(planNames[i])) {
                currentPlanFound = true;
                planStatuses.add("CURRENT");
                currentPlanIndex = i;
            } else if (currentPlanFound) {
                planStatuses.add("UPGRADE");
            } else {
                planStatuses.add("DOWNGRADE");
            }
        }
        // Not cancelable, so the user cannot close the spinner while a request is in flight. Only
        // the listeners close it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.isIndeterminate();
        progressDialog.setMessage("Fetching package");
        progressDialog.setCancelable(false);

    }

    /**
     * Posts the entered promo code to server_url plus getPromoCode. A "Success" status closes the
     * coupon dialog and shows the result dialog, with the reply's "data" as its message. An
     * "Error" status closes the coupon dialog and shows "data" in a message dialog without logout.
     * Any other status is only logged.
     */
    private void requestPromoCode(final String deviceToken) {

        progressDialog.show();
        final UserSessionManager session = new UserSessionManager(context);
        // Trimmed so that whitespace around the server_url resource does not end up in the request
        // URL.
        String url = context.getResources().getString(R.string.server_url) + "getPromoCode";
        url = url.trim();
        Log.i("url", url);

        RequestQueue requestQueue = getRequestQueue();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.i("response", response);
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            // getString throws JSONException when "status" is absent, and so does
                            // the JSONObject constructor on a non-JSON body. Both cases land in
                            // the Throwable catch below.
                            if (responseObject.getString("status").equals("Success")) {
                                couponDialog.dismiss();
                                showPromoResultDialog("Congratulations!", responseObject.getString("data"));
                            } else if (responseObject.getString("status").equals("Error")) {
                                try {
                                    couponDialog.dismiss();
                                    callShowMessageDialog(AccountPagerAdapter.this, responseObject.getString("data"), "Error", false);
                                } catch (Exception e) {
                                    couponDialog.dismiss();
                                    callShowMessageDialog(AccountPagerAdapter.this, responseObject.getString("data"), "Error", false);
                                    e.printStackTrace();

                                }
                            }
                            Log.d("Response", responseObject.toString());
                        } catch (Throwable tx) {

                            // The body is parsed again, and if it has an "Error" key its value is
                            // shown as a toast. If that fails too, only the stack trace and the
                            // log line remain.
                            try {
                                JSONObject error = new JSONObject(response);
                                String errorString = error.getString("Error");
                                Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();

                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Log.i("response", error.toString());
                        // NoConnectionError extends NetworkError in Volley, so it must be tested
                        // first. Otherwise a missing connection would be reported as "Network
                        // error" instead of "Connection Time Out".
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            Toast.makeText(context, "Connection Time Out", Toast.LENGTH_LONG).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(context, "Authentication Failed", Toast.LENGTH_LONG).show();
                        } else if (error instanceof ServerError) {

                        } else if (error instanceof NetworkError) {
                            Toast.makeText(context, "Network error", Toast.LENGTH_LONG).show();
                        } else if (error instanceof ParseError) {
                        }
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // An empty map, so no headers are added beyond Volley's defaults.
                Map<String, String> headers = new HashMap<>();
                return headers;

            }

            @Override
            public Map<String, String> getParams() {

                // Volley calls this while it builds the form-encoded POST body. The session values
                // and promoCode are therefore read at send time, not when the request object is
                // created.
                String apiKey = context.getResources().getString(R.string.project_api_key);
                Map<String, String> params = new HashMap<>();
                params.put("device_token", deviceToken);
                params.put("device_uuid", session.getDeviceId());
                params.put("key", apiKey);
                params.put("promo_code", promoCode);

                params.put("registration_id", session.getGcmToken());
                // Keep the API key and token out of the log
                Map<String, String> loggedParams = new HashMap<>(params);
                loggedParams.remove("key");
                loggedParams.remove("device_token");
                Log.i("autoLoginL:Login", loggedParams.toString());
                return params;
            }
        };

        // 30000 ms initial timeout with one retry. Volley grows the timeout by timeout times the
        // multiplier, so the retry waits up to 60000 ms. A dead server can therefore take about 90
        // s before the error listener runs.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Adding the request to the queue
        requestQueue.add(postRequest);

    }

    /**
     * Sends the same parameters as requestPromoCode to the endpoint the caller chooses. With
     * is_upgrade true, success shows a toast and logs out. With is_upgrade false, success shows
     * the reply's "data" in a "Success" message dialog and the session stays.
     */
    private void sendPromoRequest(final String deviceToken, String endPoint,final boolean is_upgrade) {

        progressDialog.show();
        final UserSessionManager session = new UserSessionManager(context);
        String url = context.getResources().getString(R.string.server_url) + endPoint;
        url = url.trim();
        Log.i("url", url);

        RequestQueue requestQueue = getRequestQueue();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.i("response", response);
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.getString("status").equals("Success")) {
                                // The coupon dialog was already closed when the promo code was
                                // accepted. Calling dismiss on a dialog that is not showing has no
                                // effect.
                                couponDialog.dismiss();
                                if (is_upgrade) {
                                    Toast.makeText(context, "Your plan upgraded", Toast.LENGTH_SHORT).show();
                                    callLogout(AccountPagerAdapter.this);
                                }else{
                                    callShowMessageDialog(AccountPagerAdapter.this, responseObject.getString("data"), "Success", false);
                                }
                            } else if (responseObject.getString("status").equals("Error")) {
                                try {
                                    couponDialog.dismiss();
                                    callShowMessageDialog(AccountPagerAdapter.this, responseObject.getString("data"), "Error", false);
                                } catch (Exception e) {
                                    couponDialog.dismiss();
                                    callShowMessageDialog(AccountPagerAdapter.this, responseObject.getString("data"), "Error", false);
                                    e.printStackTrace();

                                }
                            }
                            Log.d("Response", responseObject.toString());
                        } catch (Throwable tx) {

                            try {
                                JSONObject error = new JSONObject(response);
                                String errorString = error.getString("Error");
                                Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();

                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Log.i("response", error.toString());
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            Toast.makeText(context, "Connection Time Out", Toast.LENGTH_LONG).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(context, "Authentication Failed", Toast.LENGTH_LONG).show();
                        } else if (error instanceof ServerError) {

                        } else if (error instanceof NetworkError) {
                            Toast.makeText(context, "Network error", Toast.LENGTH_LONG).show();
                        } else if (error instanceof ParseError) {
                        }
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<>();
                return headers;

            }

            @Override
            public Map<String, String> getParams() {

                String apiKey = context.getResources().getString(R.string.project_api_key);
                Map<String, String> params = new HashMap<>();
                params.put("device_token", deviceToken);
                params.put("device_uuid", session.getDeviceId());
                params.put("key", apiKey);
                params.put("promo_code", promoCode);

                params.put("registration_id", session.getGcmToken());
                // Keep the API key and token out of the log
                Map<String, String> loggedParams = new HashMap<>(params);
                loggedParams.remove("key");
                loggedParams.remove("device_token");
                Log.i("autoLoginL:Login", loggedParams.toString());
                return params;
            }
        };

        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Adding the request to the queue
        requestQueue.add(postRequest);

    }

    /**
     * Turns a server timestamp such as "yyyy-MM-dd HH:mm:ss" into dd/MM/yyyy. If parsing fails,
     * newDate stays null, format throws, the catch swallows it and the method returns an empty
     * string. Both formats use the default time zone, so the calendar day is not shifted.
     */
    private String formatDate(String inputDate) {
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;
        try {
            newDate = serverFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = "";

        try {
            formattedDate = format.format(newDate);
        } catch (Exception e) {

        }
        return formattedDate;
    }

    /**
     * Static, so every adapter instance in the process shares one queue.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Created on first use from the application context, so the static queue holds no reference to
     * the activity context passed to the adapter.
     */
    private RequestQueue getRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null in
     * that case, and also when the active network is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Blanks the stored email, password, Rtoken and logo, turns kiosk mode off, then starts
     * MainActivity. It does not finish the current screen.
     */
    private void logout() {
        sessionManager.setEmail("");
        sessionManager.setUserPassword("");
        sessionManager.setRtoken("");
        sessionManager.setLogo("");
        sessionManager.setKiosMode(false);
        Intent in = new Intent(context, MainActivity.class);
        context.startActivity(in);
    }


    /**
     * Builds a new dialog on each call and rebinds couponInput and responseMessageView to its
     * views. Text left in an earlier dialog is discarded.
     */
    private void showCouponDialog() {

        couponDialog = new Dialog(context);
        couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponDialog.setContentView(R.layout.dialoge_apply_coupn);
        couponInput = (EditText) couponDialog.findViewById(R.id.et_applycoupn);
        responseMessageView = (TextView) couponDialog.findViewById(R.id.tv_response_message);

        Button okButton = (Button) couponDialog.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String userToken = sessionManager.getRtoken();
                promoCode = couponInput.getText().toString();
                // Only an empty field is rejected. Whitespace alone still counts as a code and is
                // sent.
                if (!promoCode.equalsIgnoreCase("")) {
                    callRequestPromoCode(AccountPagerAdapter.this, userToken);
                } else {
                    Toast.makeText(context, "Field Can't Empty" + promoCode,
                            Toast.LENGTH_SHORT).show();
                }


            }
        });
        couponDialog.show();
        // After this the back key cannot close the dialog. It closes only on a Success or Error
        // reply, so after a network failure it stays open for another attempt.
        couponDialog.setCancelable(false);

    }

    /**
     * isLogout is unboxed when OK is pressed, so callers must pass a non-null value. Any exception
     * from building or showing the dialog is swallowed and never reaches the response callback
     * that called it.
     */
    private void showMessageDialog(String message, String title,final Boolean isLogout) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            if (isLogout) {
                                callLogout(AccountPagerAdapter.this);
                            }

                        }
                    })
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Entry point of the promo flow. Yes opens the coupon dialog, and No hands a fixed web address
     * to any app that handles ACTION_VIEW.
     */
    private void showPromoCodePrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you have a promo code?");
        builder.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                callShowCouponDialog(AccountPagerAdapter.this);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.no_exit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Intent surveyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-home.example/"));
                        context.startActivity(surveyIntent);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * These static helpers forward to private members, letting code outside this class reach the
     * dialogs and requests. The inner listeners also use them to call back into the adapter.
     */
    public static ProgressDialog getProgressDialog(AccountPagerAdapter a) {
        return a.progressDialog;
    }

    public static void callSendPromoRequest(AccountPagerAdapter a, String userToken, String endPont,boolean isApplyNow) {
        a.sendPromoRequest(userToken, endPont,isApplyNow);
    }

    public static void callLogout(AccountPagerAdapter a) {
        a.logout();
    }

    public static void callRequestPromoCode(AccountPagerAdapter a, String userToken) {
        a.requestPromoCode(userToken);
    }

    public static EditText getCouponInput(AccountPagerAdapter a) {
        return a.couponInput;
    }

    public static Dialog getCouponDialog(AccountPagerAdapter a) {
        return a.couponDialog;
    }

    public static void callShowCouponDialog(AccountPagerAdapter a) {
        a.showCouponDialog();
    }

    public static void callShowMessageDialog(AccountPagerAdapter a, String message, String title, Boolean is_logout) {
        a.showMessageDialog(message, title, is_logout);
    }


    /**
     * Cannot be cancelled, so the user must choose one of two options. "Apply Now" posts to
     * getPromoCodeApplyNow and logs out on success. The other option posts to
     * getPromoCodeApplyLater and shows the server's message. If the stored expiry date cannot be
     * parsed, formatDate gives an empty string and the label ends at "Apply From ".
     */
    public void showPromoResultDialog(String title, String message) {


        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setTitle(title);
            builder.setMessage(message);

            builder.setPositiveButton("Apply Now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    String userToken = sessionManager.getRtoken();
                    callSendPromoRequest(AccountPagerAdapter.this, userToken, "getPromoCodeApplyNow", true);
                }
            });

            builder.setNegativeButton("Apply From " + formatDate(sessionManager.getExpiryOn()), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    String userToken = sessionManager.getRtoken();
                    callSendPromoRequest(AccountPagerAdapter.this, userToken, "getPromoCodeApplyLater",false);

                }
            });
            builder.show();
        } catch (Exception e) {

        }

    }

    /**
     * One page per plan map.
     */
    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    /**
     * Inflates one plan page, fills in its name, price, device charge, data limit, description and
     * button label, adds it to the container and returns the view as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so the explicit addView near the end is what places
        // the page in the pager.
        View itemView = layoutInflater.inflate(R.layout.layout_inflate_account, container, false);

        // Locate the views in the inflated layout
        packageTypeView = (TextView) itemView
                .findViewById(R.id.tv_pakag_type);


        amountView = (TextView) itemView
                .findViewById(R.id.tv_amount);

        dataView = (TextView) itemView
                .findViewById(R.id.tv_data);

        messageView = (TextView) itemView
                .findViewById(R.id.tv_message);

        upgradeButton = (Button) itemView.findViewById(R.id.btn_upgrade);
        renewButton = (Button) itemView.findViewById(R.id.btn_rewnew);
        renewButton.setVisibility(View.GONE);
        yearlyMonthlyView = (TextView) itemView.findViewById(R.id.tv_yearly_monthly);
        // Recreated for each page. This is the only place sessionManager is assigned, and the
        // promo dialogs read it.
        sessionManager = new UserSessionManager(context);
        additionalMessageView = (TextView) itemView.findViewById(R.id.tv_additional_mesasage);


        packageTypeView.setText(planNames[position]);
        // The country picks the set of keys: "India" uses the _inr keys, "United Kingdom" the _gbp
        // keys, and any other value, including an empty one, the _usd keys.
        if (country.equalsIgnoreCase("India")) {
            if (billingPeriod.equalsIgnoreCase("year")) {
                String amount = plans.get(position).get("amount_inr");
                int dis = Integer.parseInt(plans.get(position).get("discount_inr"));
                int amt = Integer.parseInt(amount);
                System.out.println("dis " + dis + "amount " + amt);
                // The yearly price is twelve months minus the yearly discount. A monthly amount of
                // 1000 with discount 1000 gives 12000 - 1000 = 11000. Missing or non-numeric
                // values make Integer.parseInt throw NumberFormatException.
                amt = (amt * 12) - dis;
                // The device charge is the monthly figure times twelve, so 300 per month is shown
                // as 3600.
                int devices = Integer.parseInt(plans.get(position).get("additional_devices_inr")) * 12;
                additionalMessageView.setText("Additional Device @ ₹ " + devices);
                // A result of zero or below shows a plain zero, and the period label is left unset
                // in that case.
                if (amt > 0) {
                    amountView.setText("₹ " + amt + "/");
                    yearlyMonthlyView.setText("Year");
                } else {
                    amountView.setText("₹ 0");
                }
            } else {
                // The monthly branch shows the stored strings as they are, with no parsing, so
                // non-numeric values are displayed rather than rejected.
                amountView.setText("₹ " + plans.get(position).get("amount_inr") + "/");
                yearlyMonthlyView.setText("Month");
                additionalMessageView.setText("Additional Device @ ₹ " + plans.get(position).get("additional_devices_inr"));
            }

        } else if (country.equalsIgnoreCase("United Kingdom")) {
            if (billingPeriod.equalsIgnoreCase("year")) {
                String amount = plans.get(position).get("amount_gbp");
                int dis = Integer.parseInt(plans.get(position).get("discount_gbp"));
                int amt = Integer.parseInt(amount);
                System.out.println("dis " + dis + "amount " + amt);
                amt = (amt * 12) - dis;
                int devices = Integer.parseInt(plans.get(position).get("additional_devices_gbp")) * 12;
                additionalMessageView.setText("Additional Device @ £ " + devices);
                if (amt > 0) {
                    amountView.setText("£ " + amt + "/");
                    yearlyMonthlyView.setText("Year");
                } else {
                    amountView.setText("£ 0");
                }
            } else {
                amountView.setText("£ " + plans.get(position).get("amount_gbp") + "/");
                yearlyMonthlyView.setText("Month");
                additionalMessageView.setText("Additional Device @ £ " + plans.get(position).get("additional_devices_gbp"));
            }
        } else {
            if (billingPeriod.equalsIgnoreCase("year")) {
                String amount = plans.get(position).get("amount_usd");
                int dis = Integer.parseInt(plans.get(position).get("discount_usd"));
                int amt = Integer.parseInt(amount);
                System.out.println("dis " + dis + "amount " + amt);
                amt = (amt * 12) - dis;
                int devices = Integer.parseInt(plans.get(position).get("additional_devices_usd")) * 12;
                additionalMessageView.setText("Additional Device @ $ " + devices);
                if (amt > 0) {
                    amountView.setText("$ " + amt + "/");
                    yearlyMonthlyView.setText("Year");
                } else {
                    amountView.setText("$ 0");
                }

            } else {
                amountView.setText("$ " + plans.get(position).get("amount_usd") + "/");
                yearlyMonthlyView.setText("Month");
                additionalMessageView.setText("Additional Device @ $ " + plans.get(position).get("additional_devices_usd"));
            }
        }


        // The page of the user's plan compares the billing period being shown with the stored plan
        // mode. If they match, the button shows CURRENT and the renew button appears. If the
        // stored mode is "year", it shows DOWNGRADE, and otherwise UPGRADE. getPlanMode must not
        // be null, or the second comparison throws. Every other plan uses its status from the
        // constructor.
        if (currentPlan.equalsIgnoreCase(planNames[position])) {
            if (billingPeriod.equalsIgnoreCase(sessionManager.getPlanMode())) {
                upgradeButton.setText("CURRENT");
                renewButton.setVisibility(View.VISIBLE);
            } else if (sessionManager.getPlanMode().equalsIgnoreCase("year")) {
                upgradeButton.setText("DOWNGRADE");
            } else {
                upgradeButton.setText("UPGRADE");
            }
        } else {
            upgradeButton.setText(planStatuses.get(position));
        }

        // Built by string concatenation, so a missing data_storage or max_device key appears as
        // the text "null".
        dataView.setText(plans.get(position).get("data_storage") + " Data , " + plans.get(position).get("max_device") + " Device");
        messageView.setText(plans.get(position).get("description"));

        // The header color is chosen by position. Any position outside 0 to 3 falls back to the
        // same color as position 3.
        if (position == 3) {
            packageTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.one));
            packageTypeView.invalidate();
        } else if (position == 2) {
            packageTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.two));
            packageTypeView.invalidate();
        } else if (position == 0) {
            packageTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.counter_text_color));
            packageTypeView.invalidate();
        } else if (position == 1) {
            packageTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.three));
            packageTypeView.invalidate();
        } else {
            packageTypeView.setBackgroundColor(ContextCompat.getColor(context, R.color.one));
            packageTypeView.invalidate();
        }

        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Needed because the layout was inflated without attaching it to the container.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page that instantiateItem returned. The LinearLayout cast relies on the same
        // root-layout rule as isViewFromObject.
        container.removeView((LinearLayout) object);

    }
}
