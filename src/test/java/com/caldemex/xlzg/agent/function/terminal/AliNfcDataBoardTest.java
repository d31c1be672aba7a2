package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Alipay NFC tap devices: 其他设置 → 碰一碰看板 (the hub's whole menu fits a tall screen). */
@Config(qualifiers = "w360dp-h3000dp")
public class AliNfcDataBoardTest extends AppTest {

    private Activity openBoard() throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity other = AgentFlow.pressAndFollow(main, "其他设置");
        Tap.waitFor(other, "碰一碰看板");
        Activity board = AgentFlow.pressAndFollow(other, "碰一碰看板");
        assertTrue(board instanceof XG_A_AliNfcDataBoard_Ac);
        Tap.waitFor(board, "NFC00010001");
        return board;
    }

    /** Devices with their periods and per-period Alipay counts; a device past its second month opens its detail. */
    @Test
    public void agentSeesDevicesPerPeriodAndOpensOne() throws Exception {
        Activity board = openBoard();
        List<String> shown = texts(board);
        assertTrue(shown.toString(), shown.containsAll(List.of("M0001-一号店-示例商户一号店", "设备铺设，设备激活1月，设备激活2月",
                "周期", "设备动销天数", "支付宝有效笔数", "设备激活1月", "20", "60", "-", "查看详情", "M0002-二号店-示例商户二号店")));
        assertEquals("{\"pageIndex\":0,\"pageSize\":20,", server.requests("/rest/agent/terminal/alinfcDBList").get(0).json().substring(0, 29));

        Activity detail = AgentFlow.pressAndFollow(board, "查看详情");
        assertTrue(detail instanceof XG_A_AliNfcDataBoardDetail_Ac);
        Tap.waitFor(detail, "NFC00010001");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("2026-09-01 10:00:00", "设备铺设", "12", "35")));
    }

    /** A device only laid (period 0) offers no detail; the search sends the typed key. */
    @Test
    public void searchSendsTheKeyAndLaidDevicesHaveNoDetail() throws Exception {
        Activity board = openBoard();
        assertEquals(1, texts(board).stream().filter("查看详情"::equals).count());
        ((EditText) board.findViewById(R.id.et_queryKey)).setText("M0002");
        server.clearRequests();
        AgentSteps.tap(board, "搜索");
        Tap.until(board, () -> !server.requests("/rest/agent/terminal/alinfcDBList").isEmpty(), "the search");
        String sent = server.requests("/rest/agent/terminal/alinfcDBList").get(0).json();
        assertTrue(sent, sent.startsWith("{\"queryKey\":\"M0002\",\"pageIndex\":0") || sent.contains("\"queryKey\":\"M0002\""));
        assertFalse(sent, sent.contains("\"period\""));
    }
}
