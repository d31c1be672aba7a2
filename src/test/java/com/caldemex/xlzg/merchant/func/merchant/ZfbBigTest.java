package com.caldemex.xlzg.merchant.func.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** The product centre lists 支付宝-龙舟计划 when the server's product menu holds ALIPAY_BIG; it shows the rates and the dates the server gives them. */
public class ZfbBigTest extends MerchantServiceTest {

    @Test
    public void dragonBoatRates() throws Exception {
        Activity main = merchantHome();
        pressTile(main, "产品中心");
        Activity centre = StartFlow.next();
        waitUntil(() -> texts(centre).contains("支付宝-龙舟计划"));
        assertEquals("M20000002", lastRequest("/rest/app/menu/produceManager/merchant").get("merchantNo").getAsString());
        pressRow(centre, "支付宝-龙舟计划");
        XG_M_ZfbBig_Ac rates = next(XG_M_ZfbBig_Ac.class);
        waitUntil(() -> texts(rates).contains("0.38%") && texts(rates).contains("0.55%"));
        assertTrue(texts(rates).toString(), texts(rates).contains("M20000002示例便利店(总店)"));
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertTrue(texts(rates).toString(), texts(rates).contains(shown.format(new java.util.Date(1796000000000L)))
                && texts(rates).contains(shown.format(new java.util.Date(1797000000000L))));
        assertEquals("M20000002", lastRequest("/rest/agent/incomeNode/alipayBig/merchantRatio").get("merchantNo").getAsString());
    }

    /** A rates reply without any row leaves the rates and dates as laid out; the screen stays open. */
    @Test
    public void noRatesYet() throws Exception {
        answer("rest/agent/incomeNode/alipayBig/merchantRatio", "{\"data\":{\"list\":[]}}");
        Activity main = merchantHome();
        pressTile(main, "产品中心");
        Activity centre = StartFlow.next();
        waitUntil(() -> texts(centre).contains("支付宝-龙舟计划"));
        pressRow(centre, "支付宝-龙舟计划");
        XG_M_ZfbBig_Ac rates = next(XG_M_ZfbBig_Ac.class);
        lastRequest("/rest/agent/incomeNode/alipayBig/merchantRatio");
        awaitReplies();
        assertTrue(texts(rates).toString(), texts(rates).contains("M20000002示例便利店(总店)") && !texts(rates).contains("0.38%"));
        assertTrue(!rates.isFinishing());
    }
}
