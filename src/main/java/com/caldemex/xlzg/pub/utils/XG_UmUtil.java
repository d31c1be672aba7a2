/*
 * Wraps the Umeng SDK for analytics and push. init picks the QA or production key and secret,
 * turns on SDK logging and switches page collection to manual mode. It then registers the vendor
 * push channels and the Umeng push agent. Push registration installs the message and click
 * handlers, and on success binds the logged-in user's alias, which a static field keeps so
 * clearAlias can unbind it later. Lifecycle, page, event and process-end calls return early when
 * XG_Fixed_Config turns Umeng off, but the push registration methods have no such check.
 */
package com.caldemex.xlzg.pub.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.sobot.chat.api.apiUtils.SobotApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UMENG
 */
public class XG_UmUtil {

    /**
     * The alias bound after push registration, read back by clearAlias. If no login model exists
     * when registration succeeds, it keeps its previous value.
     */
    public static String loginAlias;

    public static void init(Context context) {
        if (XG_App.getInstance().isQa()) {
            // QA builds use their own app key and message secret. The second argument is the
            // channel, and the same value is used in both builds.
            UMConfigure.init(context, "YOUR_UMENG_QA_APPKEY", "XXXX", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_QA_MESSAGE_SECRET");
        } else {
            UMConfigure.init(context, "YOUR_UMENG_APPKEY", "XXXX", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        }
        // Logging is enabled in QA and production alike.
        UMConfigure.setLogEnabled(true);
        // Manual mode means pages are counted only through onPageStart and onPageEnd below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // The vendor channels are registered before the Umeng push agent registers.
        registerVendorPush(context);
        registerPush(context);
    }

    /**
     * 预初始化友盟SDK，QA 环境关闭加密，正式环境开启加密
     */
    public static void preInit(Context context) {
        if (XG_App.getInstance().isQa()) {
            // The application context comes from SobotApp, so the context parameter is not used
            // here.
            UMConfigure.preInit(SobotApp.getApplicationContext(), "YOUR_UMENG_QA_APPKEY", "XXXX");
            UMConfigure.setEncryptEnabled(false);
        } else {
            UMConfigure.preInit(SobotApp.getApplicationContext(), "YOUR_UMENG_APPKEY", "XXXX");
            UMConfigure.setEncryptEnabled(true);
        }
    }

    /**
     * enum UmengEventEnum
     */
    public enum UmengEventEnum {
        /**
         * Each constant pairs code, which is the event id sent to the SDK, with desc, a readable
         * label.
         */
        NetworkTimeout("NetworkTimeout", "网络超时"),
        HomeItemClick("HomeItemClick", "首页模块点击"),
        MenuClick("MenuClick", "代理商菜单点击"),
        HotFix("HotFix", "热更新"),
        UploadImage("UploadImage", "上传图片"),
        SplashQcLoadSucc("splash_qc_load_succ", "前呈广告显示"),
        SplashBzLoadSucc("splash_bz_load_succ", "倍孜广告显示"),
        SplashQcClick("splash_qc_click", "前呈广告点击"),
        SplashBzClick("splash_bz_click", "倍孜广告点击"),
        SplashQcLoadFail("splash_qc_load_fail", "前呈广告加载失败"),
        SplashBzLoadFail("splash_bz_load_fail", "倍孜广告加载失败"),

        XlzgAdvShow("xlzg_adv_show", "小利掌柜广告显示"),
        XlzgAdvClick("xlzg_adv_click", "小利掌柜广告点击"),

        AIFailClick("ai_fail_click", "AI网页打开失败"),

        RequestSettleMentInfo("request_settlement_info", "请求商户结算信息"),
        RequestSettleMentInfoSuccess("request_settlement_info_success", "请求商户结算信息成功"),
        RequestSettleMentInfoFail("request_settlement_info_fail", "请求商户结算信息失败"),

        RequestAM_MyMerchant("request_am_MyMerchant", "请求我的商户"),
        RequestAM_MyMerchantSuccess("request_am_MyMerchant_success", "请求我的商户成功"),
        RequestAM_MyMerchantFail("request_am_MyMerchant_fail", "请求我的商户失败"),

        RequestMerchantInfoV2("request_merchantInfoV2", "请求商户详情"),
        RequestMerchantInfoV2Success("request_merchantInfoV2_success", "请求商户详情成功"),
        RequestMerchantInfoV2Fail("request_merchantInfoV2_fail", "请求商户详情失败"),
        RequestCheckWhetherAttached("request_checkWhetherAttached", "请求分店是否允许挂靠"),
        RequestCheckWhetherAttachedSuccess("request_checkWhetherAttached_success", "请求分店是否允许挂靠成功"),
        RequestCheckWhetherAttachedFail("request_checkWhetherAttached_fail", "请求分店是否允许挂靠失败"),
        TEST("TEST", "TEST"); // 测试用

        /**
         * The code is mutable through setCode. Because an enum constant is a single shared
         * instance, a change affects every later report of that constant anywhere in the process.
         */
        public String code;
        public String desc;

        UmengEventEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * EVENT reporter
     */
    public static class UmengEventReporter {

        /**
         * Every reporter returns early on a null context, builds a fresh map of string values, and
         * sends it under the matching constant's code through reportEventObject.
         */
        public static void reportUploadImage(Context context, String fileName) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // Unlike the other reporters, this one uses the constant's name, UploadImage, as the
            // map key; the event id is still its code.
            map.put(UmengEventEnum.UploadImage.name(), fileName);
            reportEventObject(context, UmengEventEnum.UploadImage.getCode(), map);
        }

        public static void reportMenuClick(Context context, String menuName) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // Only the menu name is sent, under the key Menu.
            map.put("Menu", menuName);
            reportEventObject(context, UmengEventEnum.MenuClick.getCode(), map);
        }

        public static void reportCheckWhetherAttachedSuccess(Context context, String date, String merchantId, String territory) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            // The territory argument travels under the key content, like the free-text fields of
            // the other reports.
            map.put("content", territory);
            reportEventObject(context, UmengEventEnum.RequestCheckWhetherAttachedSuccess.getCode(), map);
        }

        public static void reportMerchantInfoV2(Context context, String date, String merchantId, String content) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", content);
            reportEventObject(context, UmengEventEnum.RequestMerchantInfoV2.getCode(), map);
        }

