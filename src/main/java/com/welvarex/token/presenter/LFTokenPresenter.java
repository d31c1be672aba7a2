/*
 * Requests a token by posting the app id, detection type, a millisecond timestamp and a SHA-256
 * signature to the get_token endpoint. A parsed token goes to the caller's callback and is then
 * kept in LFCardOcr.token; a failed request instead shows a two-button alert whose retry button
 * starts the whole request again.
 */
package com.welvarex.token.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.utils.Sha256;
import cn.welvarex.utils.http.LFBaseResult;
import cn.welvarex.utils.http.LFHttpCallback;
import cn.welvarex.utils.http.LFHttpParamUtils;
import cn.welvarex.utils.http.LFHttpUtils;

import com.welvarex.utils.LFAlertUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class LFTokenPresenter {
    public static final String GET_TOKEN_URL = "https://cloudapi.welvarex.cn/v2/sdk/get_token";

    public void obtainToken(final Activity activity, final String detectionType, String secret, LFObtainTokenCallback callback) {
        // Each call of this overload makes a new sequence id, so every retry gets its own id.
        String request_id = LFHttpParamUtils.getSequenceID();
        obtainToken(activity, request_id, detectionType, secret, callback);
    }

    public void obtainToken(final Activity activity, String request_id, final String detectionType, final String secret, final LFObtainTokenCallback callback) {
        String time_stamp = String.valueOf(new Date().getTime());

        Map map = new HashMap<String, String>();
        map.put("sequence_id", request_id);
        map.put("api_id", LFCardOcr.appId);
        map.put("detection_type", detectionType);
        map.put("timestamp", time_stamp);

        // The values are joined with no separator before hashing: for appId "a", secret "s" and
        // timestamp "123" the hashed text is "as123"; the secret itself is not put in the request.
        String sign = LFCardOcr.appId + secret + time_stamp;
        sign = Sha256.getSHA256(sign);
        map.put("sign", sign);

        LFHttpUtils.post(activity.getApplicationContext(), GET_TOKEN_URL, map, new LFHttpCallback() {
            @Override
            public void onSuccess(LFBaseResult result) {
                LFTokenData tokenData = LFTokenData.parseGetTokenData(result.getData());
                // If the data cannot be parsed or no callback was given, nothing is reported and
                // the stored token is left unchanged.
                if (tokenData != null && callback != null) {
                    callback.callback(tokenData.getToken());
                    LFCardOcr.token = tokenData.getToken();
                }

            }

            @Override
            public void onFail(LFBaseResult result, String httpCode, String code, String errorMsg) {
                // The error code is shown as the alert text; the exit button only dismisses, so
                // the callback is never called, while the retry button goes through the short
                // overload, rebuilding timestamp and signature.
                LFAlertUtil.showTwoButtonAlert(activity, code, "退出", "再试一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        obtainToken(activity, detectionType, secret, callback);
                    }
                });
            }
        });
    }
}
