/*
 * Drives two KeyboardViews, a letter/symbol view and a secure view, through one action listener
 * that turns key codes into edits on whichever EditText bindEditText last set; until then, key
 * presses do nothing. Every edit goes through getContent and setContent. For a plain field these
 * read and write the visible text. For a KeyboardEncryptEditText they decrypt and re-encrypt the
 * AES hex kept in a view tag, while the field shows one dot per character. secureVisible and
 * symbolMode record which view and layout are showing, and the static uppercase flag is shared by
 * every controller.
 */
package com.kh.keyboard;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class KeyboardController {

    public KeyboardView keyboardView; // Keyboard view
    public KeyboardView secureKeyboardView; // Secure keyboard view

    public boolean secureVisible = false;
    public boolean symbolMode = false;
    /**
     * Because this is static, every controller reads and flips one shared flag, while toggleCase
     * edits only its own letterKeyboard's keys.
     */
    public static boolean uppercase;
    public boolean encrypted = false;

    public Keyboard letterKeyboard; // Full keyboard
    /**
     * The constructor does not set this, so showSymbols shows whatever this public field holds.
     */
    public Keyboard symbolKeyboard;

    public EditText editText; // Text input box

    /**
     * Both views share keyListener, so their key codes share one meaning. The secure view's
     * keyboard is set once here, while the letter view is later switched between letterKeyboard
     * and symbolKeyboard.
     */
    public KeyboardController(Context context, KeyboardView view, KeyboardView secureKeyboardView, Keyboard secureKeyboard, Keyboard letterKeyboard) {
        this.secureKeyboardView = secureKeyboardView;
        keyboardView = view;
        this.letterKeyboard = letterKeyboard;

        secureKeyboardView.setKeyboard(secureKeyboard);
        secureKeyboardView.setEnabled(true);
        // Previews stay off on the secure view. On the letter view they start on, and onPress then
        // switches them per key.
        secureKeyboardView.setPreviewEnabled(false);
        secureKeyboardView.setOnKeyboardActionListener(keyListener);

        view.setKeyboard(letterKeyboard);
        view.setEnabled(true);
        view.setPreviewEnabled(true);
        view.setOnKeyboardActionListener(keyListener);
    }

    /**
     * Codes are handled as follows: -3 hides both views, -5 and -35 delete, -1 toggles case, -2
     * swaps the letter and secure views, and 90001 swaps letters and symbols. Any other code is
     * inserted as the char with that value, and an exception from any branch is logged and
     * dropped.
     */
    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            String message = "";
            message = "onKey--" + primaryCode;

            try {
                if (editText == null) {
                    return;
                }
                // Each edit rebuilds the whole string from getContent and writes it back with
                // setContent rather than using the Editable, so an encrypted field's tag stays in
                // step with its mask.
                int pos = editText.getSelectionStart();
                if (primaryCode == -3) { // OK
                    hideKeyboard();

                } else if (primaryCode == -5 || primaryCode == -35) //backspace-5
                {
                    if (pos > 0) {

                        String val = getContent();
                        // This guards the substring calls when the cursor lies past the content.
                        // For example, "abc" with the cursor at 2 becomes "a" plus "c", giving
                        // "ac", and the cursor moves to 1.
                        if (val.length() < pos) return;

                        String valS = val.substring(0, pos - 1) + val.substring(pos);
                        setContent(valS);
                        editText.setSelection(pos - 1);
                    }
                } else if (primaryCode == -1) //caps
                {
                    toggleCase();
                    // Setting the same keyboard again makes the view redraw with the labels
                    // toggleCase just changed.
                    keyboardView.setKeyboard(letterKeyboard);
                } else if (primaryCode == -2) {  //mode changed
                    if (isSecureVisible()) {
                        showKeyboard();
                    } else {
                        showSecureKeyboard();
                    }
                } else if (primaryCode == 90001) {  //symbol changed
                    if (isSymbolMode()) {
                        resetLetters();
                    } else {
                        showSymbols();
                    }
                } else {
                    String val = getContent();
                    // A cursor past the end appends the char; otherwise the char goes in at the
                    // cursor. For example, "ac" with the cursor at 1 and code 98 gives "abc" with
                    // the cursor at 2.
                    if (pos > val.length()) {
                        val = val + Character.toString((char) primaryCode);
                        setContent(val);
                        editText.setSelection(pos + 1);
                    } else {
                        String valS = val.substring(0, pos) + Character.toString((char) primaryCode) + val.substring(pos, val.length());
                        setContent(valS);
                        editText.setSelection(pos + 1);
                    }
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                e.printStackTrace();

            }

        }

        @Override
        public void onPress(int primaryCode) {
            String message = "";
            message = "onPress--" + primaryCode;

            // Previews are turned off for caps, for delete (-5 only, not -35) and for space (32),
            // and turned back on for every other key.
            if (primaryCode == -1) { //uppercase
                List<Keyboard.Key> keys = letterKeyboard.getKeys();
                keyboardView.setPreviewEnabled(false);
            } else if (primaryCode == -5) {
                keyboardView.setPreviewEnabled(false);
            } else if (primaryCode == 32) {
                keyboardView.setPreviewEnabled(false);
            } else {
                keyboardView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onRelease(int primaryCode) {
            String message = "";
            message = "onRelease--" + primaryCode;
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    private boolean isSecureVisible() {
        return secureVisible;
    }

    private boolean isSymbolMode() {
        return symbolMode;
    }

    /**
     * For an encrypted field the tag is the source, not the dotted text on screen. A missing tag
     * reads as "", and a present one is hex-decoded and decrypted with the default key.
     */
    public final String getContent() {
        if (editText == null) return "";

        if (!encrypted) {
            return editText.getText().toString();
        } else {
            if (editText.getTag(R.id.keyboard_tag_edit_encrypt_content) == null) {
                return "";
            } else {
                return AesUtils.decryptWithDefaultKey(editText.getTag(R.id.keyboard_tag_edit_encrypt_content).toString());
            }
        }
    }

    public void hideKeyboard() {
        try {
            // GONE takes both views out of layout, unlike the INVISIBLE that showKeyboard and
            // showSecureKeyboard use when they swap views. Failures here are only printed.
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            }
            if (secureKeyboardView.getVisibility() == View.VISIBLE) {
                secureKeyboardView.setVisibility(View.GONE);
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public final void showKeyboard() {
        if (keyboardView != null && secureKeyboardView != null) {
            // Make keyboardView visible if it's hidden
            secureVisible = false;
            keyboardView.setVisibility(View.VISIBLE);
            secureKeyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public final void resetLetters() {
        if (keyboardView != null) {
            symbolMode = false;
            keyboardView.setKeyboard(letterKeyboard);
        }
    }

    /**
     * bindEditText calls this, so each newly bound field starts on the secure view.
     */
    public final void showSecureKeyboard() {
        if (keyboardView != null && secureKeyboardView != null) {
            // Make secureKeyboardView visible if it's hidden
            secureVisible = true;
            keyboardView.setVisibility(View.INVISIBLE);
            secureKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    public final void showSymbols() {
        try {
            // The null check is on letterKeyboard, but the view is switched to symbolKeyboard. Any
            // exception is swallowed without logging, and by then symbolMode is already true.
            if (letterKeyboard != null) {
                symbolMode = true;
                keyboardView.setKeyboard(symbolKeyboard);
            }
        } catch (Exception ex)
        {
        }
    }

    /**
     * Letter keys change case by shifting codes[0] by 32, the ASCII gap between 'A' (65) and 'a'
     * (97), so upper-case A inserts 65; changing only the label would not change the inserted
     * char. With uppercase starting false, the first call subtracts 32, so the keys must start
     * lower-case with lower-case codes.
     */
    public final void toggleCase() {
        List<Keyboard.Key> keys = letterKeyboard.getKeys();
        if (uppercase) {
            uppercase = false;
            for (Keyboard.Key k : keys) {
                Drawable icon = k.icon;
                if (k.label != null) {
                    if (isLetter(k.label.toString())) {
                        k.label = k.label.toString().toLowerCase();
                        k.codes[0] = k.codes[0] + 32;
                    }
                }
            }
        } else {
            uppercase = true;
            for (Keyboard.Key k : keys) {
                if (k.label != null) {
                    if (isLetter(k.label.toString())) {
                        k.label = k.label.toString().toUpperCase();
                        k.codes[0] = k.codes[0] - 32;
                    }
                }
            }
        }
    }

    public final void setContent(String content) {
        if (editText == null) return;
        if (!encrypted) {
            editText.setText(content);
            editText.setTag(R.id.keyboard_tag_edit_encrypt_content, content);
        } else {
            // Plain fields also keep the tag equal to the text. Encrypted fields hold at most 16
            // characters: at 16 or more, a throttled toast is requested and the text is cut to its
            // first 16, so 20 chars keep chars 0 to 15. The cursor goes to the end of the mask,
            // and onKey may then move it again.
            int length = 16;
            if (content.length() >= length) {
                ToastUtils2.show3(editText.getContext(), "");
                content = content.substring(0, length);
            }
            // Show a mask and keep only the encrypted text in the tag
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < content.length(); i++) {
                sb.append(".");
            }
            editText.setText(sb.toString());
            editText.setSelection(sb.length());
            editText.setTag(R.id.keyboard_tag_edit_encrypt_content, AesUtils.encryptWithDefaultKey(content));
        }
    }

    public final boolean isLetter(String letter) {

        final String alphaChars = "abcdefghijklmnopqrstuvwxyz";

        // This checks whether the lower-cased label is a substring of the alphabet. Single letters
        // pass, but so do runs such as "abc" and an empty label, while digits and symbols fail.
        return alphaChars.contains(letter.toLowerCase());
    }

    public void bindEditText(EditText editText) {
        // The field type detected here decides how getContent and setContent treat the field. A
        // null argument counts as not encrypted and unbinds the field, so later keys do nothing.
        encrypted = editText instanceof KeyboardEncryptEditText;
        try {
            this.editText = editText;
            showSecureKeyboard();

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
