package com.caldemex.xlzg.pub.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldemex.secure.api.SecureManager;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.utils.CrashHandler;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.zhanyetong.base.YTApplication;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The application. On top of YTApplication (MultiDex, WeChat API, legacy caches and activity
 * list) it starts what the XG screens need: the ARouter route tables and interceptors, the
 * XG_AcMng activity list that getCurrentActivity reads, and, once the privacy agreement is
 * accepted (initLater), the crash log. The security monitor starts with the app.
 */
public class XG_App extends YTApplication {

    /** The generated ARouter tables (route groups and interceptors) of this app and of ARouter itself. */
    public static final String[] AROUTER_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"
    };

    /** Expected SHA-256 of the signing certificate (hex, no separators); empty: not checked. */
    public static final String SIGNATURE_PROPERTY = "xlzg.signature";

    public boolean showDialogSuggest = false;
    public boolean showedDialogPM = false;
    public boolean laterInitDone = false;
    public Boolean secondIPA;

    public static XG_App getInstance() {
        return (XG_App) ourInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
        registerActivityTracking();
        // The request fields (risk flags) read the application from the security monitor, and the
        // agreement itself is fetched before consent.
        SecureManager.getInstance().init(this);
        if (XG_Fixed_Config.INSTANCE.isUseUm()) {
            XG_UmUtil.preInit(this);
        }
        // The agreement was accepted at an earlier start: the consent-bound start-up runs now.
        if (XG_Login_Cache.INSTANCE.isLoadAgreement()) {
            initLater();
        }
    }

    /**
     * ARouter reads its tables from the class names the build registers (its Gradle plugin) or,
     * for an unchanged app version, from its cache. No plugin runs in this build, so the table
     * names are written to that cache for the current version before ARouter starts.
     */
    public void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            Set<String> tables = new HashSet<>(Arrays.asList(AROUTER_TABLES));
            sp.edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }

    /** Keeps XG_AcMng's list of live activities in step with creation and destruction. */
    public void registerActivityTracking() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                XG_AcMng.INSTANCE.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                XG_AcMng.INSTANCE.removeActivity(activity);
            }
        });
    }

    /**
     * Start-up that needs the user's consent to the privacy agreement: the crash log. Runs once.
     */
    public synchronized void initLater() {
        if (laterInitDone) {
            return;
        }
        laterInitDone = true;
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        CrashHandler.getInstance().init(this, new File(dir, "crash"));
    }

    /**
     * True when the app runs with a signing certificate other than the expected one (a re-signed
     * package). The expected SHA-256 comes from the {@code xlzg.signature} setting; without one
     * nothing is compared and the answer is false.
     */
    public boolean isSecondIPA() {
        if (secondIPA == null) {
            secondIPA = checkSecondSign();
        }
        return secondIPA;
    }

    public boolean checkSecondSign() {
        String expected = System.getProperty(SIGNATURE_PROPERTY, "");
        if (expected == null || expected.trim().isEmpty()) {
            return false;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return true;
            }
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02X", b));
                }
                if (hex.toString().equalsIgnoreCase(expected.trim().replace(":", ""))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public boolean isShowDialogSuggest() {
        return showDialogSuggest;
    }

    public void setShowDialogSuggest(boolean showDialogSuggest) {
        this.showDialogSuggest = showDialogSuggest;
    }

    public boolean isShowedDialogPM() {
        return showedDialogPM;
    }

    public void setShowedDialogPM(boolean showedDialogPM) {
        this.showedDialogPM = showedDialogPM;
    }
}
