package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caldemex.sdk.phonepos.PhoneTest;
import com.caldemex.sdk.phonepos.TestCard;
import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * From the store home: the amount typed on the keypad places a pre-pay order, and
 * the phone-POS SDK is asked to take the card. Robolectric is the phone: its instrumentation lets the
 * SDK's native PBOC library "load", its NFC adapter and location answer; the payment gateway is the
 * stand-in server's (setting phonepos.server).
 */
public class PhonePosCollectionTest extends PhoneTest {

    @Test
    public void theKeypadAmountPlacesAnOrderAndAPhoneWithoutNfcIsTold() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        waitUntil(() -> texts(main).contains("手机POS"));
        Activity pay = StartFlow.pressAndFollow(main, "手机POS");
        for (String key : new String[]{"1", "2", ".", "5"}) StartFlow.press(pay.getWindow().getDecorView(), key);
        StartFlow.press(pay.getWindow().getDecorView(), "确定");
        Dialog failed = StartFlow.waitForDialog("设备不支持NFC");
        assertTrue(server.requests("/rest/mobilePos/preApply").get(0).json().contains("\"orderAmount\":\"12.5\""));
        assertTrue(texts(failed.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("操作失败", "取消", "好的")));
        StartFlow.press(failed.getWindow().getDecorView(), "取消");
        waitUntil(() -> server.requests("/rest/mobilePos/preApply").size() == 2);
    }

    @Test
    @Config(shadows = TestCard.class)
    public void withNfcTheCardHeldToThePhonePaysTheOrder() throws Exception {
        readyPhone();
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        waitUntil(() -> texts(main).contains("手机POS"));
        Activity pay = StartFlow.pressAndFollow(main, "手机POS");
        for (String key : new String[]{"1", "2", ".", "5"}) StartFlow.press(pay.getWindow().getDecorView(), key);
        StartFlow.press(pay.getWindow().getDecorView(), "确定");
        Activity entrance = StartFlow.next();
        Intent toEntrance = shadowOf(pay).getNextStartedActivityForResult().intent;
        Intent cardIntent = locateUntilTheCardScreen(entrance);
        ActivityController<CorePhonePosPayActivity> card = cardScreen(cardIntent);
        waitUntil(() -> texts(card.get()).contains("12.5"));
        String order = server.requests("/trx/phonePos/queryTrxOrder").get(0).json();
        assertTrue(order, order.contains("\"prepayId\":\"PREPAY-20261216-0001\"") && order.contains("\"latitude\":\"31.2304\""));

        holdTheCard(card);
        assertEquals(Activity.RESULT_OK, shadowOf(card.get()).getResultCode());
        shadowOf(entrance).receiveResult(cardIntent, Activity.RESULT_OK, shadowOf(card.get()).getResultIntent());
        assertTrue(entrance.isFinishing());
        shadowOf(pay).receiveResult(toEntrance, shadowOf(entrance).getResultCode(),
                shadowOf(entrance).getResultIntent());
        StartFlow.waitForDialog("交易成功");
        String confirm = server.requests("/trx/phonePos/confirmPay").get(0).json();
        assertTrue(confirm, confirm.contains("\"track2Data\":\"6212345678901234=28122201234567\"") && confirm.contains("\"pinInfo\":\"\""));
        assertTrue(server.requests("/trx/phonePos/queryTrxOrderStatus").get(0).json().contains("\"orderNo\":\"PO20261216000001\""));
    }

    @Test
    public void theKeypadRefusesAnEmptyAmountAndLeadingZeros() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        waitUntil(() -> texts(main).contains("手机POS"));
        Activity pay = StartFlow.pressAndFollow(main, "手机POS");
        StartFlow.press(pay.getWindow().getDecorView(), "确定");
        assertEquals("请先输入收款金额", latestToast());
        for (String key : new String[]{"0", "0", "5"}) StartFlow.press(pay.getWindow().getDecorView(), key);
        assertEquals("0.5", ((XX_LineWithEditView) pay.findViewById(R.id.tv_collectionAmount)).getText());
        assertTrue(server.requests("/rest/mobilePos/preApply").isEmpty());
    }
}
