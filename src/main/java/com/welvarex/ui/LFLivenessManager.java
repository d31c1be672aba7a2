/*
 * Runs one liveness detection at a time from a shared instance. startDetect records the builder,
 * listener and context, marks the manager busy and verifies the token over HTTP; a verified token
 * launches LivenessActivity on the builder's UI thread. Errors mostly pass through onDetectError,
 * which builds a LivenessResult on that UI thread and hands it to onDetectFinish, where it reaches
 * the listener and the busy flag is cleared.
 */
package com.welvarex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.sdk.transformation.AffineJNI;
import com.welvarex.sdk.utils.DataUtils;
import com.welvarex.sdk.utils.LogDebug;
import com.welvarex.ui.activity.LivenessActivity;
import com.welvarex.ui.listener.LFNetworkCallback;
import com.welvarex.ui.util.net.LFHttpRequestUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活体检测管理类
 */
public class LFLivenessManager {
    public static final String SDK_VERSION = "6.2.2";
    // 标记是否在事物处理中 true:处理中 false:可以受理事务
    public boolean isBusy;
    public Context mContext;
    public final static String TAG = "LFLivenessManager";

    // LFLivenessManager单例版
    public static volatile LFLivenessManager instance;

    public static LFLivenessManager getInstance() {
        if (instance == null) {
            synchronized (LFLivenessManager.class) {
                if (instance == null) {
                    instance = new LFLivenessManager();
                }
            }
        }
        return instance;
    }

    // 活体检测构造器
    public LFLivenessBuilder mBuilder;

    /**
     * 开始活体检测
     */
    public void startDetect(LFLivenessBuilder builder, LFLivenessListener listener) {
        // A call made while a detection is running is rejected with 1001. isBusy is cleared only
        // in onDetectFinish.
        if (isBusy) {
            onDetectError(1001, "repeat call");
            return;
        }

        // With no builder given and none stored, onDetectError cannot be used because it needs
        // mBuilder's context, so the result goes straight to the new listener on the calling
        // thread. If an earlier builder exists, the error is posted through that builder's
        // activity to the listener already stored, since the new listener is not saved on this
        // path.
        if (builder == null) {
            if (mBuilder == null) {
                mLivenessListener = listener;
                LivenessResult result = new LivenessResult();
                result.setErrorCode(1001);
                result.setErrorMsg("builder is null");
                onDetectFinish(result);
                return;
            }
            onDetectError(1001, "builder is null");
            return;
        }

        // State is saved before verifyToken because its callbacks read mBuilder to find the
        // activity.
        mBuilder = builder;
        mLivenessListener = listener;
        mContext = builder.getContext();
        isBusy = true;
        verifyToken(builder.getVerifyTokenUrl(), builder.getToken());
    }

    public LFLivenessBuilder getBuilder() {
        return mBuilder;
    }

    // 活体检测数据监听器
    public LFLivenessListener mLivenessListener;



    /**
     * 获取SDK文件存放地址
     */
    public String getLivenessPath() {
        // On API 29 and later with a known context the path sits under the app's private files
        // directory; otherwise, including before any startDetect, it is built from the external
        // storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mContext != null) {
            String filePath = mContext.getFilesDir() + File.separator + "action_liveness";
            filePath = filePath + "action_liveness";
            return filePath;
        } else {
            String filePath = Environment.getExternalStorageDirectory() + File.separator +"action_liveness";
            return filePath;
        }
    }

    /**
     * 校验Token是否可以使用
     */
    private void verifyToken(String verifyTokenUrl, String token) {

        // A missing URL or token fails with 1002 and sends no request; every other verification
        // failure uses 1001.
        if (TextUtils.isEmpty(verifyTokenUrl) || TextUtils.isEmpty(token)) {
            onDetectError(1002, "token or url is null");
            return;
        }

        // Insertion order is kept, so the parameters iterate as sequence_id, token, extra.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sequence_id", LFHttpRequestUtils.getTraceID());
        params.put("token", token);
        params.put("extra", AffineJNI.encrypt(DataUtils.getExtraData()));

        LFHttpRequestUtils.postSyn(verifyTokenUrl, params, new LFNetworkCallback() {
            @Override
            public void completed(String result) {
                String msg = "校验token:" + result;
                if (result != null && result.length() > 0) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        String code = json.optString("code");
                        // The token is accepted only when code is "0000", data is an object and
                        // its check_result is 1; optInt gives 0 for a missing key, so
                        // {"code":"0000","data":{}} is rejected while
                        // {"code":"0000","data":{"check_result":1}} opens the detection screen.
                        if (!"0000".equals(code)) {
                            onDetectError(1001, "token verify failed");
                            return;
                        }

                        JSONObject data = json.optJSONObject("data");
                        if (data == null) {
                            onDetectError(1001, "token verify failed");
                            return;
                        }
                        int checkResult = data.optInt("check_result");
                        if (checkResult != 1) {
                            onDetectError(1001, "token verify failed");
                            return;
                        }

                        gotoDetectActivity();
                    } catch (Exception e) {
                        // Malformed JSON, or any other exception thrown in this block, ends with a
                        // parse error result.
                        e.printStackTrace();
                        onDetectError(1001, "token verify parseException");
                    }
                } else {
                    onDetectError(1001, "token verify failed");
                }
            }

            @Override
            public void failed(int errorCode, String errorMsg) {
                // The network error code and message are dropped; the listener sees only 1001 with
                // a fixed message.
                onDetectError(1001, "token verify networkError");
            }
        });
    }

    /**
     * 完成检测了，将检测到的数据和错误信息通知业务
     */
    public void onDetectFinish(LivenessResult livenessResult) {
        // isBusy is reset once the result has been delivered, with or without a listener.
        if (mLivenessListener != null) {
            mLivenessListener.onDetectFinish(livenessResult);
            LogDebug.e(TAG, "errorCode:" + livenessResult.getErrorCode() + "   errorMsg:" + livenessResult.getErrorMsg());
        }
        isBusy = false;
    }

    /**
     * 若检测失败，通知业务执行的操作步骤
     */
    public void onDetectError(final int errorCode, final String errorMessage) {
        ((Activity) mBuilder.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the builder's activity UI thread, so mBuilder must already be set and
                // hold an Activity, and the listener is called on that thread.
                LivenessResult result = new LivenessResult();
                result.setErrorCode(errorCode);
                result.setErrorMsg(errorMessage);
                LFLivenessManager.getInstance().onDetectFinish(result);
            }
        });
    }

    /**
     * 跳转至活体检测页面
     */
    private void gotoDetectActivity() {
        final Activity activity = (Activity) mBuilder.getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No extras are attached to the intent; after launch the manager stays busy until
                // onDetectFinish is called.
                Intent intent = new Intent();
                intent.setClass(activity, LivenessActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Returns the text "null" when no context is stored yet, and null if the package manager
     * cannot find the package.
     */
    synchronized public String getPackageName() {
        if (mContext == null) {
            return "null";
        }
        String packageName = null;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return packageName;
    }
}
