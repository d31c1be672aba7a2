package com.caldemex.xlzg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import stubserver.StubServer;

/** Base of the app's tests: the stand-in server on a free port, with the data under src/test/resources/server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("src/test/resources/server"));
        System.setProperty("xlzg.server", server.url());
    }

    /** Each test starts as after a fresh install's first login screen: plain server answers, no remembered login. */
    @Before
    public void resetServer() {
        server.reset();
        com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
        // a fresh app has shown no toast: CustomToast drops a text it showed less than 2 s ago, also one of the test before
        com.caldemex.common.view.CustomToast.lastMessage = "";
        toastsSeen = 0;
    }

    /** Lets the replies still on their way land in this test, not in the next one's start. */
    @After
    public void settle() {
        awaitReplies();
    }

    /**
     * Waits until no request of the app is on its way and the main thread has run what the replies queued: the network
     * layer runs each request on a worker thread of a plain pool, so none of these may be busy, two rounds running.
     */
    public static void awaitReplies() {
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = workerBusy() ? 0 : quiet[0] + 1) >= 2);
    }

    private static boolean workerBusy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread() || !t.getKey().getName().startsWith("pool-")) continue;   // the app's pools
            if (t.getValue().length == 0) return true;                                                       // just started
            for (StackTraceElement f : t.getValue()) {
                if (f.getMethodName().equals("getTask")) break;                                              // waits for work
                if (f.getMethodName().equals("runWorker")) return true;
            }
        }
        return false;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** What the latest toast shows. */
    public static String latestToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : toastText(t);
    }

    /** What a toast shows (the app's CustomToast shows its text in a view of its own). */
    public static String toastText(android.widget.Toast t) {
        return t.getView() != null ? String.join(" ", texts(t.getView())) : String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(t), "text"));
    }

    /** The toasts shown since the one that the last wait found (that one too): toasts before it are spent. */
    private static int toastsSeen;

    /** Whether a toast shown since the one the last wait found shows this text; the one that does is the mark for the next wait. */
    public static boolean toastSince(String text) {
        List<android.widget.Toast> shown = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            if (toastText(shown.get(i)).contains(text)) {
                toastsSeen = i;
                return true;
            }
        }
        return false;
    }

    /** Waits for a toast that shows this text (errors add a trace id): any toast since the last one waited for counts, not only the latest. */
    public static void waitForToast(String text) {
        try {
            waitUntil(() -> toastSince(text));
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            for (android.widget.Toast t : Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) shown.add(toastText(t));
            throw new AssertionError("no toast \"" + text + "\" since the last one waited for (" + toastsSeen + "); shown: " + shown);
        }
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
