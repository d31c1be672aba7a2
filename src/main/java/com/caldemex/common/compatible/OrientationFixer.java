package com.caldemex.common.compatible;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 refuses a fixed orientation on a translucent or floating activity ("Only fullscreen
 * opaque activities can request orientation"). For such activities the orientation request is
 * skipped and the manifest orientation is cleared.
 */
public class OrientationFixer {

    /** True when the activity's theme makes it translucent or floating. */
    public static boolean shouldFixOrientation(Activity activity) {
        TypedArray ta = null;
        try {
            ta = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowIsTranslucent,
                    android.R.attr.windowIsFloating});
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } catch (Exception e) {
            return false;
        } finally {
            if (ta != null) ta.recycle();
        }
    }

    public static boolean shouldSkipOrientation(Activity activity) {
        return shouldFixOrientation(activity);
    }

    /** Sets the activity's orientation to unspecified. True when that succeeded. */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info == null) return false;
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
