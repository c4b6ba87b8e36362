/*
 * A fragment where the user picks a subject category, types a message and sends it to the server's
 * supportMailSubmit endpoint, with sent messages shown in a chat-style list. onCreateView builds
 * the views, the fixed category list and the message list that backs SupportChatAdapter. Tapping
 * the send area checks connectivity, requires a subject and a message, shows a progress dialog,
 * posts the request through a static Volley queue and clears the input at once. On a Success
 * status, the response listener appends the message to the list, pops the fragment and hides the
 * keyboard. The error listener puts the text back.
 */
package com.prinovel.general;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Support extends Fragment {
    /**
     * Backs chatAdapter directly: entries are appended here and then announced with
     * notifyItemInserted.
     */
    public ArrayList<MessageEvent> messageEvents;
    private SupportChatAdapter chatAdapter;
    private EditText messageInput;
    private ImageView sendIcon;
    public LinearLayout sendContainer;
    public View rootView;
    public BetterSpinner subjectSpinner;
    public ListView listView;
    public ProgressDialog progressDialog=null;
    public ExpandableListView expandableList;
    public List<String> categories;
    public List<String> choiceListA;
    public List<String> choiceListB;
    private int selectedPosition=-1;
    public KeyboardUtil keyboardUtil;
    /**
     * Static, so one queue is shared by every instance of this fragment; it is created lazily on
     * the first send.
     */
    private static RequestQueue requestQueue;
    /**
     * Returns true only when there is an active network that reports itself connected; a null
     * active network counts as offline.
     */
    private boolean hasNetworkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }
    private void sendSupportRequest(final String subject,final String message){
        try {
            final UserSessionManager sessionManager = new UserSessionManager(getActivity());
            // The URL is the server_url string resource with supportMailSubmit appended directly,
            // with no separator added.
            String url = getResources().getString(R.string.server_url) + "supportMailSubmit";
            url = url.trim();
            Log.i("url", url);
            final String apiKey = getResources().getString(R.string.project_api_key);
            // Built from the application context, so the shared static queue does not hold the
            // fragment's activity.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            }
            RequestQueue queue = requestQueue;
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismisses before parsing, so the spinner goes away for every response,
                    // including one that fails to parse.
                    progressDialog.dismiss();
                    Log.i("response", response);
                     try {
                        JSONObject obj = new JSONObject(response);
                        String result = obj.getString("status");
                        // Only an exact, case-sensitive Success status adds the message to the
                        // chat; any other status just logs the response.
                        if(result.equals("Success")){
                            // Recorded as a user message, with the session username and the
                            // current time formatted as day/month/year hours:minutes.
                            messageEvents.add(new MessageEvent(sessionManager.getUsername(), message,
                                    new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()), SupportChatAdapter.TYPE_USER));
                            chatAdapter.notifyItemInserted(messageEvents.size() - 1);
                            try{
                                Toast.makeText(getActivity(),"Thank you for contecting with us. We will get back to you shortly.",Toast.LENGTH_SHORT).show();
                                // Pops this fragment and then hides the keyboard. Any exception
                                // from these UI steps is caught and ignored, so the response below
                                // is still logged.
                                Support.this.getFragmentManager().popBackStack();
                                keyboardUtil = new KeyboardUtil();
                                KeyboardUtil.hideKeyboard(getActivity());
                            }catch (Exception dbe){
                            }
                        }
                        Log.d("Response", obj.toString());
                    } catch (Throwable T) {
                        Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("response", error.toString());
                    progressDialog.dismiss();
                    // The send handler cleared the input right after submitting, so the failed
                    // text is restored here, but only if the user has not typed something new in
                    // the meantime.
                    if (messageInput != null && messageInput.getText().length() == 0) {
                        messageInput.setText(message);
                    }
                    // Guards the toast because getActivity returns null once the fragment is
                    // detached, and the error can arrive after that.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Connection error", Toast.LENGTH_SHORT).show();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // No extra headers are added to the request.
                    Map<String, String>  params = new HashMap<String, String>();
                    return params;
                }

                @Override
                public Map<String, String> getParams() {
                    // Sent as form fields of the POST body. The token, device id, agent and
                    // company values are read from UserSessionManager when Volley builds the body.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("device_token",sessionManager.getRtoken());
                    params.put("key", apiKey);
                    params.put("device_uuid",sessionManager.getDeviceId());
                    params.put("subject",subject);
                    params.put("message",message);
                    params.put("agentID", sessionManager.getAgentId());
                    params.put("companyID", sessionManager.getCompanyId());
                    params.put("device_uuid", sessionManager.getDeviceId());

                    return params;
                }
            };

            // Sets a 30 second initial timeout, at most one retry and a backoff multiplier of 1.0.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    1,
                    1.0f));
            queue.add(stringRequest);
        } catch (Exception ex) {
        }
    }
    /**
     * Static forwarders that the send handler uses to reach this instance's private members.
     */
    public static boolean isOnline(Support support) { return support.hasNetworkConnection(); }
    public static EditText getMessageInput(Support support){return support.messageInput;}
    public static void submitRequest(Support support,String subject,String message){
        support.sendSupportRequest(subject,message);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getActivity().getActionBar().setTitle("Support");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.support_fragment, container, false);
        // Created once per view and reused by every send; both response listeners dismiss it.
        progressDialog = new ProgressDialog(getActivity(), 3);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.isIndeterminate();
        this.categories=new ArrayList<String>();
        // Starts empty each time the view is created, so messages from an earlier view are not
        // shown again.
        messageEvents = new ArrayList<MessageEvent>();
        categories.add("Account");
        categories.add("Billing");
        categories.add("Survey");
        categories.add("Responses");
        categories.add("Mobile App");
        categories.add("Feature");

        messageInput=(EditText)rootView.findViewById(R.id.rpytext);
        sendIcon=(ImageView) rootView.findViewById(R.id.send);
        sendContainer=(LinearLayout) rootView.findViewById(R.id.ll_send);
        subjectSpinner=(BetterSpinner) rootView.findViewById(R.id.drop_down_quetion);
        RecyclerView chatList = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatAdapter = new SupportChatAdapter(messageEvents);
        chatList.setAdapter(chatAdapter);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This only restyles the send area. The click handler still runs its own
                // empty-message check, so an empty message is rejected there.
                if(s.length()>0){
                    sendContainer.setBackground(getResources().getDrawable(R.drawable.text_bg1));
                }else{
                    sendContainer.setBackground(getResources().getDrawable(R.drawable.text_bg_disable));
                }
            }
        });
        sendContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Checks run in order: connectivity, then subject, then message. Only the
                    // first failing check is reported.
                    if(isOnline(Support.this)){
                        String message = getMessageInput(Support.this).getText().toString();
                        String subject=subjectSpinner.getText().toString();
                        if (!TextUtils.isEmpty(subject)) {
                            if (!TextUtils.isEmpty(message)) {
                                progressDialog.setMessage("Sending Your Request");
                                progressDialog.show();
                                // The input is cleared right after the request is queued, before
                                // any response arrives; the error listener restores it if sending
                                // fails.
                                submitRequest(Support.this,subject,message);
                                getMessageInput(Support.this).getText().clear();
                            }else{
                                getMessageInput(Support.this).setError("Required");
                            }
                        }else{
                            subjectSpinner.setError("Required");
                        }
                    }else{
                        Toast.makeText(getActivity(),"Connection error", Toast.LENGTH_SHORT).show();
                    }
            }
        });
        // The spinner offers the six fixed categories. The chosen text is read straight from the
        // spinner on send, which is why the selection listener below is empty.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.simple_spinner_item_two,this.categories);
        subjectSpinner.setAdapter(adapter);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item_two);
        subjectSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                    }
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
        return rootView;
    }
}
