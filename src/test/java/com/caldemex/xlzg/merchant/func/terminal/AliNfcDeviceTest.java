package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** An Alipay NFC (碰一碰) terminal, from its row in 收银终端 (a tall screen, so that its row is laid out). */
@Config(qualifiers = "h1400dp")
public class AliNfcDeviceTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/merchant/branch/terminal/alinfcExtBind", null, null);
    }

    private Activity openDetail() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("碰一碰收银"));
        StoreSteps.tap(list.getWindow().getDecorView(), "碰一碰收银");
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("碰一碰标准方案"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("签约方案", "签约状态", "去签约", "外接设备", "更改绑定", "添加外接设备")));
        // not signed yet: the receipt rows stay hidden
        assertTrue(!texts(detail).contains("打印机") && !texts(detail).contains("POS终端"));
        return detail;
    }

    @Test
    public void signsUpThenChangesThePlan() throws Exception {
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "去签约");
        Activity sign = StartFlow.next();
        waitUntil(() -> texts(sign).contains("店铺名称：示例便利店(总店)"));
        assertTrue(texts(sign).toString(), texts(sign).containsAll(Arrays.asList("终端SN00000008已选择【碰一碰标准方案】，请用支付宝扫码签约", "碰一碰标准方案说明：", "顾客用支付宝碰一碰付款，费率按标准政策。")));
        assertEquals("SN00000008", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/alinfcActivityInfo").get("snNo").getAsString());

        StoreSteps.tap(sign.getWindow().getDecorView(), "已完成签约");
        waitUntil(MerchantFlow::popupShowing);
        assertTrue(texts(MerchantFlow.popup()).contains(" 已提交绑定申请"));
        assertEquals("M20000002", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/alinfcActivityStatus").get("merchantNo").getAsString());
        StoreSteps.tap(MerchantFlow.popup(), "知道了");

        StoreSteps.tap(sign.getWindow().getDecorView(), "更换方案");
        Activity plan = StartFlow.next();
        waitUntil(() -> texts(plan).contains("碰一碰活动方案"));
        assertTrue(texts(plan).toString(), texts(plan).containsAll(Arrays.asList("示例便利店(总店)", "SN00000008", "碰一碰标准方案", "参加支付宝活动，享受费率优惠", "立即调整")));
        StoreSteps.tap(plan.getWindow().getDecorView(), "碰一碰活动方案");
        StoreSteps.tap(plan.getWindow().getDecorView(), "立即调整");
        Activity again = StartFlow.next();
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/alinfcModifySolution");
        assertEquals("ACTIVITY", req.get("solutionType").getAsString());
        assertEquals("SN00000008", req.get("snNo").getAsString());
        assertTrue(plan.isFinishing());
        assertEquals(XG_AM_ScanSign_Ac.class, again.getClass());
    }

    @Test
    public void movesTheDeviceToANewTerminal() throws Exception {
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "更改绑定");
        Activity change = StartFlow.next();
        assertTrue(texts(change).toString(), texts(change).containsAll(Arrays.asList("示例便利店(总店)", "碰一碰收银", "碰一碰标准方案", "SN00000008")));
        ((EditText) change.findViewById(R.id.et_newTerminalNo)).setText("SN00000009");
        StoreSteps.tap(change.getWindow().getDecorView(), "确认换绑");
        waitUntil(MerchantFlow::popupShowing);
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).containsAll(Arrays.asList("确认将M20000002（示例便利店(总店)）的碰一碰设备换绑到新终端吗？", "SN00000008", "SN00000009")));
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        StoreSteps.waitForToast("换绑成功");
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/alinfcDeviceTransfer");
        assertEquals("SN00000008", req.get("snNo").getAsString());
        assertEquals("SN00000009", req.get("newSnNo").getAsString());
        assertTrue(change.isFinishing());
        assertEquals("SN00000009", shadowOf(change).getResultIntent().getStringExtra("intent_terminal_sn"));
    }

    /** Back on the detail after the move, 解除绑定 is for the new terminal. */
    @Test
    public void afterAMoveTheDetailUnbindsTheNewTerminal() throws Exception {
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "更改绑定");
        Activity change = StartFlow.next();
        ((EditText) change.findViewById(R.id.et_newTerminalNo)).setText("SN00000009");
        StoreSteps.tap(change.getWindow().getDecorView(), "确认换绑");
        waitUntil(MerchantFlow::popupShowing);
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        waitUntil(change::isFinishing);
        shadowOf(detail).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        StartFlow.press(detail.getWindow().getDecorView(), "解除绑定");
        waitUntil(() -> !server.requests("/rest/member/terminal/unBind").isEmpty());
        assertEquals("SN00000009", MerchantFlow.firstRequest("/rest/member/terminal/unBind").get("snNo").getAsString());
    }

    @Test
    public void aNewTerminalNumberIsNeededToMove() throws Exception {
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "更改绑定");
        Activity change = StartFlow.next();
        StoreSteps.tap(change.getWindow().getDecorView(), "确认换绑");
        StoreSteps.waitForToast("请输入新终端编号");
        assertTrue(!MerchantFlow.popupShowing());
        assertTrue(server.requests("/rest/merchant/branch/terminal/alinfcDeviceTransfer").isEmpty());
    }

    @Test
    public void addsAnExternalPlateAndListsThem() throws Exception {
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "添加外接设备");
        Activity add = StartFlow.next();
        assertTrue(texts(add).contains("SN00000008"));
        ((EditText) add.findViewById(R.id.et_sn)).setText("EXT0000003");
        StoreSteps.tap(add.getWindow().getDecorView(), "添加");
        waitUntil(MerchantFlow::popupShowing);
        assertTrue(texts(MerchantFlow.popup()).contains("恭喜，添加成功！"));
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/alinfcExtBind");
        assertEquals("EXT0000003", req.get("extSnNo").getAsString());
        assertEquals("SN00000008", req.get("snNo").getAsString());
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        add.finish();

        StoreSteps.tap(detail.getWindow().getDecorView(), "外接设备");
        waitUntil(() -> MerchantFlow.popupShowing() && texts(MerchantFlow.popup()).contains("EXT0000002"));
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).containsAll(Arrays.asList("EXT0000001", "成功", "EXT0000002", "失败")));
    }

    @Test
    public void aRefusedPlateShowsTheReason() throws Exception {
        server.setBusinessError("/rest/merchant/branch/terminal/alinfcExtBind", "5001", "该设备已绑定其他终端");
        Activity detail = openDetail();
        StoreSteps.tap(detail.getWindow().getDecorView(), "添加外接设备");
        Activity add = StartFlow.next();
        StoreSteps.tap(add.getWindow().getDecorView(), "添加");
        StoreSteps.waitForToast("请输入外挂设别SN");
        assertTrue(server.requests("/rest/merchant/branch/terminal/alinfcExtBind").isEmpty());
        ((EditText) add.findViewById(R.id.et_sn)).setText("EXT0000001");
        StoreSteps.tap(add.getWindow().getDecorView(), "添加");
        waitUntil(MerchantFlow::popupShowing);
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).containsAll(Arrays.asList("添加失败！", "该设备已绑定其他终端")));
    }
}
