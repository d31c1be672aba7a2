package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The store's terminals, from the home tile 收银终端. */
public class TerminalTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/member/terminal/unBind", null, null);
    }

    private Activity openDetail() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("前台收银"));
        // the branch stores come with a second reply, asked at the same time
        waitUntil(() -> texts(list).contains("示例便利店(东门店)"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("收银终端", "全部", "示例便利店(东门店)", "编号 ： SN00000001", "政策 ：标准政策", "智能POS", "添加终端")));
        StoreSteps.tap(list.getWindow().getDecorView(), "前台收银");
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("示例便利店(总店)"));
        return detail;
    }

    @Test
    public void opensATerminalAndRenamesIt() throws Exception {
        Activity detail = openDetail();
        System.out.println("DETAIL " + texts(detail));
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/queryBySnNo").get("snNo").getAsString());
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("前台收银", "终端编号", "SN00000001", "收款码牌")));

        detail.findViewById(R.id.iv_edit).performClick();
        Activity rename = StartFlow.next();
        XX_LineWithEditView name = rename.findViewById(R.id.et_terminalName);
        name.xx_right.setText("后厨收银");
        StartFlow.press(rename.getWindow().getDecorView(), "保存");
        waitUntil(() -> !server.requests("/rest/member/terminal/updateName").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/member/terminal/updateName");
        assertEquals("后厨收银", req.get("terminalName").getAsString());
        assertEquals("SN00000001", req.get("snNo").getAsString());
        assertEquals("M20000002", req.get("merchantNo").getAsString());
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        Activity detail = openDetail();
        detail.findViewById(R.id.iv_edit).performClick();
        Activity rename = StartFlow.next();
        StartFlow.press(rename.getWindow().getDecorView(), "保存");
        StoreSteps.waitForToast("终端名称不能为空");
        assertTrue(server.requests("/rest/member/terminal/updateName").isEmpty());
    }

    @Test
    public void aFailedUnbindOffersARetry() throws Exception {
        server.setBusinessError("/rest/member/terminal/unBind", "4001", "终端有未结算交易");
        Activity detail = openDetail();
        StartFlow.press(detail.getWindow().getDecorView(), "解除绑定");
        Dialog d = StartFlow.waitForDialog("解绑失败");
        assertTrue(texts(d.getWindow().getDecorView()).contains("终端有未结算交易"));
        StoreSteps.tap(d.getWindow().getDecorView(), "重试");
        waitUntil(() -> server.requests("/rest/member/terminal/unBind").size() == 2);
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/member/terminal/unBind").get("snNo").getAsString());
    }

    @Test
    public void unbindsATerminalAndLeavesTheDetail() throws Exception {
        Activity detail = openDetail();
        StartFlow.press(detail.getWindow().getDecorView(), "解除绑定");
        Dialog d = StartFlow.waitForDialog("解绑成功");
        StoreSteps.tap(d.getWindow().getDecorView(), "确认");
        assertTrue(detail.isFinishing());
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/member/terminal/unBind").get("snNo").getAsString());
    }
}
