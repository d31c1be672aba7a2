// Stand-in for Android-PickerView (not served by Maven Central): lets the caller wire up the layout it gave the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
