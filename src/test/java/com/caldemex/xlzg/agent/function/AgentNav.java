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
        AgentSteps.tap(root, text);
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
        return StartFlow.follow(nextIntent());
    }

    /** The next activity the app started, with its controller (to finish it as the system would). */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> nextController() throws Exception {
        Intent intent = nextIntent();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup();
    }

    /** After the activity called finish(): the system pauses, stops and destroys it. */
    public static void close(org.robolectric.android.controller.ActivityController<? extends Activity> c) {
        if (!c.get().isFinishing()) throw new AssertionError(c.get().getClass().getSimpleName() + " did not finish");
        c.pause().stop().destroy();
        AppTest.idle();
    }

    /** Logs in and opens "其他设置" (the function menu's second page holds it after the first eight). */
    public static Activity openOtherSettings() throws Exception {
        return tapAndFollow(login(), "其他设置");
    }

    /** The next Intent the app started for one of its own activities (system requests are passed over). */
    public static Intent nextIntent() {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> {
            AgentSteps.dropSystemIntents();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** Types into an EXEditText, as a user does. */
    public static void type(Activity a, int exEditTextId, String text) {
        StartFlow.type(a, exEditTextId, text);
    }

    /** Waits until the screen shows this text. */
    public static void waitForText(Activity a, String text) {
        try {
            AppTest.waitUntil(() -> StartFlow.find(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" never shown; screen shows " + AppTest.texts(a.getWindow().getDecorView()));
        }
    }

    /** Waits for a toast with this text (the app may add the request's trace id after it). */
    public static void waitForToast(String text) {
        AppTest.waitForToast(text);
    }

    /** Waits for a showing popup window (the app's confirm popups) that shows this text; returns its content. */
    public static View waitForPopup(String text) {
        View[] found = {null};
        try {
            AppTest.waitUntil(() -> {
                android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (p != null && p.isShowing() && StartFlow.find(p.getContentView(), text) != null) {
                    found[0] = p.getContentView();
                    return true;
                }
                return false;
            });
        } catch (AssertionError e) {
            android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            throw new AssertionError("no popup shows \"" + text + "\"; latest: " + (p == null ? null : AppTest.texts(p.getContentView())));
        }
        return found[0];
    }

    /** Waits for a showing dialog that shows this text; returns its window's view. */
    public static View waitForDialog(String text) {
        return StartFlow.waitForDialog(text).getWindow().getDecorView();
    }

    /** Logs in, opens "商户管理" and the detail of the sample merchant 示例便利店. */
    public static Activity openMerchantDetail() throws Exception {
        com.caldemex.xlzg.agent.function.manager.MerchantFragmentSwitcher.instance = null;
        Activity list = tapAndFollow(login(), "商户管理");
        waitForText(list, "示例便利店");
        Activity detail = tapAndFollow(list, "示例便利店");
        AppTest.awaitReplies();   // the detail's notices (e.g. 待认证) come up over it before the user taps on
        return detail;
    }

    /** Waits for a request on this path; the decrypted body of the last one the stand-in got. */
    public static String last(stubserver.StubServer server, String path) {
        return AgentFlow.request(server, path);
    }

    /** Runs the main looper until the replies from the stand-in have arrived (the time is not used: AppTest.awaitReplies). */
    public static void settle(long millis) {
        AppTest.awaitReplies();
    }
}
