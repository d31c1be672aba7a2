// Stand-in for Android-PickerView (not served by Maven Central): the chosen date, handed over when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
