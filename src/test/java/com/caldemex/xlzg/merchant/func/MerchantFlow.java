package com.caldemex.xlzg.merchant.func;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import org.robolectric.RuntimeEnvironment;

/** The merchant's way in, and a tap that lands where a finger would: on the clickable view around a text. */
public final class MerchantFlow {

    private MerchantFlow() {
    }

    /** Logs in as the sample merchant and waits for the store home to show its data. */
    public static Activity home() throws Exception {
        serverOf().clearRequests();
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        AppTest.waitUntil(() -> AppTest.texts(main.getWindow().getDecorView()).contains("示例便利店(总店)"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Taps the text: the click goes to the innermost clickable view that holds it. */
    public static void tap(View root, String text) {
        StartFlow.press(root, text);
    }

    /** Taps the text and starts the activity that the tap asks for. */
    public static Activity tapAndFollow(Activity on, String text) throws Exception {
        return StartFlow.pressAndFollow(on, text);
    }

    /** Lets network replies arrive (the time is not used: AppTest.awaitReplies). */
    public static void settle(int ms) {
        AppTest.awaitReplies();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w == null || !w.isShowing()) throw new AssertionError("no popup is showing");
        return w.getContentView();
    }

    /** Waits for a request on this path; a field of the last one the stand-in received (null when absent). */
    public static String sent(String path, String field) {
        com.google.gson.JsonElement e = lastRequest(path).get(field);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    /** Waits for a request on this path; the decrypted body of the last one the stand-in received. */
    public static com.google.gson.JsonObject lastRequest(String path) {
        AppTest.waitUntil(() -> !serverOf().requests(path).isEmpty());
        java.util.List<stubserver.StubServer.Req> reqs = serverOf().requests(path);
        return com.google.gson.JsonParser.parseString(reqs.get(reqs.size() - 1).json()).getAsJsonObject();
    }

    /** Waits for a request on this path; the decrypted body of the first one the stand-in received. */
    public static com.google.gson.JsonObject firstRequest(String path) {
        AppTest.waitUntil(() -> !serverOf().requests(path).isEmpty());
        return com.google.gson.JsonParser.parseString(serverOf().requests(path).get(0).json()).getAsJsonObject();
    }

    private static stubserver.StubServer serverOf() {
        return Holder.server();
    }

    private static final class Holder extends AppTest {
        static stubserver.StubServer server() {
            return server;
        }
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    public static String lastToast() {
        return com.caldemex.xlzg.agent.function.AgentSteps.toast();
    }

    /** Presses a key of the cashier's keypad (the keys sit in llMyBtn). */
    public static void key(Activity cashier, String... keys) {
        View pad = cashier.findViewById(com.caldemex.xlzg.R.id.llMyBtn);
        for (String k : keys) tap(pad, k);
    }

    /** Taps the icon of a home grid item (the icon above its label takes the tap) and follows it. */
    public static Activity menu(Activity home, String label) throws Exception {
        MerchantServiceTest.pressTile(home, label);
        return StartFlow.next();
    }

    /** Whether a popup window is showing now. */
    public static boolean popupShowing() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing();
    }
}
