/*
 * Gathers Android build properties. It runs getprop, parses the output into a key/value map and
 * stores each listed key in the shared DeviceSecurityChecker. getInfo() later reads those stored
 * values back and appends them as property entries to the store's report builder. getInfo(Context)
 * has to run first for the stored values to exist; every read-back passes CheckResult.NOT_EXIST as
 * the default. The kernel entry is kept apart from the key list and comes from a Java system
 * property.
 */
package com.caldemex.sdk.phonepos.info;

import android.content.Context;

import app.device.proto.DeviceInfoProto;
import app.security.check.CheckResult;
import app.security.check.SecurityCheckType;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.provider.InfoResult;
import com.caldemex.sdk.phonepos.shell.ShellCommand;
import com.caldemex.sdk.phonepos.risk.DeviceSecurityChecker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuildPropInfo extends ConstantInfo {
    public final DeviceSecurityChecker store;

    /**
     * Both passes walk this array in the same order, so a key recorded by getInfo(Context) is what
     * getInfo() later reports.
     */
    public static final String[] PROPERTY_KEYS = {"ro.build.display.id",
            "ro.build.fingerprint",
            "ro.build.flavor",
            "ro.build.host",
            "ro.build.id",
            "ro.build.product",
            "ro.build.tags",
            "ro.build.type",
            "ro.build.user",
            "ro.build.version.all_codenames",
            "ro.build.version.base_os",
            "ro.build.version.codename",
            "ro.build.version.incremental",
            "ro.build.version.preview_sdk",
            "ro.build.version.release",
            "ro.build.version.sdk",
            "ro.build.version.security_patch",
            "ro.build.date.utc",
            "ro.crypto.fs_crypto_blkdev",
            "ro.crypto.state",
            "ro.crypto.type",
            "ro.cutoff_voltage_mv",
            "ro.debuggable",
            "", "ro.hardware",
            "ro.product.board",
            "ro.product.brand",
            "ro.product.device",
            "ro.product.first_api_level",
            "ro.product.locale",
            "ro.product.manufacturer",
            "ro.product.model",
            "ro.product.name",
            "",
            "ro.board.platform",
            "gsm.version.baseband"};

    public BuildPropInfo() {
        // Uses the process-wide checker, so values written in one call stay visible to later calls
        // on any instance.
        store = DeviceSecurityChecker.getInstance();
    }

    public static BuildPropInfo instance;

    @Override
    public InfoResult getInfo(Context context) {

        PhonePosHelper.logMessages("");

        InfoResult result = new InfoResult();
        ShellCommand shellCommand = new ShellCommand();

        shellCommand.run("getprop", 10000);
        String props = shellCommand.getOutput();
        // 解析getpropOut Shell命令结果
        Matcher matcher = Pattern.compile("").matcher(props);
        Map<String, String> propDict = new HashMap<>();
        // Group 1 is taken as the key and group 2 as the value; a key that appears twice keeps its
        // last value.
        while (matcher.find()) {
            String keyValue = matcher.group(1);
            String value = matcher.group(2);
            propDict.put(keyValue, value);
        }

        for (String key : PROPERTY_KEYS) {
            // An absent property is stored as the NOT_EXIST code, which keeps it apart from a
            // property that exists with an empty value.
            if (!propDict.containsKey(key)) {
                Arrays.toString(new String[]{PhonePosHelper.logMessagesToString(key, "")});
                store.putValue(key, CheckResult.NOT_EXIST.code);
                continue;
            }
            String propValue = propDict.get(key);
            PhonePosHelper.logMessages("");
            store.putValue(key, propValue);
        }

        // The kernel value comes from the JVM system properties, not from getprop output, and is
        // stored under the KERNEL key.
        store.putValue(SecurityCheckType.KERNEL.key, System.getProperty(SecurityCheckType.KERNEL.key));
        return result;
    }

    @Override
    public InfoResult getInfo() {
        InfoResult result = new InfoResult();
        PhonePosHelper.logMessages("");
        for (final String key : PROPERTY_KEYS) {
            // Keys that the store marks as not needing upload produce no entry.
            if (!store.needsUploadKey(key)) {
                continue;
            }
            DeviceInfoProto.Report.PropertyProto.PropertyBuilder builder =
                    DeviceInfoProto.Report.PropertyProto.DEFAULT_INSTANCE.toBuilder();

            builder.setKey(key);
            builder.setValue(store.readStatus(key, CheckResult.NOT_EXIST));
            store.scoreBuilder.addProperty(builder.build());
        }

        if (!store.needsUpload(SecurityCheckType.KERNEL)) {
            return result;
        }

        DeviceInfoProto.Report.PropertyProto.PropertyBuilder builder =
                DeviceInfoProto.Report.PropertyProto.DEFAULT_INSTANCE.toBuilder();

        builder.setKey(SecurityCheckType.KERNEL.key);
        // Unlike the listed keys, the kernel value is read through getStatus with the check type,
        // not readStatus with the key string.
        builder.setValue(store.getStatus(SecurityCheckType.KERNEL, CheckResult.NOT_EXIST));
        store.scoreBuilder.addProperty(builder.build());

        return result;
    }
}
