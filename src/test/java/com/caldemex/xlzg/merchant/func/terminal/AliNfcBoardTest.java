package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The Alipay NFC data board, from the home tile 碰一碰看板. */
public class AliNfcBoardTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    @Test
    public void showsEachDevicesPeriodsAndOpensOne() throws Exception {
        Activity board = StoreSteps.openTile(StoreSteps.home(), "碰一碰看板");
        waitUntil(() -> texts(board).contains("NFC00000031"));
        JsonObject req = MerchantFlow.lastRequest("/rest/merchant/branch/terminal/alinfcDBList");
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertFalse(req.has("snNo"));
        assertTrue(texts(board).toString(), texts(board).containsAll(Arrays.asList("NFC00000031", "2025-12-01", "已达标", "进行中", "未开始")));
        board.findViewById(R.id.iv_go).performClick();
        idle();
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("第2期"));
        assertEquals("NFC00000031", MerchantFlow.lastRequest("/rest/merchant/branch/terminal/alinfcDBList").get("snNo").getAsString());
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("示例便利店(总店)", "NFC00000031", "第1期", "20", "30")));
    }

    @Test
    public void searchesByTerminalNumber() throws Exception {
        Activity board = StoreSteps.openTile(StoreSteps.home(), "碰一碰看板");
        waitUntil(() -> texts(board).contains("NFC00000031"));
        ((EditText) board.findViewById(R.id.et)).setText("NFC00000032");
        StartFlow.press(board.getWindow().getDecorView(), "搜索");
        waitUntil(() -> !texts(board).contains("NFC00000031"));
        waitUntil(() -> MerchantFlow.lastRequest("/rest/merchant/branch/terminal/alinfcDBList").has("snNo"));
        assertEquals("NFC00000032", MerchantFlow.lastRequest("/rest/merchant/branch/terminal/alinfcDBList").get("snNo").getAsString());
        assertTrue(texts(board).contains("NFC00000032"));
    }

    /** Search tapped twice before the replies arrive: the list shows the found terminal once. */
    @Test
    public void searchTappedTwiceShowsEachTerminalOnce() throws Exception {
        Activity board = StoreSteps.openTile(StoreSteps.home(), "碰一碰看板");
        waitUntil(() -> texts(board).contains("NFC00000031"));
        ((EditText) board.findViewById(R.id.et)).setText("NFC00000032");
        int sent = server.requests("/rest/merchant/branch/terminal/alinfcDBList").size();
        board.findViewById(R.id.tv_search).performClick();
        board.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> server.requests("/rest/merchant/branch/terminal/alinfcDBList").size() >= sent + 2);
        awaitReplies();
        idle();
        assertEquals(1, ((RecyclerView) board.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
