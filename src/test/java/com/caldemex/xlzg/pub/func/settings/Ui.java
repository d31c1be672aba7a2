package com.caldemex.xlzg.pub.func.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import java.time.Duration;

/** What a user does on the settings screens: taps the row or tab that shows a text (the row, not only its label, takes the tap). */
public final class Ui {

    private Ui() {
    }

    /** Taps the view that shows this text, or the nearest ancestor of it that takes clicks. */
    public static void tap(View root, String text) {
        View v = StartFlow.find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + AppTest.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppTest.idle();
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps a view by id. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTest.idle();
    }

    /** Lets the clock run (debounced clicks and delayed posts). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The text of the latest toast. */
    public static String lastToast() {
        return AppTest.latestToast();
    }

    /** Whether a showing dialog shows this text (or a text containing it). */
    public static boolean dialogShows(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                for (String t : AppTest.texts(d.getWindow().getDecorView())) {
                    if (t.contains(text)) return true;
                }
            }
        }
        return false;
    }

    /** Waits until the app starts an activity and returns its Intent, without starting it. */
    public static android.content.Intent started() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits until the app starts one of its own screens (skipping system requests such as permission prompts) and returns its Intent. */
    public static android.content.Intent startedScreen() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent[] found = {null};
        AppTest.waitUntil(() -> {
            android.content.Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the app starts an activity with this action (skipping others, e.g. permission requests) and returns its Intent. */
    public static android.content.Intent startedWithAction(String action) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent[] found = {null};
        AppTest.waitUntil(() -> {
            android.content.Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Draws a pattern over the gesture pad's points (0..8, row by row) with one finger. */
    public static void draw(com.caldemex.zhanyetong.view.YTGestureView pad, int... points) {
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 900, 900);
        }
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, action, pad.centerX(points[i]), pad.centerY(points[i]), 0));
        }
        int last = points[points.length - 1];
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + points.length * 50, android.view.MotionEvent.ACTION_UP, pad.centerX(last), pad.centerY(last), 0));
        AppTest.idle();
    }

    /** Types into a plain EditText. */
    public static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    /** The screen on top, with its controller, so that moving on pauses and stops it as the system would. */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> current;

    /** Starts the app from its launcher and accepts the agreement on the first start. */
    public static Activity launch() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        below.clear();
        current = start(intent);
        if (!com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isLoadAgreement()) {
            android.app.Dialog d = StartFlow.waitForDialog("同意");
            StartFlow.press(d.getWindow().getDecorView(), "同意");
        }
        return current.get();
    }

    private static org.robolectric.android.controller.ActivityController<? extends Activity> start(android.content.Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup();
    }

    /** Screens under the one on top that are still alive, the nearest last. */
    public static final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    /** The screen on top has finished: it goes, and the one under it comes back. */
    public static Activity back() {
        org.robolectric.android.controller.ActivityController<? extends Activity> top = current;
        top.pause();
        current = below.pollLast();
        current.restart().start().resume();
        top.stop().destroy();
        AppTest.idle();
        return current.get();
    }

    /** Waits for the activity the app starts, pauses the one on top, starts the new one, then stops (and, when it finished, destroys) the old one. */
    public static Activity forward() throws Exception {
        android.content.Intent intent = startedScreen();
        org.robolectric.android.controller.ActivityController<? extends Activity> prev = current;
        if (prev != null && !prev.get().isDestroyed()) prev.pause();
        current = start(intent);
        if (prev != null && !prev.get().isDestroyed()) {
            prev.stop();
            if (prev.get().isFinishing()) prev.destroy(); else below.addLast(prev);
        }
        return current.get();
    }

    /** Logs in with a password from the launcher and returns the screen the app opens. */
    public static Activity login(String phone, String password) throws Exception {
        Activity login = launch();
        StartFlow.type(login, com.caldemex.xlzg.R.id.xg_phone_exet, phone);
        StartFlow.type(login, com.caldemex.xlzg.R.id.xg_pwd_exet, password);
        StartFlow.press(login.getWindow().getDecorView(), "登录");
        return forward();
    }

    /** Logs in as the sample merchant and opens 我的 -> 设置. */
    public static Activity merchantSettings() throws Exception {
        Activity main = login("13900000002", "abc12345");
        later(1100);
        // Settings shows the push switches from the cache that the push query made at login fills
        AppTest.waitUntil(() -> com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isOpenPush() != null);
        tap(main, "我的");
        AppTest.idle();
        tap(main, "设置");
        return forward();
    }

    /** From Settings, taps 修改操作密码 and returns the screen it opens (the agent's and the merchant's alike). */
    public static Activity operatorPwd(Activity settings) throws Exception {
        tap(settings, "修改操作密码");
        Activity modify = forward();
        if (!(modify instanceof XG_M_ModifyOpertatorPwd_Ac)) throw new AssertionError("started " + modify.getClass().getName());
        return modify;
    }

    /** On 修改操作密码: types the old password, the new one twice, and presses 确定. */
    public static void changeOperatorPwd(Activity modify, String oldPwd, String newPwd) {
        type(modify, com.caldemex.xlzg.R.id.xg_oldpwd, oldPwd);
        type(modify, com.caldemex.xlzg.R.id.xg_newpwd, newPwd);
        type(modify, com.caldemex.xlzg.R.id.xg_newpwdagain, newPwd);
        tap(modify, "确定");
    }

    /** Logs in as the sample agent and opens 我的 -> 设置. */
    public static Activity agentSettings() throws Exception {
        Activity main = login("13800000001", "abc12345");
        later(1100);
        AppTest.waitUntil(() -> com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isOpenPush() != null);
        tap(main, "我的");
        tap(main, "设置");
        return forward();
    }
}
