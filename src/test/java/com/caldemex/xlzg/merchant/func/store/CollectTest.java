package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_QrcodeAc;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import static org.robolectric.Shadows.shadowOf;

/** The merchant collects money from the store home. */
public class CollectTest extends AppTest {

    /** 收款码 shows the first terminal's code; 切换终端 picks another and remembers it. */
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

    /** A terminal remembered for another merchant is no pick for the merchant logged in now. */
    @Test
    public void anotherMerchantsTerminalIsNotSelected() throws Exception {
        MerchantFlow.home();
        XG_Login_Cache.INSTANCE.preferencesUtil.putString(XG_Login_Cache.KEY_M_SELECT_SN, "M0001&&&SN10002");
        assertEquals("", XG_Login_Cache.INSTANCE.getSelectSn());
    }

    /** The keypad sums 12+0.5, 收款码 shows a dynamic code, the order is polled and succeeds. */
    @Test
    public void cashierSumsTheAmountAndCollectsByDynamicCode() throws Exception {
        Activity cashier = MerchantFlow.tapAndFollow(MerchantFlow.home(), "扫码");
        assertTrue(cashier instanceof XG_M_CashierAc);
        MerchantFlow.key(cashier, "1", "2", "+", "0", ".", "5");
        assertTrue(texts(cashier).toString(), texts(cashier).contains("12.50"));

        Activity show = MerchantFlow.tapAndFollow(cashier, "收款码");
        assertTrue(texts(show).contains("￥12.50"));
        Activity result = StartFlow.next();
        assertTrue(texts(result).toString(), texts(result).contains("收款成功"));
        assertEquals("12.50", MerchantFlow.sent("/rest/appCashier/scan/createAppCode", "orderAmount"));
        assertEquals("SN10001", MerchantFlow.sent("/smartPos/scan/queryOrder", "sn"));
    }

    /** A scanned customer code starting 13 is charged as WXPAY and the order is polled to success. */
    @Test
    public void scannedCustomerCodePicksTheWalletAndCollects() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity cashier = MerchantFlow.tapAndFollow(MerchantFlow.home(), "扫码");
        MerchantFlow.key(cashier, "8", "8");
        XG_M_ScanCollection_Ac scan = (XG_M_ScanCollection_Ac) MerchantFlow.tapAndFollow(cashier, "扫码收款");
        assertTrue(texts(scan).toString(), texts(scan).contains("￥88.00"));

        scan.handleDecode(new Result("134567890123456789", null, null, BarcodeFormat.QR_CODE), null);
        Activity result = StartFlow.next();
        assertTrue(texts(result).toString(), texts(result).contains("收款成功"));
        assertEquals("WXPAY", MerchantFlow.sent("/rest/appCashier/scan/apply", "appPayType"));
        assertEquals("134567890123456789", MerchantFlow.sent("/rest/appCashier/scan/apply", "authCode"));
        assertEquals("88.00", MerchantFlow.sent("/rest/appCashier/scan/apply", "orderAmount"));
    }

    /** A code that does not start with two digits is refused before anything is sent. */
    @Test
    public void unreadableCustomerCodeIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity cashier = MerchantFlow.tapAndFollow(MerchantFlow.home(), "扫码");
        MerchantFlow.key(cashier, "5");
        XG_M_ScanCollection_Ac scan = (XG_M_ScanCollection_Ac) MerchantFlow.tapAndFollow(cashier, "扫码收款");
        scan.handleDecode(new Result("ab12", null, null, BarcodeFormat.QR_CODE), null);
        idle();
        assertEquals("二维码错误，请重试", MerchantFlow.lastToast());
        assertTrue(scan.isFinishing());
        assertTrue(server.requests("/rest/appCashier/scan/apply").isEmpty());
    }

    /** A decimal point alone leaves the amount at zero, and 收款码 starts no collection. */
    @Test
    public void aZeroAmountStartsNoCollection() throws Exception {
        Activity cashier = MerchantFlow.tapAndFollow(MerchantFlow.home(), "扫码");
        MerchantFlow.key(cashier, ".");
        MerchantFlow.tap(cashier.getWindow().getDecorView(), "收款码");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
