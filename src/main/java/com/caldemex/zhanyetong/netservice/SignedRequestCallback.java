/*
 * Implements HttpHooks for RequestDispatcher.request and keeps every original argument so the
 * Retry tasks can resend the identical call. AppConfig.isFeatureOneEnabled chooses both halves of
 * the exchange. When it is on, encryptBody stamps and encodes the body and parseEncryptedResponse
 * verifies and decodes the reply. When it is off, buildWrappedBody sends plain JSON under data and
 * parsePlainResponse reads it. buildBody and parseResponse read the flag separately, so the
 * setting must not change during one call. Results reach the caller through the Notify tasks,
 * while encrypt, decode and signature failures queue a Retry task instead.
 */
package com.caldemex.zhanyetong.netservice;

import android.text.TextUtils;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.HttpHooks;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.zhanyetong.cache.LoginCache;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;
import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.netservice.scure.SecureCodecHelper;
import com.caldemex.zhanyetong.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class SignedRequestCallback implements HttpHooks {

    public final NetCallback callback;
    public final YTUrlConstantEnum urlEnum;
    public final Class responseClass;
    /**
     * The caller's request object, kept for retries; when encrypting, buildBody stamps it in
     * place, so a resent YTBaseRequest gets a new token and timestamp.
     */
    public final Object body;
    public final Creatable creatable;
    /**
     * The caller's raw header map, possibly null, kept only so a retry can pass it on unchanged.
     */
    public final Map headers;

    public SignedRequestCallback(RequestDispatcher requestDispatcher, final YTUrlConstantEnum urlConstantEnum,
                                 final Object body, final Creatable creatable, final Map headers,
                                 final Class responseClass, NetCallback callback) {
        this.urlEnum = urlConstantEnum;
        this.body = body;
        this.creatable = creatable;
        this.headers = headers;
        this.responseClass = responseClass;
        this.callback = callback;
    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    @Override
    public String buildUrl(String requestUrl) {
        String result = RequestDispatcher.formatUrl(requestUrl);
        return result;
    }

    /**
     * 加密
     *
     * @param requestType 请求类型
     * @param requestUrl  请求URL地址
     * @param body        请求对象
     * @return 加密字符串
     */
    public Object encryptBody(int requestType, String requestUrl, Object body) {
        // The stamping writes token, timestamp and AppMsg device data onto the caller's object
        // before encoding.
        if (body instanceof YTBaseRequest) {
            YTBaseRequest baseRequest = (YTBaseRequest) body;
            baseRequest.setToken(LoginCache.getInstance().getToken());
            baseRequest.setTimestamp(DeviceUtil.getCurrentTime());
            YTBaseRequest.AppMsg appMsg = baseRequest.getAppMsg();
            appMsg.setAppVersion(DeviceUtil.getAppVersion());
            appMsg.setAppName(DeviceUtil.getAppName());
            appMsg.setDeviceVersion(DeviceUtil.getSdkVersion());
            appMsg.setDeviceName(DeviceUtil.getDeviceModel());
            appMsg.setDeviceId(AppConfig.getInstance().getPackageName() + DeviceUtil.getDeviceId2());
            appMsg.setAppId(AppConfig.getInstance().getPackageName());
        }

        // A null body is sent as the empty string.
        String rtn = "";
        if (null != body) {
            rtn = SecureCodecHelper.encodeRequest(requestType, requestUrl, body);
        }
        return rtn;
    }

    /**
     * 不加密，放到data里面
     */
    public Object buildWrappedBody(int requestType, String requestUrl, Object body) {
        // The body is turned into a map by a JSON round trip, and an empty map is used when
        // parsing yields null.
        HashMap<String, Object> bodyData = JsonUtils.parseJson(JsonUtils.toJson(body), HashMap.class);
        if (null == bodyData) {
            bodyData = new HashMap<>();
        }
        // A deviceId or appId already in the body is kept, but token is always overwritten. For
        // example, {"page":1} becomes
        // {"data":{"page":1,"deviceId":…,"appId":…,"token":…},"token":…,"deviceId":…,"appId":…}.
        if (!bodyData.containsKey("deviceId")) {
            bodyData.put("deviceId", DeviceUtil.getDeviceId2());
        }
        if (!bodyData.containsKey("appId")) {
            bodyData.put("appId", AppConfig.getInstance().getPackageName());
        }
        bodyData.put("token", LoginCache.getInstance().getToken());
        HashMap<String, Object> data = new HashMap<>();
        data.put("data", bodyData);
        // The outer fields always take current values; this deviceId is getDeviceId2() alone,
        // without the package-name prefix that encryptBody uses.
        data.put("token", LoginCache.getInstance().getToken());
        data.put("deviceId", DeviceUtil.getDeviceId2());
        data.put("appId", AppConfig.getInstance().getPackageName());
        String rtn = JsonUtils.toJson(data);

        return rtn;
    }

    @Override
    public Object buildBody(int requestType, String requestUrl, Object body) {

        // This must match the branch parseResponse takes for the same call, or the reply is read
        // in the wrong format.
        if (AppConfig.getInstance().isFeatureOneEnabled() == true) {
            return encryptBody(requestType, requestUrl, body);
        } else {
            return buildWrappedBody(requestType, requestUrl, body);
        }
    }

    @Override
    public Map<String, String> buildHeaders(Map<String, String> headers) {
        // The Content-Type default applies only when no map is given; a caller's map is returned
        // untouched.
        if (null == headers) {
            headers = new HashMap<>();
            headers.put("Content-Type", "application/json;charset=utf-8");
        }
        return headers;
    }

    @Override
    public boolean checkHeaders(Header[] headers) {
        return true;
    }

    @Override
    public String parseResponse(int requestType, HttpResponse httpResponse,
                                String respondse) {
        if (AppConfig.getInstance().isFeatureOneEnabled() == true) {
            return parseEncryptedResponse(requestType, httpResponse, respondse);
        } else {
            return parsePlainResponse(requestType, httpResponse, respondse);
        }
    }

    @Override
    public void handleError(EXNetError error) {
        ThreadUtils.runOnMainThread(new NotifyErrorTask(this, error));
    }

    /**
     * Accepts code/msg or retCode/retMsg at the top level, and data or body as the payload key.
     */
    public String parseEncryptedResponse(int requestType,
                                          HttpResponse httpResponse, String respondse) {
        EXNetError error = new EXNetError();
        error.setResponseContent(respondse);

        HashMap<String, String> hash = JsonUtils.parseJson(respondse,
                HashMap.class);
        if (!TextUtils.isEmpty(respondse)) {
            // A reply with neither code nor retCode is a data error.
            if (hash.containsKey("code") || hash.containsKey("retCode")) {

                // The reply is treated as a success when either code or retCode passes isSuccess,
                // even if the other holds a failure value.
                if (false == YTNetRetCodeEnum.isSuccess(hash.get("code")) && false == YTNetRetCodeEnum.isSuccess(hash.get("retCode"))) {
                    // code takes precedence over retCode when both are present.
                    String failCode = null != hash.get("code") ? hash.get("code") : hash.get("retCode");
                    // An encrypt error calls no error callback; the call is resent through
                    // RetryDecryptTask, and the caller hears only how the resend turns out.
                    if (YTNetRetCodeEnum.isEncryptError(failCode)) {
                        ThreadUtils.runOnMainThread(new RetryDecryptTask(this));
                    } else {
                        // 请求失败
                        error.setCode(failCode);
                        // msg is preferred, and retMsg is used when msg is absent.
                        error.setInfo(null != hash.get("msg") ? hash.get("msg") : hash.get("retMsg"));
                        handleError(error);
                    }

                } else {
                    if (!hash.containsKey("data") && !hash.containsKey("body")) {
                        error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR.getCode());
                        error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR
                                .getDesc());
                        handleError(error);
                    } else {
                        // Verification uses the enum's URL rather than the one produced by
                        // formatUrl.
                        if (SecureCodecHelper.verifySign(requestType, this.urlEnum.getUrl(), respondse, responseClass)) {
                            Object model = null;
                            // A throw from decoding or mapping leads to RetryParseTask resending
                            // the call rather than to an error callback.
                            try {
                                String modelJson = SecureCodecHelper.decodeResponse(requestType, this.urlEnum.getUrl(), respondse, responseClass);
                                model = JsonUtils.parseJson(modelJson, responseClass);
                            } catch (Exception e) {
                                error.setCode(hash.get("code"));
                                error.setInfo(TextUtils.isEmpty(hash.get("msg")) ? YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc() : hash.get("msg"));
                                error.setResponseContent(respondse);
                                ThreadUtils.runOnMainThread(new RetryParseTask(this));
                                return respondse;
                            }
                            // Field decryption is best effort, and the parsed model is kept if it
                            // throws.
                            try {
                                SecureCodecHelper.decryptFields(requestType, this.urlEnum.getUrl(), model);
                            } catch (Exception e) {
                                // 字段解密失败时沿用已解析的模型
                            }
                            // The model is round-tripped to a map so its own retCode can decide
                            // success a second time, after the outer code has already passed.
                            String resultJson = JsonUtils.toJson(model);
                            HashMap result = JsonUtils.parseJson(resultJson, HashMap.class);
                            if (YTNetRetCodeEnum.isSuccess((String) result.get("retCode"))) {
                                // 成功回调
                                ThreadUtils.runOnMainThread(new NotifySuccessTask(this, model));
                            } else {
                                error.setCode((String) result.get("retCode"));
                                error.setInfo((String) result.get("retMsg"));
                                handleError(error);
                                // This is the only path that returns the model's JSON instead of
                                // the raw reply.
                                return resultJson;
                            }
                        } else { // 签名验证失败
                            // A reply that fails verification is resent through RetrySecureTask
                            // instead of being reported.
                            error.setCode(hash.get("code"));
                            error.setInfo(TextUtils.isEmpty(hash.get("msg")) ? YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc() : hash.get("msg"));
                            error.setResponseContent(respondse);
                            ThreadUtils.runOnMainThread(new RetrySecureTask(this));
                        }
                    }
                }

            } else {
                error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR
                        .getCode());
                error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc());
                handleError(error);
            }
        } else {
            // An empty reply reports the HTTP status as its code, for example "500".
            error.setCode(String.valueOf(httpResponse.getStatusLine()
                    .getStatusCode()));
            error.setInfo("接口返回错误");
            handleError(error);
        }

        return respondse;

    }

    /**
     * Requires code and msg together, and then data. This path has no retries, so every failure
     * reaches NotifyErrorTask.
     */
    public String parsePlainResponse(int requestType,
                                      HttpResponse httpResponse, String respondse) {
        EXNetError error = new EXNetError();
        error.setResponseContent(respondse);

        if (!TextUtils.isEmpty(respondse)) {
            HashMap<String, Object> hash = JsonUtils.parseJson(respondse,
                    HashMap.class);
            if (hash.containsKey("code") && hash.containsKey("msg")) {
                // A failure code is passed on with the server's own code and msg.
                if (false == YTNetRetCodeEnum.isSuccess((String) hash.get("code"))) {
                    // 请求失败
                    error.setCode((String) hash.get("code"));
                    error.setInfo((String) hash.get("msg"));
                    handleError(error);
                } else {
                    if (!hash.containsKey("data")) {
                        error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR
                                .getCode());
                        error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR
                                .getDesc());
                        handleError(error);
                    } else {
                        String modelJson;
                        // YTBaseDataModel 类型只解析 data 部分，并先检查其中的 retCode
                        if (YTBaseDataModel.class.isAssignableFrom(responseClass)) {
                            // For YTBaseDataModel targets only the data value is mapped; any other
                            // class is mapped from the whole reply.
                            modelJson = String.valueOf(hash.get("data"));
                            HashMap<String, Object> data = JsonUtils.parseJson(modelJson, HashMap.class);
                            // A data object without retCode is accepted; only a retCode that is
                            // present and fails isSuccess raises an error, with retMsg as its
                            // info.
                            if (data.containsKey("retCode") && !YTNetRetCodeEnum.isSuccess((String) data.get("retCode"))) {
                                error.setCode((String) data.get("retCode"));
                                error.setInfo((String) data.get("retMsg"));
                                handleError(error);
                                return respondse;
                            }
                        } else {
                            modelJson = respondse;
                        }
                        Object model;
                        try {
                            // When mapping fails, the exception message becomes the error info
                            // under FAILED_DATA_ERROR.
                            model = JsonUtils.parseJson(modelJson, responseClass);
                        } catch (Exception e) {
                            error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR.getCode());
                            error.setInfo(e.getMessage());
                            handleError(error);
                            return respondse;
                        }

                        // NotifySuccessCopyTask delivers the model once the creatable checks pass.
                        ThreadUtils.runOnMainThread(new NotifySuccessCopyTask(this, model));
                    }
                }
            } else {
                // A reply missing code or msg is reported as a data error.
                error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR
                        .getCode());
                error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc());
                handleError(error);
            }
        } else {
            // An empty reply reports the HTTP status as its code.
            error.setCode(String.valueOf(httpResponse.getStatusLine()
                    .getStatusCode()));
            error.setInfo("接口返回错误");
            handleError(error);
        }

        // The raw reply is returned on every path of this method.
        return respondse;

    }
}
