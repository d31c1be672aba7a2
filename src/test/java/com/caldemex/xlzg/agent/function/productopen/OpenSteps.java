package com.caldemex.xlzg.agent.function.productopen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

/** A picker started for a result: the row is tapped, the picker finishes, and its result goes back to the caller as the system would. */
public final class OpenSteps {

    private OpenSteps() {
    }

    public static void pick(Activity caller, String chooser, String row) throws Exception {
        pickIn(caller, AgentSteps.open(caller, chooser), row);
    }

    /** The same in a picker the caller has already started. */
    public static void pickIn(Activity caller, Activity picker, String row) {
        AgentSteps.waitText(picker, row);
        AgentSteps.tap(picker, row);
        AgentSteps.close(picker);
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTest.idle();
    }

    /** Hands back what the picker the caller opened (action) returns. */
    public static void answer(Activity caller, String action, android.net.Uri picked) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(caller);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick;
        do pick = shadow.getNextStartedActivityForResult(); while (!action.equals(pick.intent.getAction()));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(picked));
    }

    /** A video whose provider has a row but no file path column, or (hasRow false) no row for it; closed[0] tells whether its cursor was closed. */
    public static android.net.Uri pathlessVideo(Activity caller, boolean[] closed, boolean hasRow) {
        android.net.Uri video = android.net.Uri.parse("content://com.example.videos/video/7");
        shadowOf(caller.getContentResolver()).setCursor(video, new org.robolectric.fakes.BaseCursor() {
            @Override public boolean moveToFirst() { return hasRow; }
            @Override public int getColumnIndex(String column) { return hasRow ? -1 : 0; }
            @Override public String getString(int column) { throw new android.database.CursorIndexOutOfBoundsException("Requested column: " + column); }
            @Override public void close() { closed[0] = true; }
        });
        return video;
    }

    /** Hands the screen a picked video whose provider has no row for it: the screen stays up, the cursor closed. */
    public static void pickVideoWithNoRow(Activity screen) {
        boolean[] closed = {false};
        shadowOf(screen).callOnActivityResult(16, Activity.RESULT_OK, new android.content.Intent().setData(pathlessVideo(screen, closed, false)));
        org.junit.Assert.assertTrue(closed[0] && !screen.isFinishing());
    }

    /** Logs in, 其他设置 → 聚合分期费率配置, and picks the first sample merchant (its bank fees show). */
    public static Activity installmentFeesOfFirstMerchant() throws Exception {
        Activity fee = AgentSteps.otherSettingsEntry("聚合分期费率配置");
        pick(fee, "商户名称", "M0001-示例商户一号店");
        AgentSteps.waitText(fee, "建设银行");
        return fee;
    }
}
