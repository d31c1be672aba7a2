package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_OpenPos_Ac;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** Activate a POS product by its TUSN from the home grid (开通POS). */
public class OpenPosTest extends AppTest {

    @Test
    public void openPosWithTheTerminalsTusn() throws Exception {
        Activity open = MerchantFlow.menu(MerchantFlow.home(), "开通POS");
        assertTrue(open instanceof XG_M_OpenPos_Ac);
        waitUntil(() -> texts(open).contains("示例便利店(总店)"));
        ((XX_LineWithEditView) open.findViewById(R.id.et_snNo)).xx_right.setText("TUSN000123");
        MerchantFlow.tap(open.getWindow().getDecorView(), "立即开通产品");
        StartFlow.waitForDialog("示例便利店(总店)开通POS产品成功");
        assertEquals("TUSN000123", MerchantFlow.sent("/rest/product/openAgentProduct", "tusn"));
        assertEquals("M20000002", MerchantFlow.sent("/rest/product/openAgentProduct", "merchantNo"));
    }

    @Test
    public void emptyTusnIsRefused() throws Exception {
        Activity open = MerchantFlow.menu(MerchantFlow.home(), "开通POS");
        waitUntil(() -> texts(open).contains("示例便利店(总店)"));
        MerchantFlow.tap(open.getWindow().getDecorView(), "立即开通产品");
        assertEquals("请输入终端TUSN号", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/product/openAgentProduct").isEmpty());
    }

    @Test
    public void serverRefusalIsShown() throws Exception {
        server.setBusinessError("/rest/product/openAgentProduct", "3001", "该终端已开通");
        try {
            Activity open = MerchantFlow.menu(MerchantFlow.home(), "开通POS");
            waitUntil(() -> texts(open).contains("示例便利店(总店)"));
            ((XX_LineWithEditView) open.findViewById(R.id.et_snNo)).xx_right.setText("TUSN000123");
            MerchantFlow.tap(open.getWindow().getDecorView(), "立即开通产品");
            StartFlow.waitForDialog("该终端已开通");
            assertTrue(!open.isFinishing());
        } finally {
            server.setBusinessError("/rest/product/openAgentProduct", null, null);
        }
    }
}
