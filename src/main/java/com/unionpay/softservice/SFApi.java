/*
 * Exposes a lazily created singleton that host code calls with Bundles to drive a scoring library.
 * init checks location and camera permissions and the acqInsCode key, then configures YmirManager
 * and starts its scheduler. actionCompars, getTrackXY, devPropertyUpload and imgUpload each build
 * a fresh ConfigParam, tag it with the DeviceUtils device id as sdkId and pass it to ScoreLib.
 * Outcomes come back through OnCall and, except in getTrackXY, are mapped onto the caller's
 * InitCallBack. Return values reflect only the checks done before the request.
 */
package com.unionpay.softservice;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.helper.DeviceUtils;
import com.caldemex.sdk.phonepos.transport.SignatureHelper;
import com.unionpay.scorelib.OnCall;
import com.unionpay.scorelib.ScoreLib;
import com.unionpay.scorelib.beans.ConfigParam;
import com.unionpay.ymir.YmirManager;

public class SFApi {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile SFApi sfApi = null;
    /**
     * Bundle key that init requires; only its presence is checked, and its value is never read.
     */
    public final String ACQ_INS_CODE = "acqInsCode";
    public final String DEVICE_ID = "deviceId";
    /**
     * Each init call overwrites this, and init's failure reports read it back from here.
     */
    public InitCallBack initCallBack;

    public SFApi() {
    }

    /**
     * The outer check avoids locking once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from each creating one.
     */
    public static SFApi getInstance() {
        if (sfApi == null) {
            synchronized (SFApi.class) {
                if (sfApi == null) {
                    sfApi = new SFApi();
                }
            }
        }
        return sfApi;
    }

    /**
     * Validation runs in a fixed order and stops at the first failure, which calls onFailure and
     * returns -1: location status, then the acqInsCode key, then camera permission. A null param
     * skips all checks and reports success with code "00" right after initScoreLib. Example: with
     * location passing and no acqInsCode in the Bundle, the result is onFailure("CA1006", ...) and
     * -1, and the camera is never checked.
     */
    public int init(Application application, Bundle param, final InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
        PhonePosHelper.initScoreLib(application, initCallBack);
        if (param == null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", "00");
            bundle.putString("msg", "成功");
            initCallBack.onSuccess(bundle);
            return 0;
        }
        PhonePosHelper.logPosChunked("============param:" + param);
        int gpsStatus = PhonePosHelper.checkLocationPermission(application.getApplicationContext());
        PhonePosHelper.logPosChunked("gps isOpen:" + gpsStatus);
        // Only status values 1004 and 1005 fail here, both with code CA0009 but with different
        // messages; any other status lets init continue.
        if (gpsStatus == 1004) {
            this.initCallBack.onFailure("CA0009", "定位权限未申请");
            return -1;
        } else if (gpsStatus == 1005) {
            this.initCallBack.onFailure("CA0009", "定位权限未打开");
            return -1;
        } else if (!param.containsKey(ACQ_INS_CODE)) {
            this.initCallBack.onFailure("CA1006", "机构代码缺失");
            return -1;
        } else {
            PackageManager packageManager = application.getPackageManager();
            String pagName = application.getPackageName();
            PhonePosHelper.logPosChunked("============ pagName:" + pagName);
            boolean isCamer = true;
            // 0 is PackageManager.PERMISSION_GRANTED. The lookup uses the application's package
            // name.
            int what = packageManager.checkPermission("android.permission.CAMERA", pagName);
            if (what != 0) {
                isCamer = false;
            }

            PhonePosHelper.logPosChunked("============is camer:" + isCamer);
            if (!isCamer) {
                this.initCallBack.onFailure("CA0009", "相机权限未打开");
                return -1;
            } else {
                // Configuration for YmirManager. The keys below hold fixed values, except sign and
                // version, which are read from the running app.
                Bundle toc_bundle = new Bundle();
                toc_bundle.putString("insCode", "YOUR_INS_CODE");
                toc_bundle.putBoolean("isTee", false);
                toc_bundle.putString("uploadUrl", "https://mobilepos.95516.com/tdr");
                toc_bundle.putString("teeBackendUrl", "0");
                toc_bundle.putString("sign", SignatureHelper.getInstance().getAppSignatureSha256(application.getApplicationContext(), application.getApplicationContext().getPackageName()));
                Context applicationContext = application.getApplicationContext();
                PackageManager versionPackageManager = applicationContext.getPackageManager();
                String versionName;
                try {
                    versionName = versionPackageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "";
                }
                toc_bundle.putString("version", versionName);
                toc_bundle.putString("model", "DEBUG");
                String tocBundleLog = "============toc_bundle:" + toc_bundle;
                // YmirManager is configured with toc_bundle first, and only then is its scheduler
                // started.
                YmirManager.getInstance().init(application, toc_bundle);
                YmirManager.getInstance().startScheduler();
                return 0;
            }
        }
    }

