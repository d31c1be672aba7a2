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

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            java.util.List<String> texts = AppTest.texts(t.getView());
            return texts.isEmpty() ? "" : texts.get(0);
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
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

    /** Types into a plain EditText. */
    public static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    /** Logs in as the sample merchant and opens 我的 -> 设置. */
    public static Activity merchantSettings() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        later(1100);
        tap(main, "我的");
        AppTest.idle();
        tap(main, "设置");
        return StartFlow.next();
    }

    /** Logs in as the sample agent and opens 我的 -> 设置. */
    public static Activity agentSettings() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        later(1100);
        tap(main, "我的");
        tap(main, "设置");
        return StartFlow.next();
    }
}
