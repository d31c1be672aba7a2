package com.caldemex.sdk.phonepos;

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

import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity;
import com.caldemex.xlzg.AppTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.time.Duration;

/**
 * Base of the phone-POS tests: Robolectric is the phone (its instrumentation lets the SDK's PBOC library
 * "load"; NFC, location and the card held to it: TestCard), and the stand-in server is the payment gateway.
 */
@Config(instrumentedPackages = "com.caldemex.sdk.phonepos")
public abstract class PhoneTest extends AppTest {

    private static String vm;

    /** Retrofit answers on the main thread only on a Dalvik VM, as the SDK's callbacks expect of the phone. */
    @BeforeClass
    public static void onAndroidsVm() {
        vm = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void backToThisVm() {
        System.setProperty("java.vm.name", vm);
        System.clearProperty("phonepos.server");
    }

    /** NFC on, camera and location allowed, the SDK's gateway pointed at the stand-in. */
    protected static Application readyPhone() {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("phonepos.server", server.url());
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return app;
    }

    /** Gives the entrance screen a location fix until it opens the card screen, and returns that screen's intent. */
    protected static Intent locateUntilTheCardScreen(Activity entrance) {
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        waitUntil(() -> {
            shadowOf(lm).simulateLocation(here);
            return shadowOf(app).peekNextStartedActivity() != null || entrance.isFinishing();
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** Holds the test card to the phone and waits, with the clock moving, until the card screen has its result. */
    protected static void holdTheCard(ActivityController<CorePhonePosPayActivity> card) {
        touchTheCard(card);
        passTimeUntil(() -> card.get().isFinishing());
    }

    /** The test card comes to the phone: the card screen gets its tag. */
    protected static void touchTheCard(ActivityController<CorePhonePosPayActivity> card) {
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        card.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, tag));
    }

    /** Waits with the clock moving (the SDK polls the order on a timer) until the condition holds. */
    protected static void passTimeUntil(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    protected static ActivityController<CorePhonePosPayActivity> cardScreen(Intent intent) {
        return Robolectric.buildActivity(CorePhonePosPayActivity.class, intent).setup();
    }
}
