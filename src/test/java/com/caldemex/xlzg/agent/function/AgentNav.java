package com.caldemex.xlzg.agent.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import org.robolectric.RuntimeEnvironment;

/** The agent's way around: a tap lands on the clickable view under the text; system requests (permissions) are skipped. */
public final class AgentNav {

    private AgentNav() {
    }

    /** Logs in as the sample agent and returns the agent home. */
    public static Activity login() throws Exception {
        return StartFlow.loginWithPassword("13800000001", "abc12345");
    }

    /** Taps the text: the click goes to the nearest clickable view that holds it, as a touch would. */
    public static void tap(View root, String text) {
        try {
            AppTest.waitUntil(() -> StartFlow.find(root, text) != null);
        } catch (AssertionError ignored) {
            // reported below with what the screen shows
        }
        View v = StartFlow.find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + AppTest.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppTest.idle();
    }

    public static void tap(Activity on, String text) {
        tap(on.getWindow().getDecorView(), text);
    }

    /** Taps the text and starts the activity the app asks for (the permission dialogs are passed over). */
    public static Activity tapAndFollow(Activity on, String text) throws Exception {
        tap(on, text);
        return next();
    }

    /** The next activity of the app that was started, started as the system would. */
    public static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(app).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null;
        });
        return StartFlow.follow(shadowOf(app).getNextStartedActivity());
    }

    /** Types into an EXEditText, as a user does. */
    public static void type(Activity a, int exEditTextId, String text) {
        com.caldemex.common.view.EXEditText e = a.findViewById(exEditTextId);
        e.editText.setText(text);
    }

    /** Waits until the screen shows this text. */
    public static void waitForText(Activity a, String text) {
        try {
            AppTest.waitUntil(() -> StartFlow.find(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" never shown; screen shows " + AppTest.texts(a.getWindow().getDecorView()));
        }
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        try {
            AppTest.waitUntil(() -> {
                android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
                return t != null && t.getView() != null && AppTest.texts(t.getView()).contains(text);
            });
        } catch (AssertionError e) {
            android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
            throw new AssertionError("no toast \"" + text + "\"; last: " + (t == null || t.getView() == null ? null : AppTest.texts(t.getView())));
        }
    }

    /** Runs the main looper for a while so that replies from the stand-in arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppTest.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
