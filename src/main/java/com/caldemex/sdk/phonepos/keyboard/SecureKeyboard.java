package com.caldemex.sdk.phonepos.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewParent;

import com.caldemex.sdk.phonepos.R;
import com.caldemex.sdk.phonepos.widget.PasswordKeyboardView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Digit keyboard for the payment PIN. With shuffle on, the ten digit keys are laid out in a new
 * random order each time, so key positions say nothing about the PIN. Key presses go to the holder
 * when it accepts input (see Input); -5 deletes the last digit.
 */
public class SecureKeyboard implements KeyboardView.OnKeyboardActionListener {

    /**
     * A TextHolder that also takes typed digits.
     */
    public interface Input {
        void append(char digit);

        void deleteLast();
    }

    public final PasswordKeyboardView keyboardView;
    public final View parentLayout;
    public final TextHolder holder;
    public final Keyboard keyboard;

    public SecureKeyboard(PasswordKeyboardView keyboardView, TextHolder holder, boolean shuffle) {
        this.keyboardView = keyboardView;
        this.holder = holder;
        ViewParent parent = keyboardView.getParent();
        this.parentLayout = parent instanceof View ? (View) parent : null;
        this.keyboard = new Keyboard(keyboardView.getContext(), R.xml.number_keyboard);
        if (shuffle) {
            shuffleDigits(keyboard);
        }
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public PasswordKeyboardView getKeyboardView() {
        return keyboardView;
    }

    public View getParentLayout() {
        return parentLayout;
    }

    private static void shuffleDigits(Keyboard keyboard) {
        List<Keyboard.Key> digitKeys = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes != null && key.codes.length > 0 && key.codes[0] >= '0' && key.codes[0] <= '9') {
                digitKeys.add(key);
            }
        }
        List<Integer> digits = new ArrayList<>();
        for (int i = 0; i < digitKeys.size(); i++) {
            digits.add(digitKeys.get(i).codes[0]);
        }
        Collections.shuffle(digits, new SecureRandom());
        for (int i = 0; i < digitKeys.size(); i++) {
            int code = digits.get(i);
            Keyboard.Key key = digitKeys.get(i);
            key.codes = new int[]{code};
            key.label = String.valueOf((char) code);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (!(holder instanceof Input)) {
            return;
        }
        Input input = (Input) holder;
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            input.deleteLast();
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            input.append((char) primaryCode);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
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
}
