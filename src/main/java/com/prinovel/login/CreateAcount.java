package com.prinovel.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prinovel.R;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SpinnerAdapter;
import com.prinovel.survey.SpinnerItemData;
import com.prinovel.validation.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-up: creates an account (name, email, password, company, mobile, country) on the server,
 * keeps the reply in the session as a login does and opens the dashboard for the new account.
 */
public class CreateAcount extends Activity implements View.OnClickListener {

    public EditText nameInput, emailInput, passwordInput, companyInput, mobileInput;
    public AutoCompleteTextView countryInput;
    public CheckBox termsCheckBox;
    public ProgressDialog progressDialog;
    private UserSessionManager sessionManager;
    private static RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creat_acount);
        sessionManager = new UserSessionManager(getApplicationContext());

        nameInput = (EditText) findViewById(R.id.et_name_here);
        emailInput = (EditText) findViewById(R.id.et_email);
        passwordInput = (EditText) findViewById(R.id.et_password);
        companyInput = (EditText) findViewById(R.id.et_company);
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        termsCheckBox = (CheckBox) findViewById(R.id.checkboxAccount);
        countryInput = (AutoCompleteTextView) findViewById(R.id.drop_down_country);

        List<String> countries = new ArrayList<String>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code).getDisplayCountry());
        }
        Collections.sort(countries);
        countryInput.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, countries));
        String ownCountry = Locale.getDefault().getDisplayCountry();
        if (countries.contains(ownCountry)) {
            countryInput.setText(ownCountry, false);
        }
        // The mobile number's dial codes, as the survey's mobile field lists them.
        List<SpinnerItemData> dialCodes = SpinnerItemData.getCountryList();
        Spinner dialCodeSpinner = (Spinner) findViewById(R.id.xspnrCountryCodes);
        dialCodeSpinner.setAdapter(new SpinnerAdapter(this, R.layout.spinner_layout_mobile, R.id.txt, dialCodes));
        for (int i = 0; i < dialCodes.size(); i++) {
            if (dialCodes.get(i).getIsoCode().equals(Locale.getDefault().getCountry())) {
                dialCodeSpinner.setSelection(i);
            }
        }

        ((Button) findViewById(R.id.creat_an_account)).setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Creating your account...");
    }

    @Override
    public void onClick(View v) {
        if (nameInput.getText().toString().trim().length() < 1 || emailInput.getText().toString().trim().length() < 1
                || passwordInput.getText().toString().length() < 1 || companyInput.getText().toString().trim().length() < 1) {
            Toast.makeText(getApplicationContext(), "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else if (Validation.isEmailAddress(emailInput, true)) {
            if (termsCheckBox.isChecked()) {
                createAccount();
            } else {
                Toast.makeText(getApplicationContext(), "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void createAccount() {
        progressDialog.show();
        final String email = emailInput.getText().toString().trim().toLowerCase();
        final String password = passwordInput.getText().toString();
        String url = (getResources().getString(R.string.server_url) + "createAccount").trim();

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject reply = new JSONObject(response);
                    if (reply.getString("status").equals("Success")) {
                        sessionManager.setEmail(email);
                        sessionManager.setUserPassword(password);
                        MainActivity.keepSession(getApplicationContext(), sessionManager, reply.getJSONObject("data"));

                        Intent intent = new Intent(CreateAcount.this, HomeActivity.class);
                        intent.putExtra("fromCreateAccount", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // The server names the field it refuses: {"data":{"email":"..."}}.
                        JSONObject data = reply.getJSONObject("data");
                        Iterator<String> fields = data.keys();
                        new AlertDialog.Builder(CreateAcount.this).setTitle("Error")
                                .setMessage(data.getString(fields.next())).setPositiveButton("OK", null).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Account could not be created", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return new HashMap<String, String>();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", nameInput.getText().toString().trim());
                params.put("email", email);
                params.put("password", password);
                params.put("company_name", companyInput.getText().toString().trim());
                String mobile = mobileInput.getText().toString().trim();
                // joined to its dial code as the survey's mobile question joins them: "358-401234567"
                params.put("mobile", mobile.length() > 0 ? ((SpinnerItemData) ((Spinner) findViewById(R.id.xspnrCountryCodes)).getSelectedItem()).getCountryCode() + "-" + mobile : mobile);
                params.put("country", countryInput.getText().toString().trim());
                params.put("device_uuid", sessionManager.getDeviceId());
                params.put("device_name", MainActivity.getDeviceName());
                params.put("app_platform", "android");
                params.put("key", getResources().getString(R.string.project_api_key));
                params.put("registration_id", sessionManager.getGcmToken().equals("") ? "NotFound" : sessionManager.getGcmToken());
                return params;
            }
        };
        // No retry: a second send would meet the account the first one made.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
