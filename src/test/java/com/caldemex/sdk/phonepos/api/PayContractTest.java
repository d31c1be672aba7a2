package com.caldemex.sdk.phonepos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caldemex.sdk.phonepos.PhoneTest;
import com.caldemex.sdk.phonepos.TestCard;
import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * As a caller of the SDK takes a card payment: PayContract with the caller's order (see PhoneTest for the
 * phone and the gateway).
 */
@Config(shadows = TestCard.class)
public class PayContractTest extends PhoneTest {

    @Test
    public void aCardPaymentForTheCallersOrder() throws Exception {
        Application app = readyPhone();
        PayContract contract = new PayContract();
        PayArgs args = new PayArgs("1250", "M20000002", "A10000001", "SDK20261216000001", "TERM0001", false);
        assertNull(contract.getSynchronousResult(app, args));
        Intent request = contract.createIntent(app, args);
        Activity entrance = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        Intent cardIntent = locateUntilTheCardScreen(entrance);
        ActivityController<CorePhonePosPayActivity> card = cardScreen(cardIntent);
        holdTheCard(card);
        shadowOf(entrance).receiveResult(cardIntent, shadowOf(card.get()).getResultCode(), shadowOf(card.get()).getResultIntent());
        PhonePosContractResult<String> result = contract.parseResult(shadowOf(entrance).getResultCode(), shadowOf(entrance).getResultIntent());
        assertEquals(result.getMsg(), PhonePosErrorCode.SUCCEED, result.getCode());
        String order = server.requests("/mpos-trx/phonePos/preCreateOrder").get(0).json();
        assertTrue(order, order.contains("\"orderAmount\":\"12.5\"") && order.contains("\"termPhyNo\":\"TERM0001\"")
                && order.contains("\"depositFlag\":\"0\""));
        assertTrue(server.requests("/mpos-trx/phonePos/confirmPay").get(0).json().contains("\"track2Data\":\"6212345678901234=28122201234567\""));
    }
}
