package com.caldemex.xlzg.agent.function;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.Toast;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
            app.getNextStartedActivity();
        }
        return main;
    }

    /** Presses the view showing this text, or the nearest ancestor that takes clicks. */
    public static void press(Activity on, String text) {
        press(on.getWindow().getDecorView(), text);
    }

    public static void press(View root, String text) {
        View v = StartFlow.find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + AppTest.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        v.performClick();
        AppTest.idle();
    }

    /** Waits for the newest popup window to show this text. */
    public static PopupWindow popup(String text) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AppTest.waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing()
                && StartFlow.find(app.getLatestPopupWindow().getContentView(), text) != null);
        return app.getLatestPopupWindow();
    }

    /** Enters a six-digit payment password on the showing PasswordPopup. */
    public static void enterPassword(String digits) {
        PopupWindow pop = popup("1");
        for (char c : digits.toCharArray()) press(pop.getContentView(), String.valueOf(c));
    }

    /** Whether some visible text of the screen contains this part (HTML texts end in a line break). */
    public static boolean shows(Activity on, String part) {
        for (String t : AppTest.texts(on.getWindow().getDecorView())) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    /** Waits for a toast that shows this text (CustomToast puts it in its own view). */
    public static void toast(String text) {
        AppTest.waitUntil(() -> {
            Toast t = ShadowToast.getLatestToast();
            return t != null && t.getView() != null && StartFlow.find(t.getView(), text) != null;
        });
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

    public static Activity pressAndFollow(Activity on, String text) throws Exception {
        press(on, text);
        return StartFlow.next();
    }
}
