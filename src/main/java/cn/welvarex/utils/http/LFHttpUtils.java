/*
 * Sends a POST through LFHttpRequestUtils.postSyn and turns the reply into callbacks run on the
 * main thread. If the connectivity check fails, "-100" is reported at once. Otherwise the response
 * is parsed as LFBaseResult and goes to onSuccess when its code is "0000", to onFail with the
 * server's code and messages for any other code, and to onFail with "-100" when parsing fails.
 * Transport failures pass the HTTP status and error text to onFail.
 */
package cn.welvarex.utils.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.welvarex.utils.LFLog;
import cn.welvarex.utils.NetworkUtil;
import cn.welvarex.utils.net.LFHttpRequestUtils;
import cn.welvarex.utils.net.LFNetworkCallback;

import java.util.Map;

public class LFHttpUtils {

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread,
     * whatever thread delivers the network result.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Context context, final String url, Map<String, Object> params, final LFHttpCallback callback) {
        LFLog.d("http:url=" + url);
        final boolean networkIsOK = NetworkUtil.networkIsOK(context);
        if (!networkIsOK) {
            // This early failure is called directly on the caller's thread, not posted to the main
            // handler, and no request is made.
            callback.onFail(null, "-100", "网络异常，请重试", "网络异常，请重试");
            return;
        }
        LFHttpRequestUtils.postSyn(url, params, new LFNetworkCallback() {
            @Override
            public void completed(String response) {
                LFLog.d("http:response=" + response);
                final LFBaseResult baseResult = LFBaseResult.parseBaseResult(response);
                if (baseResult != null) {
                    if (baseResult.isSuccess()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(baseResult);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(baseResult, baseResult.getCode(), baseResult.getMsg(), baseResult.getUserMsg());
                            }
                        });
                    }
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(null, "-100", "服务器数据返回异常", "服务器数据返回异常");
                        }
                    });
                }
            }

            @Override
            public void failed(final String httpStatusCode, final String error) {
                super.failed(httpStatusCode, error);
                LFLog.d("http:httpStatusCode=" + httpStatusCode + ",error=" + error);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // null is passed as the result because no body was parsed, and the
                            // error text fills both message arguments.
                            callback.onFail(null, httpStatusCode, error, error);
                        }
                    }
                });
            }
        });
    }
}
