/*
 * Base for conditions that follow one Activity. Attach stores the given Activity, while detach and
 * clear null it only when it is the one stored, so a late call for an older Activity cannot wipe a
 * newer one.
 */
package com.caldemex.secure.condition.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.CallSuper;

public abstract class ActivityCondition implements ActivityLifecycleListener{
    protected Activity currentActivity;

    @CallSuper
    public void attachActivity(Activity activity) {
        currentActivity = activity;
    }

    @CallSuper
    public void detachActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @CallSuper
    public void clearActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @CallSuper
    public void initApplication(Application application) {

    }
}
