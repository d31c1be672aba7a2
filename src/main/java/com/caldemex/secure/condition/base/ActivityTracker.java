package com.caldemex.secure.condition.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.CallSuper;

/**
 * Displays tracker. </br>
 */
public abstract class ActivityTracker implements ActivityCallbacks {

    public Activity activity;

    /**
     * Listen to activity paused. </br>
     * @param activity is the trigger. </br>
     */
    @CallSuper
    public void onActivityPaused(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * Listen to activity destroyed.
     * @param activity is the trigger. </br>
     */
    @CallSuper
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * Listen to application created. </br>
     * @param app is the trigger. </br>
     */
    @CallSuper
    public void onApplicationCreated(Application app) {

    }

    /**
     * Config activity object. </br>
     * @param activity is the trigger. </br>
     */
    @CallSuper
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
