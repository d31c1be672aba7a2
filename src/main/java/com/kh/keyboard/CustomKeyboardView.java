/*
 * A KeyboardView subclass that only passes context and attributes to the parent constructor, the
 * form layout inflation calls.
 */
package com.kh.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
