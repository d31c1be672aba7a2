/*
 * Sets up app-wide services at startup. onCreate initializes analytics and the WeChat API,
 * publishes the application through ourInstance and AppContextHolder, resets the resource and
 * login caches, and registers lifecycle callbacks that report each activity to YTActivityMng when
 * it is created and destroyed. Those callbacks also notify the permission handler when an
 * XG_Base_Ac stops and the photo handler when one is destroyed.
 */
package com.caldemex.zhanyetong.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.util.EXExceptionReportedInst;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.zhanyetong.cache.LoginCache;
import com.caldemex.zhanyetong.cache.ResourceCache;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.manager.YTActivityMng;
import com.caldemex.zhanyetong.util.AesUtils;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.YTUmUtil.NetworkTimeoutReporter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class YTApplication extends MultiDexApplication {

    /**
     * Set in onCreate only after initUmeng and wxInit have run, so getInstance returns null during
     * those two calls.
     */
    public static YTApplication ourInstance;

    public static YTApplication getInstance() {
        return ourInstance;
    }

    public IWXAPI wxApi;

    private void init() {
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                YTActivityMng.addActivity(activity);
            }


            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    if (activity instanceof XG_Base_Ac) {
                        XG_Base_Ac xg_base_ac = (XG_Base_Ac) activity;
                        GJPermissionHandlerInst.INSTANCE.onStop(xg_base_ac);
                    }
                } catch (Exception e) {
                    // 忽略异常
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Handler failures are swallowed, so the removeActivity call below runs for every
                // destroyed activity.
                try {
                    if (activity instanceof XG_Base_Ac) {
                        XG_Base_Ac xg_base_ac = (XG_Base_Ac) activity;
                        GJPhotoHandlerInst.INSTANCE.onActivityDestroyed(xg_base_ac);
                    }
                } catch (Exception e) {
                    // 忽略异常
                }
                YTActivityMng.removeActivity(activity);
            }
        });
    }

    public final boolean isQa() {
        return false;
    }

    private void initUmeng() {
        // When disabled, this returns before both the SDK setup and the exception reporter
        // registration below.
        if (!AppConfig.getInstance().isUmengEnabled())
            return;
        // isQa returns false as written, so the else branch, with logging off and encryption on,
        // is the one taken.
        if (isQa()) {
            UMConfigure.setLogEnabled(true);
            UMConfigure.init(getApplicationContext(),
                    AesUtils.decrypt("5807766136C1B57CB465845799A27BAF027219FEAE685495AC903EDAE1168582"), "XXXX",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    "");
            UMConfigure.setEncryptEnabled(false);
        } else {
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(getApplicationContext(),
                    AesUtils.decrypt("B9AD6EC43827D1FAF9316D15627DAD173DFFCB9A974B7BE6D6BB7BC57BD8102E"), "XXXX",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    "");
            UMConfigure.setEncryptEnabled(true);

        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // Network timeouts are forwarded with the current activity and the exception message, and
        // any failure there is ignored; report(Exception) does nothing.
        EXExceptionReportedInst.INSTANCE.init(new EXExceptionReportedInst.EXExceptionReporter() {
            @Override
            public void reportNetworkTimeout(Exception e, String name) {
                try {
                    Activity activity = YTActivityMng.getCurrentActivity();
                    NetworkTimeoutReporter.report(activity,name,e.getMessage());
                } catch (Exception ex) {
                    // 忽略异常
                }


            }

            @Override
            public void report(Exception e) {

            }
        });
    }

    private void wxInit() {
        // The same AppConfig value is passed as the app id both when the API is created and when
        // it is registered.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getSecretKey(), true);
        // 将该app注册到微信
        wxApi.registerApp(AppConfig.getInstance().getSecretKey());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the startup code.
        MultiDex.install(this);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initUmeng();
        wxInit();
        ourInstance = this;
        AppContextHolder.getInstance().setContext(this);

        // Caches are reset on each process start; the login cache is cleared before its two check
        // flags are set to false.
        ResourceCache.getInstance().releaseAll();

        init();
        //版本检测缓存
        LoginCache.getInstance().clear();
        LoginCache.getInstance().setCheckVersion(false);
        LoginCache.getInstance().setCheckFeeSettingNotice(false);

    }
}
