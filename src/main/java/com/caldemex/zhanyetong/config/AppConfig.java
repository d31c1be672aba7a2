/*
 * Holds application settings on one eagerly created instance: a fixed package name, timeout and
 * mode values, feature switches, and the base URL. In QA builds getBaseUrl reads the server
 * address from ServerCache, seeding it with the built-in default when it is empty, so a stored
 * address can replace it; other builds always use the default. Several switches return constants
 * rather than fields.
 */
package com.caldemex.zhanyetong.config;

import android.text.TextUtils;

import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.zhanyetong.base.YTApplication;
import com.caldemex.zhanyetong.cache.ServerCache;

/**
 * 应用程序配置
 */
public class AppConfig {

    public static final AppConfig instance = new AppConfig();

    public boolean enabled = true;


    //指定包名
    public String packageName = "com.caldemex.expand.pos";
    //连接超时
    public int timeout = 20;
    //联网模式
    public int mode = 0;


    public static AppConfig getInstance() {
        return instance;
    }


    public String getPackageName() {
        return packageName;
    }

    /**
     * 网络模式
     */
    public int getMode() {
        return mode;
    }

    /**
     * 网络超时
     */
    public int getTimeout() {
        return timeout;
    }

    public String getBaseUrl() {
        if (YTApplication.getInstance().isQa()) {
            if (TextUtils.isEmpty(ServerCache.getInstance().getServer())) {
                // Writing the default back means later calls and other ServerCache readers see the
                // same address until setServer replaces it.
                ServerCache.getInstance().setServer("https://server.example/promote-business-client/pos/");
            }
            return ServerCache.getInstance().getServer();

        } else {
            return "https://server.example/promote-business-client/pos/";
        }
    }

    public String getSecretKey() {

        String bus = CryptoUtil.decryptWithDefaultKey("");

        return bus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Both feature switches are constant true, and setEnabled does not affect them.
     */
    public boolean isFeatureOneEnabled() {
        return true;
    }

    public boolean isFeatureTwoEnabled() {
        return true;
    }

    //定位开关
    public boolean enableLocation = false;

    /**
     * 友盟统计开关（未接入，关闭）
     */
    public boolean isUmengEnabled() {
        return false;
    }

    /**
     * 接口报文加密
     */
    public boolean isEncrypt() {
        return true;
    }

    public boolean isEnableLocation() {
        return enableLocation;
    }

    public void setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
    }

}
