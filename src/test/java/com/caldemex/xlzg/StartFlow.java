package com.caldemex.xlzg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.caldemex.common.view.EXEditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the way in: starts the app from its launcher, answers the agreement, logs in. */
public final class StartFlow {

    private StartFlow() {
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the app starts an activity, and starts it as the system would. */
    public static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return follow(shadowOf(app).getNextStartedActivity());
    }

    /** Presses the visible view that shows this text and opens the activity it starts. */
    public static Activity pressAndFollow(Activity on, String text) throws Exception {
        press(on.getWindow().getDecorView(), text);
        return next();
    }

    /** Waits for a showing dialog that shows this text. */
    public static Dialog waitForDialog(String text) {
        Dialog[] found = {null};
        AppTest.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Presses the visible view that shows this text, or the clickable view that holds it, as a tap would. */
    public static void press(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + AppTest.texts(root));
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : v).performClick();
        AppTest.idle();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void type(Activity a, int exEditTextId, String text) {
        EXEditText e = a.findViewById(exEditTextId);
        e.editText.setText(text);
    }

    /** The first start: the agreement dialog comes up and is accepted. */
    public static Activity launchAndAccept() throws Exception {
        Activity login = launch();
        if (!com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isLoadAgreement()) {
            Dialog d = waitForDialog("同意");
            press(d.getWindow().getDecorView(), "同意");
        }
        return login;
    }

    /** Logs in with a password and returns the screen the app opens next. */
    public static Activity loginWithPassword(String phone, String password) throws Exception {
        return loginWithPasswordOn(launchAndAccept(), phone, password);
    }

    public static Activity loginWithPasswordOn(Activity login, String phone, String password) throws Exception {
        type(login, R.id.xg_phone_exet, phone);
        type(login, R.id.xg_pwd_exet, password);
        press(login.getWindow().getDecorView(), "登录");
        return next();
    }
}
