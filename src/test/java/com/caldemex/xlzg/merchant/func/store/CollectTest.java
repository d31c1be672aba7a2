package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_QrcodeAc;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;

import org.junit.Test;

/** M03, M04, M06, M07: the merchant collects money from the store home. */
public class CollectTest extends AppTest {

    /** M03: 收款码 shows the first terminal's code; 切换终端 picks another and remembers it. */
    @Test
    public void fixedQrCodeShowsATerminalsCodeAndSwitches() throws Exception {
        Activity qr = MerchantFlow.tapAndFollow(MerchantFlow.home(), "收款码");
        assertTrue(qr instanceof XG_M_QrcodeAc);
        waitUntil(() -> texts(qr).contains("NO:SN10001"));
        assertEquals(1, server.requests("/rest/app/qrCode").size());

        MerchantFlow.tap(qr.getWindow().getDecorView(), "切换终端");
        View pop = MerchantFlow.popup();
        MerchantFlow.tap(pop, "SN10002-4G语音台卡");
        MerchantFlow.tap(pop, "确定");
        assertTrue(texts(qr).toString(), texts(qr).contains("NO:SN10002"));
        assertEquals("SN10002", XG_Login_Cache.INSTANCE.getSelectSn());
    }

    /** M04: the keypad sums 12+0.5, 收款码 shows a dynamic code, the order is polled and succeeds. */
    @Test
    public void cashierSumsTheAmountAndCollectsByDynamicCode() throws Exception {
        Activity cashier = MerchantFlow.tapAndFollow(MerchantFlow.home(), "扫码");
        assertTrue(cashier instanceof XG_M_CashierAc);
        for (String key : new String[]{"1", "2", "+", "0", ".", "5"}) MerchantFlow.tap(cashier.getWindow().getDecorView(), key);
        assertTrue(texts(cashier).toString(), texts(cashier).contains("12.50"));

        Activity show = MerchantFlow.tapAndFollow(cashier, "收款码");
        assertTrue(texts(show).contains("￥12.50"));
        Activity result = StartFlow.next();
        assertTrue(texts(result).toString(), texts(result).contains("收款成功"));
        assertEquals("12.50", MerchantFlow.sent("/rest/appCashier/scan/createAppCode", "orderAmount"));
        assertEquals("SN10001", MerchantFlow.sent("/smartPos/scan/queryOrder", "sn"));
    }
}