        public static void reportSettlementInfo(Context context, String date, String merchantId, String content) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", content);
            reportEventObject(context, UmengEventEnum.RequestSettleMentInfo.getCode(), map);
        }

        public static void reportSettlementInfoFail(Context context, String date, String merchantId, String content) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", content);
            reportEventObject(context, UmengEventEnum.RequestSettleMentInfoFail.getCode(), map);
        }

        public static void reportSettlementInfoSuccess(Context context, String date, String merchantId, String content) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", content);
            reportEventObject(context, UmengEventEnum.RequestSettleMentInfoSuccess.getCode(), map);
        }

        /**
         * The tName argument is sent as adId, together with the date and the device id.
         */
        public static void reportXlzgAdvClick(Context context, String date, String deviceId, String tName) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("deviceId", deviceId);
            map.put("adId", tName);
            reportEventObject(context, UmengEventEnum.XlzgAdvClick.getCode(), map);
        }

        public static void reportXlzgAdvShow(Context context, String date, String deviceId, String tName) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("deviceId", deviceId);
            map.put("adId", tName);
            reportEventObject(context, UmengEventEnum.XlzgAdvShow.getCode(), map);
        }

        /**
         * This report has no date; the Android version and the device id are its only fields.
         */
        public static void reportAiFailClick(Context context, String androidVersion, String deviceId) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("AndroidVersion", androidVersion);
            map.put("deviceId", deviceId);
            reportEventObject(context, UmengEventEnum.AIFailClick.getCode(), map);
        }

        /**
         * The failure text is sent as content, and no merchant number is included.
         */
        public static void reportMyMerchantFail(Context context, String date, String checkWhetherAttachedFail) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("content", checkWhetherAttachedFail);
            reportEventObject(context, UmengEventEnum.RequestAM_MyMerchantFail.getCode(), map);
        }

        public static void reportCheckWhetherAttachedFail(Context context, String date, String checkWhetherAttachedFail) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("content", checkWhetherAttachedFail);
            reportEventObject(context, UmengEventEnum.RequestCheckWhetherAttachedFail.getCode(), map);
        }

        public static void reportMyMerchantSuccess(Context context, String date, String merchantId, String content) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", content);
            reportEventObject(context, UmengEventEnum.RequestAM_MyMerchantSuccess.getCode(), map);
        }

        public static void reportCheckWhetherAttached(Context context, String date, String merchantId, String checkWhetherAttached) {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("merchantNo", merchantId);
            map.put("content", checkWhetherAttached);
            reportEventObject(context, UmengEventEnum.RequestCheckWhetherAttached.getCode(), map);
        }
    }

    /**
     * Each lifecycle and page call below returns without touching the SDK when XG_Fixed_Config
     * disables Umeng.
     */
    public static void onResume(Context context) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onPause(context);
    }

    /**
     * Pair this with onPageEnd using the same page name. Under the manual page mode set in init,
     * these two calls are what record a page view.
     */
    public static void onPageStart(String pageName) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onPageStart(pageName);
    }


    public static void onPageEnd(String pageName) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onPageEnd(pageName);
    }


    /**
     * The context argument is not passed on; the event always goes through XG_App's application
     * context.
     */
    public static void reportEventObject(Context context, String eventId, Map<String, Object> params) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onEventObject(XG_App.getInstance().getApplicationContext(), eventId, params);
    }

    /**
     * Unlike reportEventObject, this method hands the given context straight to the SDK.
     */
    public static void reportEvent(Context context, String eventId) {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Not gated by the Umeng switch. Xiaomi push gets the passed context, while Huawei push gets
     * the XG_App instance.
     */
    public static void registerVendorPush(Context context) {
        // 小米推送
        MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY", false);
        // 华为推送
        HuaWeiRegister.register(XG_App.getInstance());
    }

    /**
     * Installs the handlers on the shared PushAgent. Notification messages may be read aloud by
     * the current activity, and any notification click opens the agent message centre in a new
     * task.
     */
    public static void setupPushMessageHandler(Context appContext) {
        final PushAgent pushAgent = PushAgent.getInstance(appContext);
        // 设置通知显示数量为0
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // The SDK's default handling runs before the raw payload is inspected.
                super.dealWithNotificationMessage(context, uMessage);
                String appNotifyType = null;
                try {
                    // A missing body or text throws JSONException, which the catch swallows, so
                    // nothing is spoken.
                    String text = uMessage.getRaw().getJSONObject("body").getString("text");
                    // Without an extra object, appNotifyType stays null and neither branch below
                    // matches.
                    if (uMessage.getRaw().has("extra")) {
                        // extraFields 是 JSON 字符串，从中取出 appNotifyType
                        appNotifyType = new JSONObject(uMessage.getRaw().getJSONObject("extra").getString("extraFields")).getString("appNotifyType");
                    }

                    // The match ignores case, so "trade" also qualifies. TRADE passes false as
                    // setSpeak's second argument, while TRADE_CANCEL passes true.
                    if (!TextUtils.isEmpty(text) && "TRADE".equalsIgnoreCase(appNotifyType)) {
                        XG_Base_Ac activity = (XG_Base_Ac) XG_AcMng.INSTANCE.getCurrentActivity();
                        // If no activity is current, the text is not spoken.
                        if (activity != null) {
                            activity.setSpeak(text, false);
                        }
                    }

                    if (!TextUtils.isEmpty(text) && "TRADE_CANCEL".equalsIgnoreCase(appNotifyType)) {
                        XG_Base_Ac activity = (XG_Base_Ac) XG_AcMng.INSTANCE.getCurrentActivity();
                        if (activity != null) {
                            activity.setSpeak(text, true);
                        }
                    }
                } catch (JSONException e) {
                    // 消息格式不符时忽略
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

        });

        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                super.handleMessage(context, uMessage);
                // Starting an activity from the captured application context rather than an
                // activity context requires FLAG_ACTIVITY_NEW_TASK.
                appContext.startActivity(new Intent(appContext, AgentMessageCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    public static void registerPush(Context appContext) {
        //获取消息推送实例
        final PushAgent pushAgent = PushAgent.getInstance(appContext);
        // 资源包
        pushAgent.setResourcePackageName("com.caldemex.xlzg");
        // The handlers are installed before register is called.
        setupPushMessageHandler(appContext);
        //注册推送服务
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                if (XG_Login_Cache.INSTANCE.getLoginModel() != null) {
                    loginAlias = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAlias();
                }
                if (!TextUtils.isEmpty(loginAlias)) {
                    // The alias is bound under a fixed alias type, and the result callback ignores
                    // the outcome.
                    PushAgent.getInstance(appContext).setAlias(loginAlias, "XIAOLIZG", (isSuccess, message) -> {
                    });
                }
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // 注册失败不做处理
            }
        });
    }

    /**
     * BackPressExitHandler calls this right before it finishes the activity and exits the app.
     */
    public static void onKillProcess() {
        if (!XG_Fixed_Config.INSTANCE.isUseUm()) {
            return;
        }
        MobclickAgent.onKillProcess(XG_App.getInstance().getApplicationContext());
    }

    public static void clearAlias() {
        // Does nothing when no alias was stored. Otherwise it unbinds the alias under the same
        // alias type registerPush used, and loginAlias itself is left unchanged.
        if (TextUtils.isEmpty(loginAlias)) {
            return;
        }
        PushAgent. getInstance(XG_App.getInstance().getApplicationContext()). deleteAlias(loginAlias, "XIAOLIZG", new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }
}