    /**
     * param must be non-null, since containsKey is called on it directly. When both coordinate
     * keys are present, PhonePosHelper scales each value; they are joined as "[A,B]" and sent as
     * scrBhvrPair, so scaled values x1 and x2 give "[x1,x2]". The returned "0" only means the
     * request was issued. If either key is missing, the method returns the error string and
     * callBack is never invoked.
     */
    public String actionCompars(Context context, Bundle param, final InitCallBack callBack) {
        PhonePosHelper.logPosChunked("====actionCompars bundle:" + param);
        StringBuffer sb = new StringBuffer();
        if (param.containsKey("XYdinateA") && param.containsKey("XYdinateB")) {
            String XYdinateA = param.getString("XYdinateA");
            String XYdinateB = param.getString("XYdinateB");
            XYdinateA = PhonePosHelper.scaleTouchCoordinates(context, XYdinateA);
            XYdinateB = PhonePosHelper.scaleTouchCoordinates(context, XYdinateB);
            sb.append("[");
            sb.append(XYdinateA);
            sb.append(",");
            sb.append(XYdinateB);
            sb.append("]");
            PhonePosHelper.logPosChunked("=======actionCompars bundle:" + sb.toString());
            ConfigParam configParam = new ConfigParam();
            configParam.setScrBhvrPair(sb.toString());
            configParam.setSdkId(DeviceUtils.getDeviceId(context));
            ScoreLib.getInstance().scrBhvrComp(configParam, new OnCall() {
                @Override
                public void onCall(int i, String s) {
                    PhonePosHelper.logPosChunked("====scrBhvrComp  CallBack========i:" + i + "========s:" + s);
                    // Success maps to code "00" with the library message passed through. Any other
                    // code reaches onFailure as its decimal text, so 2 becomes "2".
                    if (i == OnCall.CODE_SUCCESSC) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", "00");
                        bundle.putString("msg", s);
                        callBack.onSuccess(bundle);
                    } else {
                        callBack.onFailure(i + "", s);
                    }
                }
            });
            return "0";
        } else {
            return "参数异常";
        }
    }

    /**
     * Returns the filtered touch data before scaling, while ScoreLib receives the scaled version.
     * The upload result is only logged and never reaches the caller.
     */
    public String getTrackXY(Context context, final Bundle param) {

        // Runtime permission checks exist from API 23 on. Below that, the else branch does the
        // same work without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 0 is PERMISSION_GRANTED. Without storage permission the method returns this message
            // instead of data, and nothing is uploaded.
            if (writeStorage != 0) {
                return "没有存储权限，请申请下权限";
            }
            PhonePosHelper.logPosChunked("====getTrackXY=======");
            String XyBhvrApp = PhonePosHelper.filterTouchData(context, param);
            PhonePosHelper.logPosChunked("====XyBhvrApp=======" + ":" + XyBhvrApp);
            String XyBhvr = PhonePosHelper.scaleTouchCoordinates(context, XyBhvrApp);
            ConfigParam configParam = new ConfigParam();
            configParam.setScrBhvr(XyBhvr);
            configParam.setSdkId(DeviceUtils.getDeviceId(context));
            PhonePosHelper.logPosChunked("====XyBhvr:" + XyBhvr);
            ScoreLib.getInstance().scrBhvrUpload(configParam, new OnCall() {
                @Override
                public void onCall(int i, String s) {
                    PhonePosHelper.logPosChunked("====getTrackXY  onCall========i:" + i + "========s:" + s);
                }
            });
            return XyBhvrApp;
        } else {
            PhonePosHelper.logPosChunked("====getTrackXY=======");
            String XyBhvrApp = PhonePosHelper.filterTouchData(context, param);
            PhonePosHelper.logPosChunked("====XyBhvrApp=======" + ":" + XyBhvrApp);
            String XyBhvr = PhonePosHelper.scaleTouchCoordinates(context, XyBhvrApp);
            ConfigParam configParam = new ConfigParam();
            configParam.setScrBhvr(XyBhvr);
            configParam.setSdkId(DeviceUtils.getDeviceId(context));
            PhonePosHelper.logPosChunked("====XyBhvr:" + XyBhvr);
            ScoreLib.getInstance().scrBhvrUpload(configParam, new OnCall() {
                @Override
                public void onCall(int i, String s) {
                    PhonePosHelper.logPosChunked("====getTrackXY  onCall========i:" + i + "========s:" + s);
                }
            });
            return XyBhvrApp;
        }
    }

    /**
     * Gathers device properties synchronously and returns 0 whatever the upload outcome; that
     * outcome reaches callBack through OnCall.
     */
    public int devPropertyUpload(Application context, final InitCallBack callBack) {
        String sdkId = DeviceUtils.getDeviceId(context);
        String model = android.os.Build.MODEL;
        String board = Build.BOARD;
        // ANDROID_ID is read from Settings.Secure and can be null; it is stored as is.
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        // The pixel size from the app's display metrics is turned into decimal strings below, so
        // 1080 becomes "1080".
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        ConfigParam param = new ConfigParam();
        param.setDevModel(model);
        param.setSdkId(sdkId);
        param.setDevBrand(board);
        param.setScrW(String.valueOf(screenWidth));
        param.setScrH(String.valueOf(screenHeight));
        param.setAndroidId(android_id);

        ScoreLib.getInstance().devPropertyUpload(param, new OnCall() {
            @Override
            public void onCall(int i, String s) {
                PhonePosHelper.logPosChunked("------1devPropertyUpload ==== i:" + i + "=======s:" + s);
                if (i == OnCall.CODE_SUCCESSC) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "00");
                    bundle.putString("msg", "成功");
                    callBack.onSuccess(bundle);
                } else {
                    callBack.onFailure(i + "", s);
                }
            }
        });
        return 0;
    }

    public int imgUpload(Application context, Bundle param, final InitCallBack callBack) {
        // Both keys must be present, or the call fails with CA0102 and -1 before any upload. A key
        // that is present with a null value passes this check and is read as "" below.
        if (!param.containsKey("img") || !param.containsKey("imgTp")) {
            callBack.onFailure("CA0102", "参数缺失，请核对");
            return -1;
        } else {
            String sdkId = DeviceUtils.getDeviceId(context);
            String img = param.getString("img", "");
            String imgTp = param.getString("imgTp", "");
            ConfigParam configParam = new ConfigParam();
            configParam.setSdkId(sdkId);
            configParam.setImg(img);
            configParam.setImgTp(imgTp);

            ScoreLib.getInstance().imgUpload(configParam, new OnCall() {
                @Override
                public void onCall(int i, String s) {
                    PhonePosHelper.logPosChunked("====imgUpload  CallBack========i:" + i + "========s:" + s);
                    if (i == OnCall.CODE_SUCCESSC) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", "00");
                        bundle.putString("msg", "成功");
                        callBack.onSuccess(bundle);
                    } else {
                        callBack.onFailure(i + "", s);
                    }
                }
            });
            return 0;
        }
    }

    /**
     * onSuccess receives a Bundle with "code" set to "00" plus a "msg". onFailure receives either
     * a fixed code such as CA0009 or a library result code as text.
     */
    public interface InitCallBack {
        void onSuccess(Bundle bundle);

        void onFailure(String code, String msg);
    }
}
