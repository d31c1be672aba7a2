/*
 * Sends POST requests in two flavours. request uses SignedRequestCallback and requestPlain uses
 * PlainRequestCallback as the HttpHooks that shape the body and parse the reply. Each flavour
 * first checks the network and reports FAILED_NETWORK through handleError without sending
 * anything. It then shows a loading indicator on a live Loadable unless an annotation turns it
 * off, and submits an HttpTask to a shared cached thread pool. request also parks calls in
 * KeyWaitingRequestQueue while the stored secrets are missing. formatUrl is the URL resolver that
 * both hooks classes call.
 */
package com.caldemex.zhanyetong.netservice;

import android.text.TextUtils;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.base.Loadable;
import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.network.HttpHooks;
import com.caldemex.common.network.HttpTask;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.zhanyetong.annotation.ActiveFlag;
import com.caldemex.zhanyetong.annotation.EnabledFlag;
import com.caldemex.zhanyetong.cache.UserInfoCache;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.netservice.request.system.YTGetKeyRequest;
import com.caldemex.zhanyetong.util.DeviceUtil;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestDispatcher {
    public static RequestDispatcher instance;

    /**
     * The instance is created on the first call that finds the field null.
     */
    public static RequestDispatcher getInstance() {
        if (null == instance) {
            instance = new RequestDispatcher();

        }

        return instance;
    }

    // 请求并发管理
    public ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Works like request, but without the key-waiting check, and the ActiveFlag is read from the
     * creatable's class instead of the body's.
     */
    public <T> void requestPlain(final YTUrlConstantEnum urlConstantEnum,
                                                   final Creatable creatable, final Object body, final Map<String, String> headers, final Class<T> responseClass,
                                                   NetCallback netCallback) {
        final HttpHooks httpHooks = new PlainRequestCallback(this, urlConstantEnum,
                responseClass, creatable, netCallback);
        // Reporting through the hooks sends the caller down the same error path as a server error;
        // no indicator is shown and nothing is submitted.
        if (!DeviceUtil.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            EXNetError error = new EXNetError();
            error.setCode(YTNetRetCodeEnum.FAILED_NETWORK.getCode());
            error.setInfo(YTNetRetCodeEnum.FAILED_NETWORK.getDesc());
            httpHooks.handleError(error);
            return;
        }

        // A missing annotation counts as enabled, so only an EnabledFlag or ActiveFlag whose
        // value() is false suppresses showLoading.
        if (null != creatable && creatable.getIsCreate()) {
            if (creatable.getIsCreate() && creatable instanceof Loadable) {
                Loadable loadable = (Loadable) creatable;
                EnabledFlag enabledFlag = loadable.getClass().getAnnotation(EnabledFlag.class);
                ActiveFlag activeFlag = loadable.getClass().getAnnotation(ActiveFlag.class);

                if (enabledFlag == null || (enabledFlag != null && enabledFlag.value())) {
                    if (activeFlag == null || (activeFlag != null && activeFlag.value())) {
                        loadable.showLoading();
                    }
                }


            }
        }

        // The HTTP call runs on the executor, so this method returns before any reply; requestType
        // 1 and the method "POST" are fixed for every call.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                HttpTask httpTask = new HttpTask(httpHooks);
                httpTask.execute(1, urlConstantEnum.getDesc(),
                        urlConstantEnum.getUrl(), body, "POST", headers, responseClass);
            }
        });
    }

    /**
     * The hooks object also keeps the body, headers and creatable, so the Retry tasks can resend
     * exactly this call.
     */
    public <T> void request(final YTUrlConstantEnum urlConstantEnum,
            final Creatable creatable, final Object body, final Map<String, String> headers, final Class<T> responseClass,
            NetCallback netCallback) {
        final HttpHooks httpHooks = new SignedRequestCallback(this, urlConstantEnum,
                body, creatable, headers, responseClass, netCallback);
        if (!DeviceUtil.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            EXNetError error = new EXNetError();
            error.setCode(YTNetRetCodeEnum.FAILED_NETWORK.getCode());
            error.setInfo(YTNetRetCodeEnum.FAILED_NETWORK.getDesc());
            httpHooks.handleError(error);
            return;
        }

        // While isFeatureOneEnabled is on and either getStoredSecretB or getStoredSecretC is
        // empty, the original arguments go to KeyWaitingRequestQueue and nothing is sent now. A
        // YTGetKeyRequest body is sent anyway. The network check above runs first, so an offline
        // call fails rather than waiting in the queue.
        if (AppConfig.getInstance().isFeatureOneEnabled() == true && !(body instanceof YTGetKeyRequest) &&
                (TextUtils.isEmpty(UserInfoCache.getInstance().getStoredSecretB()) ||
                        TextUtils.isEmpty(UserInfoCache.getInstance().getStoredSecretC()))) {
            KeyWaitingRequestQueue.getInstance().queueRequest(urlConstantEnum, creatable,
                    body, headers, responseClass, netCallback);
            return;
        }

        if (null != creatable && creatable.getIsCreate()) {
            if (creatable.getIsCreate() && creatable instanceof Loadable) {
                Loadable loadable = (Loadable) creatable;
                EnabledFlag enabledFlag = loadable.getClass().getAnnotation(EnabledFlag.class);
                // ActiveFlag is taken from the body's class here, so a request type can turn off
                // the indicator; a null body counts as having no flag.
                ActiveFlag activeFlag = null != body ? body.getClass().getAnnotation(ActiveFlag.class) : null;

                if (enabledFlag == null || (enabledFlag != null && enabledFlag.value())) {
                    if (activeFlag == null || (activeFlag != null && activeFlag.value())) {
                        loadable.showLoading();
                    }
                }


            }
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                HttpTask httpTask = new HttpTask(httpHooks);
                httpTask.execute(1, urlConstantEnum.getDesc(),
                        urlConstantEnum.getUrl(), body, "POST", headers, responseClass);

            }
        });
    }

    public static String formatUrl(String url) {
        String result = "";
        if (TextUtils.isEmpty(url)) {
            return result;
        }
        try {
            result = url;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // One leading slash is dropped before joining, because the base is concatenated
                // with no separator added.
                if (url.startsWith("/")) {
                    if (url.contains(YTUrlConstantEnum.getKey.getUrl())) {
                        result = AppConfig.getInstance().getBaseUrl().replace("pos/","") + url.substring(1);
                    } else {
                        result = AppConfig.getInstance().getBaseUrl()  + url.substring(1);
                    }
                } else {
                    if (url.contains(YTUrlConstantEnum.getKey.getUrl())) {
                        result = AppConfig.getInstance().getBaseUrl().replace("pos/","") + url;
                    } else {
                        result = AppConfig.getInstance().getBaseUrl() + url;
                    }
                }
            }
        } catch (Exception e) {
            // 拼接失败时返回原地址
        }
        // If AppConfig throws, result already holds the input URL and is returned as it was.
        return result;
    }
}
