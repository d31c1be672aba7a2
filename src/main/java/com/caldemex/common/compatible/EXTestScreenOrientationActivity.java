/*
 * Activity that asks for portrait orientation. On API level 26, when OrientationFixer reports the
 * need, it first lets OrientationFixer fix the orientation and then drops every
 * setRequestedOrientation call, including its own portrait request from onCreate.
 */
package com.caldemex.common.compatible;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class EXTestScreenOrientationActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixer.shouldFixOrientation(this)) {
                boolean didFix = OrientationFixer.fixOrientation(this);
                // Message is built but not written to any log
                Object[] logArgs = {"onCreate fixOrientation when Oreo, result = " + didFix};
            }
        }

        // This call goes through the override below, so on API 26 with the fix needed this
        // portrait request is dropped as well.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixer.shouldFixOrientation(this)) {
                // Message is built but not written to any log
                Object[] logArgs = {"avoid calling setRequestedOrientation when Oreo."};
                return;
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }
}
