/*
 * Checks form input and, on the first failure, shows an error popup through Util and returns
 * false. A lazily created shared instance runs the checks: single fields by emptiness and length,
 * lists by emptiness, and groups of ValidateModel rules in list order. Each model works out its
 * own error message. When the popup's OK is tapped, it closes the popup and re-enables the button
 * passed in, if any.
 */
package com.zendaza.main.util;

import android.app.Activity;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

public class Validator {

    /**
     * Created on the first call to getInstance and then reused for every later call.
     */
    private static Validator validator;

    public static Validator getInstance() {
        if (validator == null) {
            validator = new Validator();
        }
        return validator;
    }

    public boolean isValidateMultipleInput(Activity activity, List<ValidateModel> list) {
        return isValidateMultipleInput(activity, list, null);
    }

    /**
     * Stops at the first model that reports an error, so only one popup shows and later fields are
     * not checked; an empty list passes.
     */
    public boolean isValidateMultipleInput(Activity activity, List<ValidateModel> list, Button button) {
        for (ValidateModel model : list) {
            String error = model.getError();
            if (error != null) {
                showError(activity, error, button);
                return false;
            }
        }
        return true;
    }

    public boolean isValidateInput(Activity activity, EditText editText, String label) {
        String text = editText.getText().toString();
        // Whitespace-only input counts as empty; for example, "  " with label Name shows "Please
        // enter Name".
        if (text.trim().isEmpty()) {
            showError(activity, "Please enter " + label, null);
            return false;
        }
        return true;
    }

    public boolean isValidateInput(Activity activity, EditText editText, String label, int min, int max, String msg) {
        String text = editText.getText().toString();
        if (text.trim().isEmpty()) {
            showError(activity, "Please enter " + label, null);
            return false;
        }
        // Length is taken from the untrimmed text, so surrounding spaces count. For example, with
        // min 5, " 1234" passes although it holds four digits.
        if (text.length() < min || text.length() > max) {
            showError(activity, msg, null);
            return false;
        }
        return true;
    }

    public boolean isValidateList(Activity activity, List<String> list, String msg) {
        // A null list and an empty list both fail with the caller's message.
        if (list == null || list.isEmpty()) {
            showError(activity, msg, null);
            return false;
        }
        return true;
    }

    private void showError(final Activity activity, String message, final Button button) {
        // When no button comes back from the popup, no listener is attached and the given button
        // is left as it is.
        Button btnOk = Util.getInstance().showValidatorPopup(activity, "Error!", message);
        if (btnOk != null) {
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (button != null) {
                        button.setEnabled(true);
                    }
                    Util.getInstance().hidePopup(activity);
                }
            });
        }
    }

    /**
     * One field's rules. The constructor used decides which checks apply, since fields it does not
     * set stay 0 or null.
     */
    public static class ValidateModel {

        private EditText editText;
        private String type;
        private String label;
        private String regex;
        private int min;
        private int max;
        private String msgInvalid;
        private String msgLength;
        private int selectedPosition;

        /**
         * For a spinner choice: with no EditText, getError only checks that the position is above
         * 0.
         */
        public ValidateModel(int selectedPosition, String type) {
            this.selectedPosition = selectedPosition;
            this.type = type;
        }

        /**
         * Here min, max and msgLength stay 0 and null. Any non-empty text outside the email type
         * then fails the length check, which returns null, and callers read null as no error. In
         * effect only emptiness and the number format are checked.
         */
        public ValidateModel(EditText editText, String type, String label) {
            this.editText = editText;
            this.type = type;
            this.label = label;
        }

        public ValidateModel(EditText editText, String type, String label, int min, int max, String msg) {
            this.editText = editText;
            this.type = type;
            this.label = label;
            this.min = min;
            this.max = max;
            this.msgLength = msg;
        }

        public ValidateModel(EditText editText, String type, String label, String regex, int min, int max, String msgInvalid, String msgLength) {
            this.editText = editText;
            this.type = type;
            this.label = label;
            this.regex = regex;
            this.min = min;
            this.max = max;
            this.msgInvalid = msgInvalid;
            this.msgLength = msgLength;
        }

        /**
         * Checks run in a fixed order and the first failure wins: empty, then email format (which
         * ends the checks either way), then digits-only for number, then length, then regex.
         * Example: type number, min 5, max 8, text "12a" fails as not digits before length is
         * looked at.
         */
        String getError() {
            if (editText == null) {
                if (selectedPosition <= 0) {
                    return "Please select Area Code";
                }
                return null;
            }
            String text = editText.getText().toString();
            if (text.trim().isEmpty()) {
                return "Please enter " + label;
            }
            if ("email".equals(type)) {
                if (!Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) {
                    return "Please enter valid " + label;
                }
                return null;
            }
            // Tested on the untrimmed text, so a number with a trailing space fails as invalid.
            if ("number".equals(type) && !text.matches("^[0-9]+$")) {
                return "Please enter valid " + label;
            }
            if (text.length() < min || text.length() > max) {
                return msgLength;
            }
            if (regex != null && !text.matches(regex)) {
                return msgInvalid;
            }
            return null;
        }
    }
}
