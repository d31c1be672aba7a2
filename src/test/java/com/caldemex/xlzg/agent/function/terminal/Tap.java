package com.caldemex.xlzg.agent.function.terminal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A finger's tap on a text, and the frames that follow: what the agent part's tests do on a screen. */
public final class Tap {

    private Tap() {
    }

    /** Waits until the app starts an activity and starts it, keeping its controller (to close it as the system would). */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> nextController() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup();
    }

    /** The text of the newest toast. */
    public static String lastToast() {
        return AppTest.latestToast();
    }

    /**
     * Lets frames pass until the screen shows the text (replies arrive on other threads); each frame
     * measures and lays out the whole window again.
     */
    public static void waitFor(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        until(a, () -> StartFlow.find(root, text) != null, "\"" + text + "\"");
    }

    public static void until(Activity a, BooleanSupplier condition, String what) {
        View root = a.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            frame(root);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " in " + AppTest.texts(root));
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** One frame: queued work runs, then the window is measured and laid out from scratch. */
    public static void frame(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        forceLayout(root);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void forceLayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) forceLayout(g.getChildAt(i));
        }
    }
}
