// Stand-in for the redmadrobot input-mask library (not served by any registry): only the members
// this app calls.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text in the shape of a mask such as "[00000]-[0000000]-[0]". Inside square
 * brackets each character is a slot: 0 a digit, 9 an optional digit, A a letter, a an optional
 * letter, _ a letter or digit, - an optional letter or digit. Characters outside brackets are
 * written by the mask itself, once more input follows them. Input that fits no slot is dropped,
 * and input beyond the last slot is cut off.
 */
public class MaskedTextChangedListener implements TextWatcher {

    public static final Companion Companion = new Companion();

    /**
     * Told after each change: whether every required slot is filled, the slot characters alone
     * (e.g. "3520212345671") and the text as shown (e.g. "35202-1234567-1").
     */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the listener and adds it to field as a TextWatcher.
         */
        public MaskedTextChangedListener installOn(EditText field, String format, ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(format, field, valueListener);
            field.addTextChangedListener(listener);
            return listener;
        }
    }

    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String input = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = apply(input, formatted, extracted);

        if (!formatted.toString().equals(input)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            if (field.getText() == editable) {
                field.setSelection(editable.length());
            }
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString(), formatted.toString());
        }
    }

    /**
     * Fits input into the mask, writing the shown text and the slot characters. Returns whether
     * every required slot got a character.
     */
    private boolean apply(String input, StringBuilder formatted, StringBuilder extracted) {
        int next = 0;
        boolean inSlots = false;
        boolean filled = true;
        StringBuilder pendingLiterals = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[') {
                inSlots = true;
                continue;
            }
            if (m == ']') {
                inSlots = false;
                continue;
            }
            if (!inSlots || !isSlot(m)) {
                // a fixed character: written once input follows it; a typed copy of it is consumed
                pendingLiterals.append(m);
                if (next < input.length() && input.charAt(next) == m) {
                    next++;
                }
                continue;
            }
            while (next < input.length() && !fits(m, input.charAt(next))) {
                next++;
            }
            if (next >= input.length()) {
                // nothing more typed: the slot stays empty and the fixed characters before it unwritten
                if (m == '0' || m == 'A' || m == '_') {
                    filled = false;
                }
                continue;
            }
            formatted.append(pendingLiterals);
            pendingLiterals.setLength(0);
            char c = input.charAt(next++);
            formatted.append(c);
            extracted.append(c);
        }
        return filled;
    }

    private static boolean isSlot(char m) {
        return m == '0' || m == '9' || m == 'A' || m == 'a' || m == '_' || m == '-';
    }

    private static boolean fits(char m, char c) {
        switch (m) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
