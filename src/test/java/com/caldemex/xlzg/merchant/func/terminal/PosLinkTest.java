package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** POS devices linked to a terminal, from POS终端 on the terminal detail. */
public class PosLinkTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    private static PopupWindow popup() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Activity openPosList() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("前台收银"));
        StoreSteps.tap(list.getWindow().getDecorView(), "前台收银");
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("示例便利店(总店)"));
        StoreSteps.tap(detail.getWindow().getDecorView(), "POS终端");
        Activity pos = StartFlow.next();
        waitUntil(() -> texts(pos).contains("POS00000011"));
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/queryBindedPosTerminalBySnNo").get("snNo").getAsString());
        return pos;
    }

    @Test
    public void linksAnotherPosDevice() throws Exception {
        Activity pos = openPosList();
        assertTrue(texts(pos).toString(), texts(pos).containsAll(Arrays.asList("前台收银", "SN00000001", "收银POS一号", "关闭打印", "取消关联", "增加")));
        StartFlow.press(pos.getWindow().getDecorView(), "增加");
        Activity add = StartFlow.next();
        waitUntil(() -> texts(add).contains("终端号：POS00000012"));
        StoreSteps.tap(add.getWindow().getDecorView(), "终端号：POS00000012");
        StartFlow.press(add.getWindow().getDecorView(), "增加");
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/bindPOSTerminal").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/bindPOSTerminal");
        assertEquals("SN00000001", req.get("snNo").getAsString());
        assertEquals("[\"POS00000012\"]", req.get("posSnNo").toString());
    }

    @Test
    public void nothingPickedNothingLinked() throws Exception {
        Activity pos = openPosList();
        StartFlow.press(pos.getWindow().getDecorView(), "增加");
        Activity add = StartFlow.next();
        waitUntil(() -> texts(add).contains("终端号：POS00000012"));
        StartFlow.press(add.getWindow().getDecorView(), "增加");
        StoreSteps.waitForToast("请先选择绑定终端");
        assertTrue(server.requests("/rest/merchant/branch/terminal/bindPOSTerminal").isEmpty());
    }

    @Test
    public void unlinksAPosAndTurnsOffItsPrinting() throws Exception {
        Activity pos = openPosList();
        StartFlow.press(pos.getWindow().getDecorView(), "取消关联");
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/unbindPosTerminal").isEmpty());
        JsonObject un = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/unbindPosTerminal");
        assertEquals("POS00000011", un.get("posSnNo").getAsString());
        assertEquals("SN00000001", un.get("snNo").getAsString());
        waitUntil(() -> texts(pos).contains("关闭打印"));
        StartFlow.press(pos.getWindow().getDecorView(), "关闭打印");
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/setPosTerminalPrintFlag").isEmpty());
        assertEquals("UNENABLE", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/setPosTerminalPrintFlag").get("printFlag").getAsString());
    }
}
