package com.caldemex.sdk.phonepos.keyboard;

import android.widget.EditText;

import java.util.Arrays;

/**
 * Keeps the typed PIN digits in memory and puts only a mask character per digit into the EditText,
 * so the view (and anything reading its text) never holds the PIN. get() returns the digits.
 */
public class EditTextPinStore implements TextHolder, SecureKeyboard.Input {
    public static final char MASK = '*';

    public final EditText editText;
    public char[] digits = new char[0];
    public int limit = 6;

    public EditTextPinStore(EditText editText) {
        this.editText = editText;
    }

    @Override
    public String get() {
        return new String(digits);
    }

    @Override
    public void clear() {
        Arrays.fill(digits, '\0');
        digits = new char[0];
        syncView();
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void append(char digit) {
        if (digits.length >= limit) {
            return;
        }
        char[] next = Arrays.copyOf(digits, digits.length + 1);
        next[digits.length] = digit;
        Arrays.fill(digits, '\0');
        digits = next;
        syncView();
    }

    @Override
    public void deleteLast() {
        if (digits.length == 0) {
            return;
        }
        char[] next = Arrays.copyOf(digits, digits.length - 1);
        Arrays.fill(digits, '\0');
        digits = next;
        syncView();
    }

    private void syncView() {
        char[] mask = new char[digits.length];
        Arrays.fill(mask, MASK);
        editText.setText(new String(mask));
    }
}
