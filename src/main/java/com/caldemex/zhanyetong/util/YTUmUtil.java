/*
 * Sends analytics events through MobclickAgent, but only when AppConfig reports
 * isFeatureTwoEnabled. NetworkTimeoutReporter.report builds a parameter map from the app version,
 * device model, SDK version, the last URL path segment and a reason. It then hands the map to
 * reportEvent under the NetworkTimeout event id.
 */
package com.caldemex.zhanyetong.util;

import android.content.Context;

import com.caldemex.zhanyetong.config.AppConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class YTUmUtil {


    /**
     * 友盟统计事件枚举
     */
    public enum UmengEventEnum {

        NetworkTimeout("NetworkTimeout", "网络超时"),
        HomeItemClick("HomeItemClick", "首页模块点击"),
        TEST("TEST", "TEST");

        public String code;

        public String desc;

        private UmengEventEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * The setter changes the shared enum constant, and with it the event id every later report
         * sends.
         */
        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * 网络超时事件上报类
     */
    public static class NetworkTimeoutReporter {


        /**
         * 上报方法
         *
         * @param context 上下文
         * @param url     链接
         * @param reason  超时原因
         */
        public static void report(final Context context, final String url, final String reason) {
            if (context == null) {
                return;
            }

            // Only the last '/'-separated segment is sent, e.g. "api/user/login" gives "login".
            // split drops trailing empty strings, so "a/b/" gives "b".
            String[] arr = url.split("/");

            Map<String, Object> param = new HashMap<>();

            param.put("AppVersion", DeviceUtil.getAppVersion());
            param.put("DeviceName", DeviceUtil.getDeviceModel());
            param.put("DeviceVersion", DeviceUtil.getSdkVersion());
            param.put("URL", arr[arr.length - 1]);
            param.put("Reason", reason);
            reportEvent(context, UmengEventEnum.NetworkTimeout.getCode(), param);
        }
    }

    /**
     * 上报友盟统计事件（仅在配置开启时上报）
     *
     * @param context
     * @param eventId
     * @param param
     */
    public static void reportEvent(Context context, String eventId, Map<String, Object> param) {
        // The check runs before any call into the analytics library, so nothing is sent while the
        // feature is off.
        if (!AppConfig.getInstance().isFeatureTwoEnabled()) {
            return;
        }

        MobclickAgent.onEventObject(context, eventId, param);
    }


}
