package com.caldemex.sdk.phonepos.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * As a caller of the SDK asks it: can this phone act as a POS? The host is the device: without
 * Robolectric's instrumentation the PBOC library can't load; with it the library "loads" and the NFC
 * adapter that the host gives decides.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePosSdkTest {

    @Test
    public void withoutThePbocLibraryThePhoneIsNoPos() {
        PhonePosContractResult<String> r = PhonePosSdk.checkNfc(RuntimeEnvironment.getApplication());
        assertEquals(PhonePosErrorCode.LIBRARY_NOT_LOAD, r.getCode());
    }

    @Test
    @Config(instrumentedPackages = "com.caldemex.sdk.phonepos")
    public void aPhoneWithoutNfcIsNoPos() {
        ShadowNfcAdapter.setNfcHardwareExists(false);
        PhonePosContractResult<String> r = PhonePosSdk.checkNfc(RuntimeEnvironment.getApplication());
        assertEquals(PhonePosErrorCode.CA0015, r.getCode());
        assertEquals("设备不支持NFC", r.getMsg());
    }

    @Test
    @Config(instrumentedPackages = "com.caldemex.sdk.phonepos")
    public void nfcMustBeSwitchedOn() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        assertEquals("NFC未打开", PhonePosSdk.checkNfc(app).getMsg());
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        assertEquals(PhonePosErrorCode.SUCCEED, PhonePosSdk.checkNfc(app).getCode());
    }
}
