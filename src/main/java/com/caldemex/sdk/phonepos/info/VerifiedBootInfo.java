/*
 * Checks Android Verified Boot. getInfo(Context) reads ro.boot.verifiedbootstate and stores SAFE
 * or UNSAFE for VERIFIED_BOOT in the shared DeviceSecurityChecker. getInfo() then turns that
 * stored status into the report builder's score. The calls must run in that order for the score to
 * reflect the device; otherwise the read falls back to the SAFE default passed in.
 */
package com.caldemex.sdk.phonepos.info;

import android.content.Context;
import android.os.Build;

import app.security.check.CheckResult;
import app.security.check.SecurityCheckType;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.provider.InfoResult;
import com.caldemex.sdk.phonepos.risk.DeviceSecurityChecker;

public class VerifiedBootInfo extends ConstantInfo {
    public final DeviceSecurityChecker store;

    public VerifiedBootInfo() {
        store = DeviceSecurityChecker.getInstance();
    }

    public static VerifiedBootInfo instance;

    @Override
    public InfoResult getInfo(Context context) {
        InfoResult result = new InfoResult();
        // below 5.1 the state is treated as safe
        boolean safe = true;
        // Only API levels above 22 are checked; 5.1 itself is included in the unchecked range and
        // stays SAFE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { // >5.1
            String verifiedbootstate = PhonePosHelper.getSystemProperty("ro.boot.verifiedbootstate", "");

            //enforcing the device to a known software state protected by Verified Boot
            safe = false;
            if (!verifiedbootstate.isEmpty()) {
                // The match ignores case and checks a prefix, so "GREEN" passes. Orange, red or an
                // empty property all leave the state unsafe.
                if (verifiedbootstate.toLowerCase().startsWith("green") || verifiedbootstate.toLowerCase().startsWith("yellow")) {
                    safe = true;
                }
            }
        }
        if (safe) {
            store.putStatus(SecurityCheckType.VERIFIED_BOOT, CheckResult.SAFE);
        } else {
            store.putStatus(SecurityCheckType.VERIFIED_BOOT, CheckResult.UNSAFE);
        }
        return result;
    }

    @Override
    public InfoResult getInfo() {
        InfoResult result = new InfoResult();
        if (!store.needsUpload(SecurityCheckType.VERIFIED_BOOT)) {
            return result;
        }

        // The stored status is parsed as an integer; a non-numeric status would throw
        // NumberFormatException out of this method.
        store.scoreBuilder.getBuilder().setScore(
                Integer.parseInt(store.getStatus(SecurityCheckType.VERIFIED_BOOT, CheckResult.SAFE)));
        return result;
    }
}
