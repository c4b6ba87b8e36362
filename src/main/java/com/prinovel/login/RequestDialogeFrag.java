/*
 * Dialog fragment that collects an email address and posts an unblock request for it.
 * onCreateDialog builds a title-less dialog from forget_pass_activity with a non-cancelable
 * spinner. The reset button validates the address and checks an attempt counter kept by the
 * session manager. Below three it sends the request and bumps the counter; once the counter
 * reaches three it stores today's date and shows an access-denied toast. sendUnblockRequest posts
 * the email and device id through a Volley queue that onDestroy stops, and its callbacks close
 * both dialogs and report the outcome.
 */
package com.prinovel.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.validation.Validation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestDialogeFrag extends DialogFragment {


    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    public Dialog dialog;
    public EditText emailEditText;
    public Button resetButton;
    public Context context;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String savedText = "";
    /**
     * Both counters are read from getAccessDeny during the same click, so they hold the same
     * value.
     */
    public int attempts;
    public int updatedAttempts;
    public String email = "";
    public UserSessionManager sessionManager;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forget_pass_activity);
        context = getActivity();
        dialog.show();
        sessionManager = new UserSessionManager(getActivity());
        emailEditText = dialog.findViewById(R.id.xedtxtvwEmailFor);
        resetButton = dialog.findViewById(R.id.resetpass);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.isIndeterminate();

        progressDialog.setMessage("RequestUnblock...");
        // Not cancelable, so the spinner stays until the response or error callback dismisses it.
        progressDialog.setCancelable(false);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens on click unless Validation accepts the field's contents.
                if (Validation.isEmailAddress(emailEditText, true)) {



                    attempts = sessionManager.getAccessDeny();
                    // Worked case: with the stored counter at 0, 1 or 2 a request is sent and the
                    // counter becomes 1, 2 or 3; at 3 or more no request goes out.
                    if (attempts < 3) {
                        progressDialog.show();
                        updatedAttempts = sessionManager.getAccessDeny();
                        sendUnblockRequest();
                        // Incremented right after queueing, before any reply, so failed or
                        // rejected requests also count.
                        sessionManager.setAccessDeny(updatedAttempts + 1);


                    } else {
                        // The date uses yyyy-MM-dd in the default locale and time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String currentDate = sdf.format(Calendar.getInstance().getTime());
                        sessionManager.setAccessDenyDate(currentDate);
                        Toast.makeText(getActivity(), "Access denied for user", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on each resume to keep the dialog centred.
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatcher threads; clearing the field means a later send would
        // build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Method for show dialog success
     */
    private void showSuccessDialog() {
        // Any exception while building or showing the alert falls back to a toast carrying the
        // same message and address.
        AlertDialog.Builder successAlert = null;
        try {
            successAlert = new AlertDialog.Builder(getActivity());

            successAlert.setTitle("Request send successfully");
            successAlert.setMessage("Please check your email to confirm Unlock Request for " + email);


            // The OK listener is empty because AlertDialog closes itself when a button is tapped.
            successAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            successAlert.show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Please check your email to confirm Unlock Request for " + email, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method for send email server
     */
    private void sendUnblockRequest() {

        // Disabled to block repeat sends; both Volley callbacks enable it again.
        resetButton.setEnabled(false);

        // Local instance that getParams captures to read the device id.
        final UserSessionManager sessionManager = new UserSessionManager(getActivity());

        String web_url = getResources().getString(R.string.server_url);

        // Kept in a field so getParams and the success dialog use the address that was actually
        // sent.
        email = emailEditText.getText().toString();

        String url = web_url + "requestUnblock";
        url = url.trim();
        Log.i("url", url);

        // Volley delivers both callbacks on the main thread, so they may touch views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                resetButton.setEnabled(true);
                dialog.dismiss();
                progressDialog.dismiss();
                Log.i("response", response);
                try {
                    JSONObject jsonObject;

                    jsonObject = new JSONObject(response);

                    // A reply without a status key closes the dialogs silently; any status other
                    // than Success, compared ignoring case, shows the not-found toast. For example
                    // {"status":"success"} opens the success dialog.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            showSuccessDialog();


                        } else {

                            Toast.makeText(getActivity(), "Email Address does not exist", Toast.LENGTH_LONG).show();
                        }

                    }

                } catch (JSONException e) {
                    // A body that is not a JSON object lands here and shows the generic send
                    // error.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Request send error " , Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and non-2xx replies reach here; the dialogs close and the
                // button is re-enabled, as on success.
                dialog.dismiss();
                progressDialog.dismiss();
                resetButton.setEnabled(true);
                Toast.makeText(getActivity(), "Request send error ", Toast.LENGTH_LONG).show();
                Log.i("response", error.toString());
            }
        }) {
            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("email", email);
                params.put("device_uuid", sessionManager.getDeviceId());


                System.out.println("PostData" + params);
                return params;

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<>();

                return headers;
            }
        };
        // One request queue is created on the first send and reused until the fragment is destroyed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }
}
