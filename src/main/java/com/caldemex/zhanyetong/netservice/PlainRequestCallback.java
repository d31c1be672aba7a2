/*
 * Implements HttpHooks for requests sent by RequestDispatcher.requestPlain. The URL is resolved
 * through formatUrl, and the body is stamped and encoded with SecureCodecHelper. parseResponse
 * checks the reply in a fixed order: non-empty text, code and msg present, a success code, data
 * present, a valid signature, and a decodable payload. The first check that fails becomes an
 * EXNetError for handleError. The caller's NetCallback is reached only through
 * NotifyPlainSuccessTask or NotifyPlainErrorTask, both passed to ThreadUtils.runOnMainThread.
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
import com.caldemex.zhanyetong.netservice.scure.SecureCodecHelper;
import com.caldemex.zhanyetong.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class PlainRequestCallback implements HttpHooks {

    public final Creatable creatable;
    public final NetCallback callback;
    /**
     * Its getUrl() value, rather than the URL given to buildBody, is what verifySign and
     * decodeResponse receive.
     */
    public final YTUrlConstantEnum urlEnum;
    /**
     * Target type for JsonUtils.parseJson of the decoded payload; it is also passed to verifySign
     * and decodeResponse.
     */
    public final Class responseClass;

    public PlainRequestCallback(RequestDispatcher requestDispatcher, YTUrlConstantEnum urlConstantEnum,
                                Class responseClass, Creatable creatable, NetCallback callback) {
        this.urlEnum = urlConstantEnum;
        this.responseClass = responseClass;
        this.callback = callback;
        this.creatable = creatable;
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
     * @param body        请求参数
     * @return 加密字符串 */

    @Override
    public Object buildBody(int requestType, String requestUrl, Object body) {

        // Only YTBaseRequest bodies are stamped, and the setters write onto the caller's own
        // object, so a reused body gets a fresh token and timestamp on each send.
        if (body instanceof YTBaseRequest) {
            YTBaseRequest baseRequest = (YTBaseRequest) body;
            baseRequest.setToken(LoginCache.getInstance().getToken());
            baseRequest.setTimestamp(DeviceUtil.getCurrentTime());
            YTBaseRequest.AppMsg appMsg = baseRequest.getAppMsg();
            appMsg.setAppVersion(DeviceUtil.getAppVersion());
            appMsg.setAppName(DeviceUtil.getAppName());
            appMsg.setDeviceVersion(DeviceUtil.getSdkVersion());
            appMsg.setDeviceName(DeviceUtil.getDeviceModel());
            // The device id is the package name with getDeviceId2() appended, while appId is the
            // package name alone.
            appMsg.setDeviceId(AppConfig.getInstance().getPackageName() + DeviceUtil.getDeviceId2());
            appMsg.setAppId(AppConfig.getInstance().getPackageName());
        }

        // A null body is sent as the empty string; any other body, stamped or not, goes through
        // encodeRequest.
        String rtn = "";
        if (null != body) {
            rtn = SecureCodecHelper.encodeRequest(requestType, requestUrl, body);
        }
        return rtn;
    }

    @Override
    public Map<String, String> buildHeaders(Map<String, String> headers) {
        // The Content-Type default is added only when no map is given; a caller's map is returned
        // as is, even if it lacks Content-Type.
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
        EXNetError error = new EXNetError();
        error.setResponseContent(respondse);

        // An empty or null reply reports the HTTP status as its code; for example, a 502 with no
        // content gives code "502".
        if (TextUtils.isEmpty(respondse)) {
            error.setCode(String.valueOf(httpResponse.getStatusLine()
                    .getStatusCode()));
            error.setInfo("接口返回错误");
            handleError(error);
            return respondse;
        }

        // Both code and msg must be present before the code is judged, so a reply with a code but
        // no msg counts as a data error.
        HashMap<String, Object> hash = JsonUtils.parseJson(respondse, HashMap.class);
        if (!hash.containsKey("code") || !hash.containsKey("msg")) {
            error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR.getCode());
            error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc());
            handleError(error);
            return respondse;
        }

        // A non-success code is passed on with the server's own code and msg unchanged.
        if (!YTNetRetCodeEnum.isSuccess((String) hash.get("code"))) {
            error.setCode((String) hash.get("code"));
            error.setInfo((String) hash.get("msg"));
            handleError(error);
            return respondse;
        }

        // The data key is required only once the code is known to be a success.
        if (!hash.containsKey("data")) {
            error.setCode(YTNetRetCodeEnum.FAILED_DATA_ERROR.getCode());
            error.setInfo(YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc());
            handleError(error);
            return respondse;
        }

        // When verification fails, the server's code is reused, and the FAILED_DATA_ERROR
        // description replaces an empty msg.
        if (!SecureCodecHelper.verifySign(requestType, this.urlEnum.getUrl(),respondse, responseClass)) {
            error.setCode((String) hash.get("code"));
            error.setInfo(TextUtils.isEmpty((String) hash.get("msg"))
                    ? YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc()
                    : (String) hash.get("msg"));
            error.setResponseContent(respondse);
            handleError(error);
            return respondse;
        }

        String modelJson;

        Object model = null;
        try {
            // Decoding and JSON mapping share one try, so a throw from either is reported the same
            // way as a bad signature.
            modelJson = SecureCodecHelper.decodeResponse(requestType, this.urlEnum.getUrl(), respondse, responseClass);
            model = JsonUtils.parseJson(modelJson, responseClass);
        } catch (Exception e) {
            error.setCode((String) hash.get("code"));
            error.setInfo(TextUtils.isEmpty((String) hash.get("msg"))
                    ? YTNetRetCodeEnum.FAILED_DATA_ERROR.getDesc()
                    : (String) hash.get("msg"));
            error.setResponseContent(respondse);
            handleError(error);
            return respondse;
        }
        // Field decryption is best effort: if it throws, the model already parsed is still
        // delivered.
        try {
            SecureCodecHelper.decryptFields(requestType, this.urlEnum.getUrl(), model);
        } catch (Exception e) {
            // 字段解密失败时沿用已解析的模型
        }

        ThreadUtils.runOnMainThread(new NotifyPlainSuccessTask(this, model));
        // The raw reply text is returned on every path, on success and on error alike.
        return respondse;
    }

    @Override
    public void handleError(EXNetError error) {
        // This also carries the FAILED_NETWORK error that RequestDispatcher raises before any HTTP
        // call.
        ThreadUtils.runOnMainThread(new NotifyPlainErrorTask(this, error));
    }

}
