package com.caldemex.xlzg.agent.function;

import android.app.Activity;
import android.view.View;
import android.app.Dialog;
import android.widget.PopupWindow;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

/** The agent's way in: log in, wait for the home, press a cell whose listener sits on its parent. */
public final class AgentFlow {

    private AgentFlow() {
    }

    /** Logs in as the sample agent and waits until the home has loaded. */
    public static Activity home() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        AppTest.waitUntil(() -> StartFlow.find(main.getWindow().getDecorView(), "我的账户") != null);
        // The home asks for the location permission: that request is no screen of the app.
        AgentSteps.dropSystemIntents();
        return main;
    }

    /** Presses the view showing this text, or the nearest ancestor that takes clicks. */
    public static void press(Activity on, String text) {
        press(on.getWindow().getDecorView(), text);
    }

    public static void press(View root, String text) {
        AgentSteps.tap(root, text);
    }

    /** The root views of the windows on screen (activities, dialogs, popups), newest last. */
    @SuppressWarnings("unchecked")
    public static java.util.List<View> windows() {
        try {
            java.util.List<View> out = new java.util.ArrayList<>();
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            out.addAll((java.util.List<View>) f.get(global));
            // Popups reach the window manager through Robolectric's WindowManagerImpl shadow, which keeps its own list.
            java.lang.reflect.Field v = org.robolectric.shadows.ShadowWindowManagerImpl.class.getDeclaredField("views");
            v.setAccessible(true);
            for (View view : ((com.google.common.collect.Multimap<Integer, View>) v.get(null)).values()) {
                if (!out.contains(view)) out.add(view);
            }
            // Windows of an earlier test in the same JVM belong to an earlier Application.
            out.removeIf(view -> view.getContext().getApplicationContext() != RuntimeEnvironment.getApplication());
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a window on screen (a popup or dialog) that shows this text, newest first, and returns its root view. */
    public static View popup(String text) {
        View[] found = {null};
        AppTest.waitUntil(() -> {
            java.util.List<View> all = windows();
            for (int i = all.size() - 1; i >= 0; i--) {
                View root = all.get(i);
                if (root.isShown() && StartFlow.find(root, text) != null) {
                    found[0] = root;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Enters a six-digit payment password on the showing PasswordPopup. */
    public static void enterPassword(String digits) {
        View pop = popup("1");
        for (char c : digits.toCharArray()) press(pop, String.valueOf(c));
    }

    /** Whether some visible text of the screen contains this part (HTML texts end in a line break). */
    public static boolean shows(Activity on, String part) {
        for (String t : AppTest.texts(on.getWindow().getDecorView())) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    /** Waits for a toast that shows this text (the base screens may add the request's trace id). */
    public static void toast(String text) {
        AppTest.waitForToast(text);
    }

    /** Waits for a showing dialog or popup (CommonRemindDialogUtil shows one of these) with this text. */
    public static View dialogOrPopup(String text) {
        View[] found = {null};
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppTest.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && StartFlow.find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            PopupWindow p = app.getLatestPopupWindow();
            if (p != null && p.isShowing() && StartFlow.find(p.getContentView(), text) != null) {
                found[0] = p.getContentView();
                return true;
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the stand-in server has received a request on this path, and returns the last one's JSON. */
    public static String request(StubServer server, String path) {
        AppTest.waitUntil(() -> !server.requests(path).isEmpty());
        java.util.List<StubServer.Req> list = server.requests(path);
        return list.get(list.size() - 1).json();
    }

    /** Waits until a toast, a showing dialog or a showing popup tells this text: how the base screens report a server error. */
    public static void told(String text) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppTest.waitUntil(() -> {
            if (AppTest.toastSince(text)) return true;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppTest.texts(d.getWindow().getDecorView()).stream().anyMatch(s -> s.contains(text))) return true;
            }
            PopupWindow p = app.getLatestPopupWindow();
            return p != null && p.isShowing() && AppTest.texts(p.getContentView()).stream().anyMatch(s -> s.contains(text));
        });
    }

    /** Waits for the next Intent the app starts (for screens outside the app, such as the browser). */
    public static android.content.Intent nextIntent() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppTest.waitUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    public static Activity pressAndFollow(Activity on, String text) throws Exception {
        press(on, text);
        return StartFlow.next();
    }
}
