package com.prinovel.validation;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks of the text typed into a field. The survey adapters and the login screens call the
 * e-mail check under several names; they all run isEmailAddress.
 */
public class Validation {

    /**
     * True for a well-formed e-mail address. An empty field passes only when it is not required;
     * otherwise the field shows "Required" or "Invalid Email".
     */
    public static boolean isEmailAddress(EditText field, boolean required) {
        String text = field.getText().toString().trim();
        if (text.length() == 0) {
            if (required) {
                field.setError("Required");
            }
            return !required;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            field.setError("Invalid Email");
            return false;
        }
        return true;
    }

    public static boolean isValid(EditText field, boolean required) {
        return isEmailAddress(field, required);
    }

    public static boolean isValidEmail(EditText field, boolean required) {
        return isEmailAddress(field, required);
    }

    public static boolean isValidInput(EditText field, boolean required) {
        return isEmailAddress(field, required);
    }

    public static boolean validateEmail(EditText field, boolean required) {
        return isEmailAddress(field, required);
    }
}
