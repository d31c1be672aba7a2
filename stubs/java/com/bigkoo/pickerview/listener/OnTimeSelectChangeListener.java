// Stand-in for Android-PickerView (not served by Maven Central): the date the wheels show, each time a wheel turns.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
