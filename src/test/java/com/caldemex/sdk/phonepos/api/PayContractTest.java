package com.caldemex.sdk.phonepos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import com.caldemex.sdk.phonepos.TestCard;
import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity;
import com.caldemex.xlzg.AppTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.time.Duration;

/**
 * P37, as a caller of the SDK takes a card payment: PayContract with the caller's order, on Robolectric as
 * the phone (NFC, location, the card held to it: TestCard) against the stand-in payment gateway.
 */
@Config(instrumentedPackages = "com.caldemex.sdk.phonepos", shadows = TestCard.class)
public class PayContractTest extends AppTest {

    private static String vm;

    @BeforeClass
    public static void onAndroidsVm() {
        vm = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void backToThisVm() {
        System.setProperty("java.vm.name", vm);
        System.clearProperty("phonepos.server");
    }

    @Test
    public void aCardPaymentForTheCallersOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("phonepos.server", server.url());
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);

        PayContract contract = new PayContract();
        PayArgs args = new PayArgs("1250", "M20000002", "A10000001", "SDK20261216000001", "TERM0001", false);
        assertNull(contract.getSynchronousResult(app, args));
        Intent request = contract.createIntent(app, args);
        Activity entrance = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        waitUntil(() -> {
            shadowOf(lm).simulateLocation(here);
            return shadowOf(app).peekNextStartedActivity() != null || entrance.isFinishing();
        });
        Intent cardIntent = shadowOf(app).getNextStartedActivity();
        ActivityController<CorePhonePosPayActivity> card = Robolectric.buildActivity(CorePhonePosPayActivity.class, cardIntent).setup();
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        card.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, tag));
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return card.get().isFinishing();
        });
        shadowOf(entrance).receiveResult(cardIntent, shadowOf(card.get()).getResultCode(), shadowOf(card.get()).getResultIntent());
        PhonePosContractResult<String> result = contract.parseResult(shadowOf(entrance).getResultCode(), shadowOf(entrance).getResultIntent());
        assertEquals(result.getMsg(), PhonePosErrorCode.SUCCEED, result.getCode());
        String order = server.requests("/mpos-trx/phonePos/preCreateOrder").get(0).json();
        assertTrue(order, order.contains("\"orderAmount\":\"12.5\"") && order.contains("\"termPhyNo\":\"TERM0001\"")
                && order.contains("\"depositFlag\":\"0\""));
        assertTrue(server.requests("/mpos-trx/phonePos/confirmPay").get(0).json().contains("\"track2Data\":\"6212345678901234=28122201234567\""));
    }
}
