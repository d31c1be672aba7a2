/*
 * Keeps per-check security results as string codes in two maps, scores the device from them, and
 * builds Base64 protobuf reports. cache mirrors the map persisted in SharedPreferences, while
 * dirtyMap starts as a copy of it and receives new results through putStatus and putValue.
 * needsUploadKey compares the two maps, and markUploaded writes dirtyMap back to storage and makes
 * it the new cache. buildReport reads the current results through the shared instance and combines
 * them with detection flags into a 0 to 100 score before serializing the scan report, while
 * encryptReport builds a connect message with a fresh random key and RSA-encrypts it. Most map
 * access goes through the shared lock.
 */
package com.caldemex.sdk.phonepos.risk;

import app.device.proto.ConnectProto;
import app.device.proto.CrashProto;
import app.device.proto.DeviceInfoProto;
import app.security.check.CheckResult;
import app.security.check.SecurityCheckType;
import app.sdk.device.info.PlugInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.detect.IntegrityFlags;
import com.caldemex.sdk.phonepos.detect.ThreatFlags;
import com.caldemex.sdk.phonepos.setup.SdkSetup;
import com.unionpay.ymir.YmirManager;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class DeviceSecurityChecker {

    /**
     * Guards cache and dirtyMap, and must be reentrant because markUploaded holds it while calling
     * saveCache, which locks it again.
     */
    public final Lock lock = new ReentrantLock();

    // Map to store results
    public Map<String, String> cache;

    /**
     * Pending results: starts as a copy of the persisted map and takes new codes on top, and it is
     * what readStatus, and so buildReport, reads.
     */
    public final Map<String, String> dirtyMap;

    /**
     * Stays empty until getDeviceId gets a non-empty id, so an empty result makes the next call
     * try again.
     */
    public String deviceId = "";

    public static DeviceSecurityChecker instance;

    /**
     * markUploaded replaces this with an empty object.
     */
    public JSONObject pendingJson = new JSONObject();

    /**
     * Copies each key of the JSON object stored under My_map into the map, and skips the parse
     * when the stored text is "{}" or the entry is absent. Any exception is printed, and both maps
     * start from whatever was loaded before it.
     */
    public DeviceSecurityChecker() {
        PhonePosHelper.logMessages("", new String[]{});
        final Map<String, String> map = new HashMap<>();
        try {
            final SharedPreferences preferences = YmirManager.getApplicationContext().getSharedPreferences("YmirMap", Context.MODE_PRIVATE);
            if (!"{}".equals(preferences.getString("My_map", new JSONObject().toString()))) {
                final String string = preferences.getString("My_map", new JSONObject().toString());
                final JSONObject loadedJson = new JSONObject(string);
                final Iterator<String> keys = loadedJson.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    map.put(key, loadedJson.getString(key));
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        cache = map;
        // A separate copy, so later putValue calls leave cache untouched until markUploaded.
        dirtyMap = new HashMap<>(map);
    }

    // Singleton instance method
    public synchronized static DeviceSecurityChecker getInstance() {
        if (instance == null) {
            instance = new DeviceSecurityChecker();
        }
        return instance;
    }

    public String getStatus(final SecurityCheckType type, final CheckResult result) {
        return readStatus(type.key, result);
    }

    /**
     * Returns the pending code for key and falls back to result.code when dirtyMap has no entry;
     * with no stored ROOT value and CheckResult.SAFE it returns SAFE's code.
     */
    public String readStatus(final String key, final CheckResult result) {
        String value = result.code;
        try {
            lock.lock();
            if (dirtyMap.containsKey(key)) {
                value = dirtyMap.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return value;
    }


    public ConnectProto.Connect.ConnectBuilder reportBuilder = ConnectProto.Connect.DEFAULT_INSTANCE.toBuilder();

    public DeviceInfoProto.Report.ScanReportBuilder scoreBuilder = DeviceInfoProto.Report.DEFAULT_INSTANCE.toBuilder();

    public CrashProto.Crash.CrashBuilder deviceInfoBuilder = CrashProto.Crash.DEFAULT_INSTANCE.toBuilder();

    public void resetDeviceInfoBuilder() {
        deviceInfoBuilder = CrashProto.Crash.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Replaces the whole persisted My_map entry with the JSON form of map, so keys missing from
     * map are dropped from storage. Failures are printed, not thrown.
     */
    public final void saveCache(final Map<String, String> map) {
        lock.lock();
        try {
            SharedPreferences sharedPref = YmirManager.getApplicationContext().getSharedPreferences("YmirMap", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                final JSONObject newJson = new JSONObject(map);
                final String jsonString = newJson.toString();
                final SharedPreferences.Editor edit = sharedPref.edit();
                edit.remove("My_map").apply();
                edit.putString("My_map", jsonString);
                edit.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public boolean needsUpload(final SecurityCheckType type) {
        return needsUploadKey(type.key);
    }

    /**
     * A key needs uploading when it was never saved or its pending value differs from the saved
     * one; for example cache ROOT=0 and dirtyMap ROOT=1 gives true. If the saved
     * today_full_uploaded flag is "0", the answer is false for every key.
     */
    public boolean needsUploadKey(final @NonNull String key) {
        if (Objects.equals(cache.get("today_full_uploaded"), "0")) {
            return false;
        }
        boolean uploadStatus = true;

        try {
            lock.lock();
            if (cache.containsKey(key)) {
                if (Objects.equals(cache.get(key), dirtyMap.get(key))) {
                    uploadStatus = false;
                }
            }
        } catch (Exception e) {
            Arrays.toString(new String[]{String.format(Locale.getDefault(), "get message need update err:%s", e.getMessage())});
        } finally {
            lock.unlock();
        }
        return uploadStatus;
    }

    /**
     * Only stages the value in dirtyMap, and nothing is persisted until markUploaded. Returns
     * false only if the put throws.
     */
    public boolean putValue(final String key, final String value) {
        PhonePosHelper.logMessages("", new String[]{});
        try {

            lock.lock();
            dirtyMap.put(key, value);
            return true;
        } catch (Exception e) {
            Arrays.toString(new String[]{Log.getStackTraceString(e)});
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Like readStatus, but reads the last persisted value from cache instead of the pending one.
     */
    public String getCachedStatus(final SecurityCheckType type, final CheckResult result) {
        String key = type.key;
        String value = result.code;
        lock.lock();
        try {
            if (cache.containsKey(key)) {
                value = cache.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return value;
    }

    public void resetScoreBuilder() {
        scoreBuilder = DeviceInfoProto.Report.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Fills the existing scoreBuilder in place, so fields set earlier stay unless
     * resetScoreBuilder ran first.
     */
    public String buildReport(final double riskScore) {
        final DeviceInfoProto.Report.VersionInfo.VersionInfoBuilder pInfo = DeviceInfoProto.Report.VersionInfo.DEFAULT_INSTANCE.toBuilder();
        scoreBuilder.setDeviceId(getDeviceId());
        scoreBuilder.setTime(System.currentTimeMillis());
        scoreBuilder.setDeviceVersion(android.os.Build.VERSION.RELEASE);
        PlugInfo.getPlugInfo();
        DeviceInfoProto.Report.ScanReportBuilder builder = scoreBuilder;
        DeviceSecurityChecker ctx = DeviceSecurityChecker.getInstance();
        // Each status must be a decimal integer string, because a non-numeric stored value makes
        // parseInt throw NumberFormatException out of this method.
        final int i = Integer.parseInt(ctx.getStatus(SecurityCheckType.HIJACK, CheckResult.SAFE));
        final int j = Integer.parseInt(ctx.readStatus(SecurityCheckType.INJECTION.key, CheckResult.SAFE));
        final int k = Integer.parseInt(ctx.readStatus(SecurityCheckType.ROOT.key, CheckResult.SAFE));
        final int l = Integer.parseInt(ctx.readStatus(SecurityCheckType.EMULATOR.key, CheckResult.SAFE));
        final int m = Integer.parseInt(ctx.readStatus(SecurityCheckType.HOOK.key, CheckResult.SAFE));
        final int n = Integer.parseInt(ctx.readStatus(SecurityCheckType.VERIFIED_BOOT.key, CheckResult.SAFE));
        final int seLinux = Integer.parseInt(ctx.readStatus(SecurityCheckType.SE_LINUX.key, CheckResult.SAFE));
        final int dmVerity = Integer.parseInt(ctx.readStatus(SecurityCheckType.DM_VERITY.key, CheckResult.SAFE));
        final int debug = Integer.parseInt(ctx.readStatus(SecurityCheckType.DEBUG.key, CheckResult.SAFE));
        final int cert = Integer.parseInt(ctx.readStatus(SecurityCheckType.CERT_INTEGRITY.key, CheckResult.SAFE));
        PhonePosHelper.logTrdChunked(String.format(Locale.getDefault(), "hijack:%d injection:%d root:%d emulator:%d hook:%d verifiedBoot:%d selinux:%d dmVerity:%d debug:%d cert:%d", i, j, k, l, m, n, seLinux, dmVerity, debug, cert));
        // The score starts at 1, and each positive status subtracts status times its weight while
        // negative statuses count as 0. With all flags in their passing state, root=1 and debug=1
        // give 1 - 0.9 - 0.1 = 0, and hijack=1 alone gives 0.8, which becomes 80.
        double score = 1;
        score -= Math.max(0, i) * .2;
        // The two threat flags count together as at most 1, so both set subtracts 0.8, the same as
        // one.
        score -= Math.max(0., Math.min(1, (ThreatFlags.primaryDetected ? 1 : 0) + (ThreatFlags.secondaryDetected ? 1 : 0))) * .8;
        score -= Math.max(0, j) * .7;
        // Integrity failures weigh 0.6, 0.2 and 0.2 (the last one applies unless both pair checks
        // pass), and the sum is scaled by 0.6, so all failing subtracts 0.6.
        score -= Math.max(0., (IntegrityFlags.primaryPassed ? 0 : 1) * .6 + (IntegrityFlags.secondaryPassed ? 0 : 1) * .2 + (IntegrityFlags.firstPairPassed && IntegrityFlags.secondPairPassed ? 0 : 1) * .2) * .6;
        score -= Math.max(0., 0 * .45 + 0 * .1 + 0 * .45) * .5;
        score -= Math.max(0, k) * .9;
        score -= Math.max(0, l) * 1.;
        score -= Math.max(0, m) * .9;
        score -= Math.max(0, n) * .5;
        score -= Math.max(0, seLinux) * .2;
        score -= Math.max(0, dmVerity) * .3;
        score -= Math.max(0, debug) * .1;
        score -= Math.max(0, cert) * .2;
        // Clamps at 0 before scaling to a percentage, since the weights can add up to far more
        // than 1.
        score = Math.max(0., score) * 100;
        PhonePosHelper.logTrdChunked(String.format(Locale.getDefault(), "device score is %f", score));
        // Truncates to three decimals using the double's string form, so 79.99999 becomes 79.999
        // and is not rounded to 80.0.
        builder.setScore(new BigDecimal(Double.toString(score)).setScale(3, BigDecimal.ROUND_DOWN).doubleValue());
        DeviceInfoProto.Report.ScanReportBuilder builder1 = scoreBuilder;
        SdkSetup.prepare();
        builder1.setIp(PlugInfo.ip);
        pInfo.setVersion(PlugInfo.version);
        pInfo.setSign(PlugInfo.sign);
        pInfo.setModel(PlugInfo.model);
        scoreBuilder.setPlugInfo(pInfo);
        DeviceInfoProto.Report report = scoreBuilder.build();
        if (report.getLocalKnownThreatsData().hasFirstThreat()) {
            PhonePosHelper.logMessages("", new String[]{});
        }
        if (report.getLocalKnownThreatsData().hasSecondThreat()) {
            PhonePosHelper.logMessages("", new String[]{});
        }
        if (report.getLocalKnownThreatsData().hasThirdThreat()) {
            PhonePosHelper.logMessages("", new String[]{});
        }
        // Returns the built report as unwrapped Base64 of its protobuf bytes.
        return android.util.Base64.encodeToString(report.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * Overwrites storage with a map holding only today_full_uploaded=0, so other persisted results
     * are discarded. cache and dirtyMap keep their contents until a new instance loads from
     * storage.
     */
    public void resetUploadFlag() {
        Map<String, String> map = new HashMap<>();
        map.put("today_full_uploaded", "0");
        saveCache(map);
    }

    public boolean putStatus(final SecurityCheckType type, final CheckResult result) {
        return putValue(type.key, result.code);
    }

    public String encryptReport() {
        // Starts from a fresh builder on each call, unlike buildReport.
        reportBuilder = ConnectProto.Connect.DEFAULT_INSTANCE.toBuilder();
        reportBuilder.setDeviceID(getDeviceId());
        reportBuilder.setTime(System.currentTimeMillis());
        reportBuilder.setSDKVersion("3.10.0");
        PlugInfo.getPlugInfo();
        reportBuilder.setIsTEEEnabled(false);
        reportBuilder.setDeviceType(PlugInfo.DeviceType.ANDROID.ordinal());
        reportBuilder.setAppHash(PlugInfo.appHash);
        StringBuilder val = new StringBuilder();
        Random random = new SecureRandom();
        // Builds a 16-character key where each position has an equal chance of being a letter or a
        // digit 0–9. A letter is upper or lower case with equal chance, taken as 65 or 97 plus
        // 0–25.
        for (int i = 0; i < 16; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val.append((char) (random.nextInt(26) + temp));
            } else {
                val.append(String.valueOf(random.nextInt(10)));
            }
        }
        String key = val.toString();
        reportBuilder.setKey(key);
        // The same key is also put in the static PlugInfo.key.
        PlugInfo.key = key;
        ConnectProto.Connect build = reportBuilder.build();
        // The Base64 text, not the raw bytes, is RSA-encrypted with the public key and returned as
        // Base64.
        final String result = android.util.Base64.encodeToString(build.toByteArray(), android.util.Base64.NO_WRAP);
        cn.hutool.crypto.asymmetric.RSA rsa = new cn.hutool.crypto.asymmetric.RSA();
        String publicKey = "";
        rsa.setPublicKey(cn.hutool.crypto.SecureUtil.generatePublicKey("", android.util.Base64.decode(publicKey, android.util.Base64.NO_WRAP)));
        return rsa.encryptBase64(result, cn.hutool.crypto.asymmetric.KeyType.PublicKey);
    }

    /**
     * Fetches the id once and caches it after the first non-empty result.
     */
    public String getDeviceId() {
        if (deviceId.isEmpty()) {
            PlugInfo.getPlugInfo();
            deviceId = PhonePosHelper.getDeviceId();
            if (deviceId.isEmpty()) {
                Arrays.toString(new String[]{"get device id failed"});
            } else {
                PhonePosHelper.logMessages("", new String[]{});
            }
        }
        return deviceId;
    }

    /**
     * Sets the flag and persists dirtyMap, then makes cache an independent copy of it. After that,
     * needsUploadKey is false for every staged key until a new value is put. saveCache re-enters
     * the lock already held here.
     */
    public void markUploaded() {
        PhonePosHelper.logMessages("", new String[]{});
        lock.lock();
        try {
            dirtyMap.put("today_full_uploaded", "1");
            saveCache(dirtyMap);
            cache = new HashMap<>(dirtyMap);
            pendingJson = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }
}
