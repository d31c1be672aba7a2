// Stand-in for Android-PickerView (not served by Maven Central): the chosen position on each wheel, handed over when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
