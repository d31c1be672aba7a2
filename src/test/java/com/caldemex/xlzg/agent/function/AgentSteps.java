package com.caldemex.xlzg.agent.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import org.robolectric.RuntimeEnvironment;

/** The agent's way in for this part's tests: log in, reach the home grid, tap what a user taps. */
public final class AgentSteps {

    private AgentSteps() {
    }

    /** Logs in as the sample agent and waits until the home grid shows its menu. */
    public static Activity home() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        AppTest.waitUntil(() -> AppTest.texts(main.getWindow().getDecorView()).contains("其他设置"));
        dropSystemIntents();
        return main;
    }

    /** Drops started intents that no app activity answers (the system's permission request). */
    public static void dropSystemIntents() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).peekNextStartedActivity() != null
                && shadowOf(app).peekNextStartedActivity().getComponent() == null) {
            shadowOf(app).getNextStartedActivity();
        }
    }

    /** Taps the text as a finger would: the nearest clickable view that holds it gets the click. */
    public static void tap(View root, String text) {
        View v = StartFlow.find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + AppTest.texts(root));
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
        AppTest.idle();
    }

    public static void tap(Activity on, String text) {
        tap(on.getWindow().getDecorView(), text);
    }

    /** Taps the text in the showing dialog that shows it. */
    public static void tapInDialog(String text) {
        android.app.Dialog d = StartFlow.waitForDialog(text);
        tap(d.getWindow().getDecorView(), text);
    }

    /** The newest window (popup, dialog or screen) that shows the text, as the window manager holds them. */
    @SuppressWarnings("unchecked")
    public static View window(String text) {
        View[] found = {null};
        AppTest.waitUntil(() -> {
            try {
                Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.util.List<View> views = (java.util.List<View>) g.getClass().getMethod("getWindowViews").invoke(g);
                for (int i = views.size() - 1; i >= 0; i--) {
                    if (views.get(i).isAttachedToWindow() && StartFlow.find(views.get(i), text) != null) {
                        found[0] = views.get(i);
                        return true;
                    }
                }
                return false;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        return found[0];
    }

    /** The text of the newest toast. */
    public static String toast() {
        AppTest.idle();
        return AppTest.latestToast();
    }

    /** Waits for a toast with the text. */
    public static void waitToast(String text) {
        AppTest.waitForToast(text);
    }

    /** Taps the text and opens the activity the app starts. */
    public static Activity open(Activity on, String text) throws Exception {
        tap(on, text);
        return next();
    }

    public static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> {
            dropSystemIntents();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent i = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(cls, i).setup();
        CONTROLLERS.put(c.get(), c);
        return c.get();
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** A screen that finished itself goes away as the system would take it down (what it posts on detach is delivered). */
    public static void close(Activity a) {
        AppTest.waitUntil(a::isFinishing);
        CONTROLLERS.get(a).pause().stop().destroy();
        AppTest.idle();
    }

    /** Lets the main looper's clock run on a little, so that pending layout passes and posted work run. */
    public static void settle() {
        for (int i = 0; i < 20; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Lays the screen out afresh (a layout asked for during a layout pass is not run again here). */
    public static void relayout(Activity a) {
        View d = a.getWindow().getDecorView();
        forceAll(d);
        d.requestLayout();
        settle();
    }

    private static void forceAll(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return;
        v.forceLayout();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) forceAll(g.getChildAt(i));
        }
    }

    /** Logs in, opens "其他设置" and, once the hub lists it, its entry with this text. */
    public static Activity otherSettingsEntry(String entry) throws Exception {
        Activity hub = open(home(), "其他设置");
        waitText(hub, entry);
        return open(hub, entry);
    }

    /** Opens the agent picker behind the chooser and picks the sample's first sub-agent, A20000001 下级一号代理. */
    public static void pickFirstSubAgent(Activity a, String chooser) throws Exception {
        Activity picker = open(a, chooser);
        waitText(picker, "A20000001 下级一号代理");
        tap(picker, "A20000001 下级一号代理");
        close(picker);
    }

    /** Taps the chooser, then the row in the popup it shows, then 确定. */
    public static void choose(Activity a, String chooser, String row) {
        tap(a, chooser);
        View pop = window(row);
        tap(pop, row);
        // The popup takes the tapped row as chosen when the list binds it again, on the next layout pass.
        pop.requestLayout();
        settle();
        tap(pop, "确定");
    }

    /** Waits until the screen shows the text. */
    public static void waitText(Activity a, String text) {
        try {
            int[] n = {0};
            AppTest.waitUntil(() -> {
                if (++n[0] % 8 == 0) relayout(a); else settle();
                return AppTest.texts(a.getWindow().getDecorView()).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" never shown in " + AppTest.texts(a.getWindow().getDecorView()));
        }
    }
}
