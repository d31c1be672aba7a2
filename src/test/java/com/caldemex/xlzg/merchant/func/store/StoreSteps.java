package com.caldemex.xlzg.merchant.func.store;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

/** The merchant's way in to the store screens: log in, then a tile of the home grid. */
public final class StoreSteps {

    private StoreSteps() {
    }

    /** Logs in as the sample merchant and waits for the store home. */
    public static Activity home() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        AppTest.waitUntil(() -> AppTest.texts(main.getWindow().getDecorView()).contains("示例便利店(总店)"));
        return main;
    }

    /** Logs in as the sample chain owner (13900000003: head store, may switch stores, self-service payouts, branch authorisation). */
    public static Activity chainHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000003", "abc12345");
        AppTest.waitUntil(() -> AppTest.texts(main.getWindow().getDecorView()).contains("示例便利店(总店)"));
        return main;
    }

    /** Presses the icon of the home grid tile with this title and opens the screen it starts. */
    public static Activity openTile(Activity main, String title) throws Exception {
        return com.caldemex.xlzg.merchant.func.MerchantFlow.menu(main, title);
    }

    /** Presses the view showing this text, or the nearest clickable view around it (rows, dialog buttons). */
    public static void tap(View root, String text) {
        com.caldemex.xlzg.agent.function.AgentSteps.tap(root, text);
    }

    /** The texts of the latest toast. */
    public static String lastToast() {
        return java.util.Objects.toString(AppTest.latestToast(), "");
    }

    /** Waits until a toast shows this text. */
    public static void waitForToast(String text) {
        AppTest.waitForToast(text);
    }

    /** Lets the screen's requests come back and be shown. */
    public static void settle() {
        AppTest.awaitReplies();
    }
}
