/*
 * Checks a token with the OCR auth endpoint: ocrAuth stores the callback, then posts a sequence
 * id, the token and an encrypted extra holding the detection type, passing itself as the HTTP
 * callback. The response is parsed into a check result that becomes either pass() or fail(); since
 * the callback lives in a field, an instance should serve one request at a time.
 */
package com.welvarex.token.presenter;

import android.content.Context;

import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.utils.LFLog;
import cn.welvarex.utils.http.LFBaseResult;
import cn.welvarex.utils.http.LFHttpCallback;
import cn.welvarex.utils.http.LFHttpParamUtils;
import cn.welvarex.utils.http.LFHttpUtils;

import com.welvarex.card.presenter.LFOCRAuthData;

import java.util.HashMap;
import java.util.Map;

public class LFAuthCheckPresenter implements LFHttpCallback {
    public static final String OCR_AUTH_URL = "https://cloudapi.welvarex.cn/v2/sdk/ocr_auth";

    public static final String TAG = "LFAuthCheckPresenter";
    public LFAuthCheckCallback mCallback;

    @Override
    public void onSuccess(LFBaseResult result) {
        String msg = "onSuccess: " + result.getData();
        LFOCRAuthData ocrAuthData = LFOCRAuthData.parseOCRAuthData(result.getData());
        // A body that cannot be parsed becomes a failure with code -100.
        if (ocrAuthData == null) {
            mCallback.fail("-100", "服务器数据返回数据异常");
            return;
        }
        int ret = ocrAuthData.getCheckResult();
        // check_result 1 passes; 3 fails with code 2, while 2 and every other value fail with code
        // 1.
        if (ret == 1) {
            mCallback.pass();
        } else if (ret == 2) {
            mCallback.fail("1", "识别功能启动失败");
        } else if (ret == 3) {
            mCallback.fail("2", "识别功能启动失败");
        }else {
            mCallback.fail("1", "识别功能启动失败");
        }
    }

    @Override
    public void onFail(LFBaseResult result, final String httpCode, String code, String errorMsg) {
        // Reports the HTTP status code, not the server's code, together with the error message.
        mCallback.fail(httpCode, errorMsg);
    }

    private String getExtraParam(String detectionType) {
        String extra = "";
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("detection_type", detectionType);

            extra = LFHttpParamUtils.getExtraData(map);
            LFLog.d("v2/sdk/ocr_auth->extra=" + extra);

            extra = AffineJNI.encrypt(extra);
        } catch (Exception e) {
            e.printStackTrace();
            extra = "";
        }
        return extra;
    }

    public void ocrAuth(Context context, String token, String detectionType, LFAuthCheckCallback mCallback) {
        // Must be set before posting, because onSuccess and onFail report through it.
        this.mCallback = mCallback;

        Map<String, Object> map = new HashMap<>();
        map.put("sequence_id", LFHttpParamUtils.getSequenceID());
        map.put("token", token);
        map.put("extra", getExtraParam(detectionType));

        LFHttpUtils.post(context, OCR_AUTH_URL, map, this);
    }
}
