/*
 * Asks for the signed-in user's email and password. When they match the session, it turns kiosk
 * mode off and blanks the kiosk settings kept by UserSessionManager. onCreate wires both buttons
 * to this dialog's onClick, which hides the soft keyboard and dismisses on Cancel and on Ok,
 * whether or not the check passes. One constructor takes the menu item whose icon changes on
 * success; the other takes skipMenuIcon and leaves menuItem null.
 */
package com.prinovel.general;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prinovel.R;

public class CustomDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    public Button okButton;
    public Button cancelButton;
    public EditText emailEditText;
    public EditText passwordEditText;
    public MenuItem menuItem;
    /**
     * When true, success leaves the menu icon alone; the constructor without a menu item sets it.
     */
    public boolean skipMenuIcon = false;

    /**
     * True only when the typed email equals the stored one, ignoring case, and UserSessionManager
     * accepts the typed password; the email is compared first.
     */
    private boolean checkCredentials() {
        UserSessionManager userSessionManager = new UserSessionManager(activity);
        String enteredEmail = emailEditText.getText().toString();
        String enteredPassword = passwordEditText.getText().toString();
        String userEmail = userSessionManager.getEmail();
        if (userEmail.equalsIgnoreCase(enteredEmail) && userSessionManager.isUserPassword(enteredPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        View focusedView;
        // Ok with wrong credentials shows a toast and closes with kiosk mode still on; Cancel only
        // hides the keyboard and closes.
        switch (v.getId()) {
            case R.id.buttonCancel:
                focusedView = getCurrentFocus();
                // With no focused view there is no window token to pass, so the keyboard step is
                // skipped.
                if (focusedView != null) {
                    ((InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                dismiss();
                break;
            case R.id.buttonOk:
                if (!checkCredentials()) {
                    focusedView = getCurrentFocus();
                    if (focusedView != null) {
                        ((InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                    Toast.makeText(this.activity, "Email or Password Incorrect.\n KIOSK Mode Still Enable", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }
                try {
                    // Changes the icon only when skipMenuIcon is false and the item is
                    // action_kios; when skipMenuIcon is true, short-circuit evaluation never
                    // touches the null menuItem.
                    if (!(this.skipMenuIcon || this.menuItem.getItemId() != R.id.action_kios)) {
                        this.menuItem.setIcon(R.drawable.loop_icon_disable);
                    }
                } catch (Exception e) {
                }
                Toast.makeText(this.activity, "KIOSK Mode Disabled", Toast.LENGTH_SHORT).show();
                // Switches kiosk mode off and blanks each kiosk field set below in the session.
                UserSessionManager userSessionManager = new UserSessionManager(this.activity);
                userSessionManager.setKiosMode(false);
                userSessionManager.setQuestionnaireId("");
                userSessionManager.setTitle("");
                userSessionManager.setCompletionText("");
                userSessionManager.setMode("");
                userSessionManager.setMessageType("");
                userSessionManager.setImagePath("");
                userSessionManager.setMessage("");
                userSessionManager.setWelcome("");
                userSessionManager.setContactFormName("");
                focusedView = getCurrentFocus();
                if (focusedView != null) {
                    ((InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                dismiss();
                break;
            default:
                break;
        }
        // Runs after either case, and also for any other view id that reaches onClick.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialogbox);
        // The fields are looked up here, so onClick and checkCredentials depend on onCreate having
        // run first.
        this.emailEditText = (EditText) findViewById(R.id.editTextEmail);
        this.passwordEditText = (EditText) findViewById(R.id.editTextPassword);
        this.emailEditText.setTextColor(Color.BLACK);
        this.passwordEditText.setTextColor(Color.BLACK);
        this.okButton = (Button) findViewById(R.id.buttonOk);
        this.cancelButton = (Button) findViewById(R.id.buttonCancel);
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }

    public CustomDialog(Activity activity, MenuItem menuItem) {
        super(activity);
        this.menuItem = menuItem;
        this.activity = activity;
    }

    public CustomDialog(Activity activity, boolean skipMenuIcon) {
        super(activity);
        this.skipMenuIcon = skipMenuIcon;
        this.activity = activity;
    }
}
