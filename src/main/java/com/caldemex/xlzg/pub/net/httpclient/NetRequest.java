/*
 * Sends app API requests and delivers their parsed results to a NetCallback on the main thread,
 * and also uploads files or a bitmap with HTTP PUT. request() stores the URL enum, page, callback,
 * response class and body in instance fields. It then either submits executeRequest to a thread
 * pool or, when encryption is on and keys are missing, hands the call to the key manager. The
 * overridden hooks (buildUrl, buildHeaders, buildBody, checkHeaders, parseResponse) and
 * handleError read those same fields, so one instance serves one request at a time. Most outcomes
 * end by hiding the loading view and calling onSuccess or onError on the main thread, but only
 * while the page is null or still created.
 */
package com.caldemex.xlzg.pub.net.httpclient;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.base.Loadable;
import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.network.common.EXNetErrorEnum;
import com.caldemex.common.network.common.NetConfig;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.secure.util.SecurityUtils;
import com.caldemex.xlzg.pub.annotation.RuntimeTypeFlag;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.cache.XG_SK_Cache;
import com.caldemex.xlzg.pub.common.XG_Error_Constant;
import com.caldemex.xlzg.pub.common.XG_Error_Constant.HttpNetErrorEnum;
import com.caldemex.xlzg.pub.common.XG_Error_Constant.ServerErrorEnum;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.NetErrorEvent;
import com.caldemex.xlzg.pub.envbus.event.ReadyEvent;
import com.caldemex.xlzg.pub.net.XG_SecretKey_Mng;
import com.caldemex.xlzg.pub.net.XG_Url_Enum;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_GetAppSecretKey_Req;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PreUpload_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.scure.NetSecurity;
import com.caldemex.xlzg.pub.utils.AppInfo;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.slf4j.Logger;

public class NetRequest extends AbstractHttpRequester {
    /**
     * Set by request() and read by every log line, by URL building and by signature checks, so it
     * must be set before any hook runs.
     */
    public XG_Url_Enum urlEnum;
    public Creatable pageView;
    public NetCallback callback;
    /**
     * Target type for parsing the response body; it also decides whether the inner responseCode
     * check runs in the encrypted path.
     */
    public Class responseClass;
    public Object requestBody;
    public final Logger logger3 = AppLogger.getLogger();

    /**
     * Each instance owns its own cached pool, and request() submits each request to it.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 发起网络请求
     *
     * @param urlEnum             地址枚举类
     * @param pageView            请求所在界面（判断界面是否销毁及是否显示加载框）
     * @param requestBody         若要特殊处理，请在使用前对requestBody进行处理
     * @param netResponseCallback 请求回调
     */
    public <T> void request(final XG_Url_Enum urlEnum, Creatable pageView, Object requestBody, Map<String, String> requestHeaders,
                            Class<T> responseClass, NetCallback netResponseCallback) {
        // A null enum returns at once without calling the callback or touching loading state.
        if (urlEnum == null) return;
        // Fields are stored before the network check because handleError reads pageView and
        // callback, even on the early failure path.
        this.urlEnum = urlEnum;
        this.pageView = pageView;
        this.callback = netResponseCallback;


        this.responseClass = responseClass;
        this.requestBody = requestBody;

        //判断网络状态
        if (!AppInfo.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            EXNetError exNetError = new EXNetError();
            exNetError.setCode(XG_Error_Constant.HttpNetErrorEnum.FAILED_NETWORK.getCode());
            exNetError.setInfo(XG_Error_Constant.HttpNetErrorEnum.FAILED_NETWORK.getDesc());
            handleError(exNetError);
            return;
        }

        // Because && binds tighter than ||, the request goes straight out in three cases:
        // encryption is off, the body is the key-fetch request itself, or both cached keys are
        // non-empty. Otherwise the key manager receives all arguments and handles the call.
        if (!XG_Fixed_Config.INSTANCE.isNetEncrypt() || requestBody instanceof XG_GetAppSecretKey_Req || !TextUtils.isEmpty(XG_SK_Cache.INSTANCE.getClientPrivateKey()) && !TextUtils.isEmpty(XG_SK_Cache.INSTANCE.getServerPublicKey())) {
            // The loader is shown only for a created page that implements Loadable. It is skipped
            // if RuntimeTypeFlag is present with value false, or if a loader is already showing.
            if (pageView != null && pageView.getIsCreate() && (pageView.getIsCreate() && pageView instanceof Loadable)) {
                RuntimeTypeFlag runtimeTypeFlag = pageView.getClass().getAnnotation(RuntimeTypeFlag.class);
                Loadable loadable = (Loadable) pageView;
                if ((runtimeTypeFlag == null || runtimeTypeFlag.value()) && !loadable.isShowLoading()) {
                    loadable.showLoading();
                }
            }
            // The request runs off the calling thread as a POST. It uses the enum's description as
            // the log name and the enum's URL, which buildUrl later resolves against the service
            // base.
            executor.submit(() -> {
                executeRequest(0, urlEnum.getDesc(), urlEnum.getUrl(), requestBody, "POST", requestHeaders, responseClass);
            });
        } else {
            XG_SecretKey_Mng.INSTANCE.keyRequest(urlEnum, pageView, requestBody, requestHeaders, responseClass, netResponseCallback);
        }

    }

    /**
     * Fills common parameters into data in place, then serializes it to a JSON string. That string
     * is the body returned to the base requester.
     */
    public final Object plainRequestBody(int type, String url, Object data) {
        // A trailing "]" is appended to the argument, so the logged text ends with an extra
        // bracket.
        logger3.info("请求[ name : {} ,url : {} ] , 不加密- 请求参数加密前：{} ", urlEnum.getDesc(), url, (data == null ? "" : JsonUtils.toJson(data)) + "]");
        fillCommonParams(data);
        String reqBody = JsonUtils.toJson(data);
        logger3.info("请求[ name : {} ,url : {} ] , 不加密- 请求参数加密后：{} ", urlEnum.getDesc(), url, (data != null ? JsonUtils.toJson(reqBody) : "") + "]");
        return reqBody;
    }


    /**
     * Encrypted counterpart of plainRequestBody. Common parameters are filled before
     * NetSecurity.encodeRequest, so the token and timestamp are inside the encrypted payload.
     */
    public final Object buildEncryptedBody(int type, String url, Object data) {
        logger3.info("请求[ name : {} ,url : {} ] , 加密- 请求参数加密前：{} ", urlEnum.getDesc(), url, (data == null ? "" : JsonUtils.toJson(data)) + "]");
        fillCommonParams(data);

        logger3.info("请求[ name : {} ,url : {} ] , 加密- 请求参数加密前(公参)：{} ", urlEnum.getDesc(), url, (data == null ? "" : JsonUtils.toJson(data)) + "]");
        String reqBody = NetSecurity.encodeRequest(type, url, data);
        logger3.info("请求[ name : {} ,url : {} ] , 加密- 请求参数加密后：{} ", urlEnum.getDesc(), url, (data != null ? JsonUtils.toJson(reqBody) : "") + "]");
        return reqBody;
    }

    /**
     * Only XG_Base_Req bodies are changed; any other object passes through untouched. The same
     * object is mutated, so reusing a request object overwrites the token and timestamp each time.
     */
    public final void fillCommonParams(Object data) {
        if (data instanceof XG_Base_Req) {
            XG_Base_Req req = (XG_Base_Req) data;
            req.setToken(XG_Login_Cache.INSTANCE.getToken());
            req.setTimestamp(AppInfo.getTimestamp());

            // A missing app message block is created so that callers never need to pre-populate
            // it.
            if (req.getAppMessage() == null) {
                req.setAppMessage(new XG_Base_Req.AppMsg());
            }
            XG_Base_Req.AppMsg appMsg = req.getAppMessage();
            appMsg.setAppVersion(AppInfo.getAppVersion());
            appMsg.setAppName(AppInfo.getAppName());
            appMsg.setDeviceVersion(AppInfo.getDeviceVersion());
            appMsg.setDeviceName(AppInfo.getDeviceName());
            // The device id field joins the app id, the device id and a fixed suffix with "&".
            appMsg.setDeviceId(XG_Fixed_Config.INSTANCE.getAppId() + "&" + AppInfo.getDeviceId() + "&" + "4369437034dfDFHah");
            appMsg.setAppId(XG_Fixed_Config.INSTANCE.getAppId());
            if (req.getAppRiskMsg() == null) {
                req.setAppRiskMsg(new XG_Base_Req.RiskMsg());
            }
            XG_Base_Req.RiskMsg riskMsg = req.getAppRiskMsg();
            // The root check runs outside the try block, so an exception here propagates to the
            // caller instead of being swallowed.
            riskMsg.setRoot(SecurityUtils.hasRootBinary());

            // If any check below throws, the remaining flags are left unset, but the flags already
            // set are kept and the request still proceeds.
            try {
                riskMsg.setDebug(SecurityUtils.isDebuggable());
                // The Wi-Fi flag stays false until the agreement has been loaded. After that it is
                // true only when the reported security type's string form equals "1", compared
                // case-insensitively.
                if (!XG_Login_Cache.INSTANCE.isLoadAgreement()) {
                    riskMsg.setWifi(false);
                } else {
                    riskMsg.setWifi("1".equalsIgnoreCase(String.valueOf(SecurityUtils.getWifiSecurityType(XG_App.getInstance()))));
                }
                riskMsg.setSimulator(AppInfo.isSimulator());
                riskMsg.setSecondSignApp(XG_App.getInstance().isSecondIPA());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the encrypted response in stages: the outer envelope (retCode), the signature,
     * decryption and parsing, field decryption, and then the inner responseCode. The input string
     * is always returned unchanged, and results travel only through callbacks or the key manager.
     * Error codes carry a prefix by stage: "001" for server codes, "003" for signature failure,
     * "004" for format errors.
     */
    public final <T> String parseEncryptedResponse(Class<T> responseClass, int type, HttpResponse response, String respondse) {
        logger3.info("请求[" + urlEnum.getDesc() + "]  解密前原始响应报文  respondse = [" + respondse + " ] ");
        EXNetError exNetError = new EXNetError();
        exNetError.setResponseContent(respondse);
        HashMap responseMap = JsonUtils.parseJson(respondse, HashMap.class);
        //读取报文
        if (respondse == null || responseMap == null || !responseMap.containsKey("retCode")) {
            exNetError.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            exNetError.setInfo(XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getDesc());
            handleError(exNetError);
            return respondse;
        }

        String retCode = (String) responseMap.get("retCode");
        String retMsg = (String) responseMap.get("retMsg");
        String content = (String) responseMap.get("content");
        String requestTraceId = (String) responseMap.get("requestTraceId");


        //判断响应码
        if (!XG_Error_Constant.HttpNetErrorEnum.isSuccess(retCode)) {
            // For C9995 on an ordinary request, the key manager re-runs the call with null headers
            // and no error reaches the callback. For the key-fetch request itself, control falls
            // through to the generic "001" error.
            if (XG_Error_Constant.ServerErrorEnum.C9995.getCode().equalsIgnoreCase(retCode)) {
                if (!(requestBody instanceof XG_GetAppSecretKey_Req)) {
                    XG_SecretKey_Mng.INSTANCE.keyErrorRequest(urlEnum, pageView, requestBody, null, responseClass, callback);
                    return respondse;
                }
            }
            // For example, retCode "1234" becomes error code "0011234", which handleError compares
            // against the prefixed RELOGIN and FORCE_UPDATE codes.
            exNetError.setCode("001" + retCode);
            exNetError.setInfo(retMsg);
            exNetError.setRequestTraceId(requestTraceId);
            handleError(exNetError);
            return respondse;
        }

        //校验签名
        if (!NetSecurity.verifyResponse(type, urlEnum.getUrl(), respondse, responseClass)) {
            exNetError.setCode("003" + XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getCode());
            exNetError.setInfo(TextUtils.isEmpty(retMsg) ? XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getDesc() : retMsg);
            if (!(requestBody instanceof XG_GetAppSecretKey_Req)) {
                XG_SecretKey_Mng.INSTANCE.keyErrorRequest(urlEnum, pageView, requestBody, null, responseClass, callback);
            } else {
                handleError(exNetError);
            }
            return respondse;
        }
        Object resBody;
        try {
            //解密
            String deRespondse = NetSecurity.decryptResponse(type, urlEnum.getUrl(), respondse, responseClass);
            //过长的报文分段打印
            if (deRespondse.length() > 4 * 1024) {
                for (int i = 0; i < deRespondse.length(); ) {
                    if (i + 4 * 1024 < deRespondse.length()) {
                        logger3.info("请求[" + urlEnum.getDesc() + "]  解密后响应报文 [ deRespondse = " + deRespondse.substring(i, i + 4 * 1024) + " ] ");
                    } else {
                        logger3.info("请求[" + urlEnum.getDesc() + "]  解密后响应报文 [ deRespondse = " + deRespondse.substring(i) + " ] ");

                    }
                    i = (i + 4 * 1024);
                }
            } else {
                logger3.info("请求[" + urlEnum.getDesc() + "]  解密后响应报文 [ deRespondse = " + deRespondse + " ] ");
            }

            // Decryption and parse failures share one handler. Like a bad signature, they send
            // ordinary requests back to the key manager and report an error only for the key-fetch
            // request.
            resBody = JsonUtils.parseJson(deRespondse, responseClass);
        } catch (Exception e) {
            logger3.info("Exception : {}", e);
            exNetError.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            exNetError.setInfo(e.getMessage());
            if (!(requestBody instanceof XG_GetAppSecretKey_Req)) {
                XG_SecretKey_Mng.INSTANCE.keyErrorRequest(urlEnum, pageView, requestBody, null, responseClass, callback);
            } else {
                handleError(exNetError);
            }
            return respondse;
        }


        // A field-decryption failure is only logged, so the callback still receives the parsed
        // body with those fields as they were.
        try {
            //解密字段
            NetSecurity.decryptFields(type, urlEnum.getUrl(), resBody);
            logger3.info("请求[" + urlEnum.getDesc() + "]  解密（字段）完成 ");
        } catch (Exception e) {
            logger3.error("Exception : {} ", e.getMessage());
        }


        // The key-fetch model is exempt because its success is judged by retCode alone. For every
        // other type, the body is serialized to JSON and read back as a map to get responseCode,
        // responseMessage and requestTraceId.
        if (!responseClass.equals(XG_GetAppSecretKey_Model.class)) {
            HashMap xG_Base_response = JsonUtils.parseJson(JsonUtils.toJson(resBody), HashMap.class);
            String code = (String) xG_Base_response.get("responseCode");
            String msg = (String) xG_Base_response.get("responseMessage");
            String requestTraceId1 = (String) xG_Base_response.get("requestTraceId");


            //判断code值
            if (!XG_Error_Constant.HttpNetErrorEnum.isSuccess(code)) {

                exNetError.setCode("001" + code);
                exNetError.setInfo(msg);
                exNetError.setRequestTraceId(requestTraceId1);
                handleError(exNetError);
                return respondse;
            }
        }

        // Success is posted to the main thread and dropped if the page is no longer created.
        // Loadable pages hide their loader first.
        ThreadUtils.runOnMainThread(() -> {
            if (pageView == null || pageView.getIsCreate()) {
                if (pageView instanceof Loadable) {
                    ((Loadable) pageView).hideLoading();
                }
                callback.onSuccess(resBody);
            }
        });
        return respondse;
    }


    /**
     * Absolute http or https URLs are returned as is. A relative URL is prefixed with the service
     * URL looked up by the enum's name, and a single leading slash is dropped first, so "/a/b" and
     * "a/b" give the same result. Null or empty input gives "". Any exception, including one from
     * an unset urlEnum, is logged and the input is returned unchanged.
     */
    public final String buildUrl2(final String url) {
        if (TextUtils.isEmpty(url)) return "";
        String desURl = url;
        try {
            if (!desURl.startsWith("http://") && !desURl.startsWith("https://")) {
                if (desURl.startsWith("/")) {
                    desURl = XG_Fixed_Config.INSTANCE.getServiceUrl(urlEnum.name()) + desURl.substring(1);
                } else {
                    desURl = XG_Fixed_Config.INSTANCE.getServiceUrl(urlEnum.name()) + desURl;
                }
            }
        } catch (Exception e) {
            logger3.info(e.getMessage());
        }
        return desURl;
    }

    /**
     * Supplies no custom socket factory to the base requester.
     */
    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    /**
     * Logs the URL before and after resolution; the actual work is done in buildUrl2.
     */
    @Override
    public String buildUrl(final String url) {
        logger3.info("请求[" + urlEnum.getDesc() + "]  处理请求URL前 [ url = " + url + " ] ");
        String desURl = buildUrl2(url);
        logger3.info("请求[" + urlEnum.getDesc() + "]  处理请求URL后 [ url = " + desURl + " ] ");
        return desURl;
    }

    /**
     * Reads the same encryption flag as parseResponse, so the request body and the response
     * handling always use the same mode for a given config state.
     */
    @Override
    public Object buildBody(int requestMethod, String url, Object data) {
        if (XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
            return buildEncryptedBody(requestMethod, url, data);
        } else {
            return plainRequestBody(requestMethod, url, data);
        }

    }

    /**
     * The JSON Content-Type default is added only when the caller passes null. A non-null map is
     * returned as given, with no Content-Type added.
     */
    @Override
    public Map<String, String> buildHeaders(Map<String, String> requestHeaders) {
        logger3.info("请求[" + urlEnum.getDesc() + "]  处理请求报文头 [ requestHeaders = " + (requestHeaders == null ? null : JsonUtils.toJson(requestHeaders)) + " ] ");
        if (requestHeaders == null) {
            requestHeaders = new HashMap<>();
            requestHeaders.put("Content-Type", "application/json;charset=utf-8");
        }
        return requestHeaders;
    }

    /**
     * Only logs the headers; the constant true means response headers never cause a rejection.
     */
    @Override
    public boolean checkHeaders(Header[] responseHeaders) {
        logger3.info("请求[" + urlEnum.getDesc() + "]  处理响应报文头 [ responseHeaders = " + (responseHeaders == null ? null : JsonUtils.toJson(responseHeaders)) + " ] ");
        return true;
    }

    /**
     * 解析响应报文，原样返回responseStr
     *
     * @param requestMethod 请求方式
     * @param response      响应报文
     * @param responseStr   响应报文字符串
     */
    @Override
    public String parseResponse(int requestMethod, HttpResponse response, String responseStr) {
        // The outcome is delivered through callbacks inside the chosen parser, and the raw string
        // is returned to the base requester either way.
        if (XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
            parseEncryptedResponse(responseClass, requestMethod, response, responseStr);
        } else {
            // The first argument is a Class, so this call resolves to the four-argument plain
            // parser and not back to this method.
            parseResponse(responseClass, requestMethod, response, responseStr);
        }
        return responseStr;
    }


    /**
     * <li><code>RELOGIN</code> 发送重新登陆事件</li>
     * <li><code>FORCE_UPDATE</code> 发送强制升级事件</li>
     * <li>其余状态码，交由注册回调处理</li>
     *
     * @param error error
     */
    @Override
    public void handleError(EXNetError error) {
        // All error delivery runs on the main thread and is dropped when the page is no longer
        // created. Loadable pages hide their loader before any event or callback.
        ThreadUtils.runOnMainThread(() -> {
            if (pageView == null || pageView.getIsCreate()) {
                if (pageView instanceof Loadable) {
                    ((Loadable) pageView).hideLoading();
                }

                // RELOGIN and FORCE_UPDATE are matched only with the "001" server prefix. These
                // two cases post a debounced bus event, and the callback is not called.
                if (error != null && ("001" + XG_Error_Constant.ServerErrorEnum.RELOGIN.getCode()).equalsIgnoreCase(error.getCode())) {
                    // 重新登陆
                    DebouncedEventBus.getInstance().postEvent(new NetErrorEvent(error));
                } else if (error != null && ("001" + XG_Error_Constant.ServerErrorEnum.FORCE_UPDATE.getCode()).equalsIgnoreCase(error.getCode())) {
                    // 强制更新
                    DebouncedEventBus.getInstance().postEvent(new ReadyEvent());
                } else {
                    // Codes known to EXNetErrorEnum get a "003" prefix before delivery, so they
                    // fall into the same prefix scheme as signature errors. A null error is passed
                    // to onError as is.
                    if (error != null && EXNetErrorEnum.containCode(error.getCode())) {
                        error.setCode("003" + error.getCode());
                    }
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Plain-mode parser. It checks responseCode at the top level where the encrypted path checks
     * retCode, and it parses the raw string directly without decryption or field decryption.
     */
    public final <T> String parseResponse(Class<T> responseClass, int requestMethod, HttpResponse response, String responseStr) {
        logger3.info("请求[" + urlEnum.getDesc() + "]  解密前原始响应报文  respondse = [" + responseStr + " ] ");

        EXNetError exNetError = new EXNetError();
        exNetError.setResponseContent(responseStr);
        HashMap xG_Base_response = JsonUtils.parseJson(responseStr, HashMap.class);
        // Any missing piece (a null string, unparsable JSON or an absent responseCode) is treated
        // as a "004" format error.
        if (responseStr == null || xG_Base_response == null || !xG_Base_response.containsKey("responseCode")) {
            exNetError.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            exNetError.setInfo(XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getDesc());
            handleError(exNetError);
            return responseStr;
        }
        String code = (String) xG_Base_response.get("responseCode");
        String msg = (String) xG_Base_response.get("responseMessage");

        // Non-success codes get the "001" prefix, so RELOGIN and FORCE_UPDATE trigger their bus
        // events here too. No trace id is copied in this path.
        if (!XG_Error_Constant.HttpNetErrorEnum.isSuccess(code)) {

            exNetError.setCode("001" + code);
            exNetError.setInfo(msg);
            handleError(exNetError);
            return responseStr;
        }

        // The signature is still verified in plain mode. A failure is always reported directly,
        // with no key-manager retry.
        if (!NetSecurity.verifyResponse(requestMethod, urlEnum.getUrl(), responseStr, responseClass)) {
            exNetError.setCode("003" + XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getCode());
            exNetError.setInfo(TextUtils.isEmpty(msg) ? XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getDesc() : msg);
            handleError(exNetError);
            return responseStr;
        }

        Object resBody;
        try {
            // A parse failure reports the exception message as the error text with a "004" format
            // code.
            resBody = JsonUtils.parseJson(responseStr, responseClass);
        } catch (Exception e) {
            logger3.error(" Exception : {} ", e.getMessage());
            exNetError.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            exNetError.setInfo(e.getMessage());
            handleError(exNetError);
            return responseStr;

        }

        // Same main-thread success delivery as the encrypted path, guarded by the page state.
        ThreadUtils.runOnMainThread(() -> {
            if (pageView == null || pageView.getIsCreate()) {
                if (pageView instanceof Loadable) {
                    ((Loadable) pageView).hideLoading();
                }
                callback.onSuccess(resBody);
            }
        });
        return responseStr;
    }


    /**
     * PUTs the bytes of every file in the map, one after another in iteration order, into one
     * request body with no separators. The URL is resolved through buildUrl2, so it reads urlEnum.
     * The reported file id is the pre-upload file name, not anything read from the response.
     */
    public <T> void uploadFiles(final XG_P_PreUpload_Model.Data preUpload_model, Creatable pageView, Map<String, String> requestHeaders, Map<String, File> files, Class<T> personalInfoClass, NetCallback callback) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String urlStr = buildUrl2(preUpload_model.getPutUrl());
                HttpURLConnection conn = null;
                DataOutputStream dos = null;
                DataInputStream dis = null;
                try {
                    URL url = new URL(urlStr);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoOutput(true);// 允许输出
                    conn.setDoInput(true);
                    conn.setUseCaches(false); // 不允许使用缓存
                    conn.setRequestMethod("PUT");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type", preUpload_model.getContentType());
                    conn.setRequestProperty("x-oss-meta-token", preUpload_model.getXOssMetaToken());
                    // The configured timeouts are treated as seconds; for example, a value of 15
                    // becomes 15000 ms.
                    conn.setConnectTimeout(NetConfig.getInstance().getConnectTimeout() * 1000);
                    conn.setReadTimeout(NetConfig.getInstance().getReadTimeout() * 1000);
                    // Getting the output stream opens the connection, so every header must be set
                    // before this line.
                    dos = new DataOutputStream(conn.getOutputStream());
                    for (String key : files.keySet()) {
                        File file = files.get(key);
                        // A null entry aborts the upload after any earlier files were already
                        // written. The return still passes through finally, which closes the
                        // streams and disconnects.
                        if (file == null) {

                            EXNetError netWorkError = new EXNetError();
                            netWorkError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
                            netWorkError.setInfo("文件不能为空");
                            deliverError(callback, pageView, netWorkError);
                            return;
                        }
                        dis = new DataInputStream(new FileInputStream(file));
                        int bytes = 0;
                        byte[] bufferOut = new byte[1024];
                        while ((bytes = dis.read(bufferOut)) != -1) {
                            dos.write(bufferOut, 0, bytes);
                        }
                        dis.close();
                    }
                    dos.flush();
                    dos.close();
                    final int code = conn.getResponseCode();
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, becomes a NOT_OK error whose text includes the status.
                    if (code == 200) {

                        logger3.error("upload: " + code + " " + conn.getResponseMessage());
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (pageView == null || pageView.getIsCreate()) {
                                    if (pageView instanceof Loadable) {
                                        ((Loadable) pageView).hideLoading();
                                    }
                                    XG_UpLoadFile_Model UpLoadFile_Model = new XG_UpLoadFile_Model();
                                    XG_UpLoadFile_Model.Data data = new XG_UpLoadFile_Model.Data();
                                    data.setFileId(preUpload_model.getFileName());
                                    UpLoadFile_Model.setData(data);
                                    callback.onSuccess(UpLoadFile_Model);
                                }
                            }
                        });
                    } else {
                        EXNetError netWorkError = new EXNetError();
                        netWorkError.setCode(EXNetErrorEnum.NOT_OK.getCode());
                        netWorkError.setInfo(EXNetErrorEnum.NOT_OK.getCode() + " code " + String.valueOf(code));
                        deliverError(callback, pageView, netWorkError);

                    }
                } catch (IOException e) {

                    EXNetError netWorkError = new EXNetError();
                    netWorkError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
                    netWorkError.setInfo(e.getMessage());
                    deliverError(callback, pageView, netWorkError);
                } finally {
                    try {
                        if (dos != null) {
                            dos.close();
                        }
                        if (dis != null) {
                            dis.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        logger3.error(" e.getMessage(): {}", e, e.getMessage());
                        EXNetError netWorkError = new EXNetError();
                        netWorkError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
                        netWorkError.setInfo(e.getMessage());
                        deliverError(callback, pageView, netWorkError);

                    }
                }
            }
        });
    }

    /**
     * Unlike uploadFiles, the put URL is used without buildUrl2, so it must already be absolute.
     * The bitmap is encoded as PNG, which is lossless, so the quality value 100 has no effect. The
     * reported file id is the pre-upload file name.
     */
    public <T> void uploadBitmap(final XG_P_PreUpload_Model.Data preUpload_model, final Creatable pageView, final Bitmap image, final Class<T> data, final NetCallback callback) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                URL realUrl = null;
                HttpURLConnection conn = null;
                ByteArrayInputStream input = null;
                OutputStream output = null;
                try {
                    realUrl = new URL(preUpload_model.getPutUrl());
                    conn = (HttpURLConnection) realUrl.openConnection();
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false); // 不允许使用缓存
                    conn.setRequestMethod("PUT");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    //设置文件类型：
                    conn.setRequestProperty("Content-Type", preUpload_model.getContentType());
                    conn.setRequestProperty("x-oss-meta-token", preUpload_model.getXOssMetaToken());
                    conn.setConnectTimeout(NetConfig.getInstance().getConnectTimeout() * 1000);
                    conn.setReadTimeout(NetConfig.getInstance().getReadTimeout() * 1000);
                    // The connection is opened before the null check on image, so a null bitmap
                    // still connects and is then reported as an empty-file error without writing a
                    // body.
                    conn.connect();
                    output = conn.getOutputStream();
                    if (image != null) {
                        //把bitmap转换成输入流
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        input = new ByteArrayInputStream(baos.toByteArray());
                        byte[] bufferOut = new byte[1024];
                        int bytes = 0;
                        // The whole PNG is held in memory and then copied to the connection in
                        // 1024-byte chunks.
                        while ((bytes = input.read(bufferOut)) > 0) {
                            output.write(bufferOut, 0, bytes);
                        }
                        input.close();
                        output.flush();
                        output.close();
                        final int code = conn.getResponseCode();
                        logger3.error(code + " " + conn.getResponseMessage());
                        //如果上传成功：
                        if (code == 200) {
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (pageView == null || pageView.getIsCreate()) {
                                        if (pageView instanceof Loadable) {
                                            ((Loadable) pageView).hideLoading();
                                        }
                                        XG_UpLoadFile_Model UpLoadFile_Model = new XG_UpLoadFile_Model();
                                        XG_UpLoadFile_Model.Data data = new XG_UpLoadFile_Model.Data();
                                        data.setFileId(preUpload_model.getFileName());
                                        UpLoadFile_Model.setData(data);
                                        callback.onSuccess(UpLoadFile_Model);
                                    }
                                }
                            });
                        } else {
                            final EXNetError netWorkError = new EXNetError();
                            netWorkError.setCode(EXNetErrorEnum.NOT_OK.getCode());
                            netWorkError.setInfo(EXNetErrorEnum.NOT_OK.getCode() + " code " + String.valueOf(code));
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (pageView == null || pageView.getIsCreate()) {
                                        if (pageView instanceof Loadable) {
                                            ((Loadable) pageView).hideLoading();
                                        }
                                        callback.onError(netWorkError);
                                    }
                                }
                            });
                        }
                    } else {
                        final EXNetError netWorkError = new EXNetError();
                        netWorkError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
                        netWorkError.setInfo("文件不能为空");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (pageView == null || pageView.getIsCreate()) {
                                    if (pageView instanceof Loadable) {
                                        ((Loadable) pageView).hideLoading();
                                    }
                                    callback.onError(netWorkError);
                                }
                            }
                        });
                    }
                } catch (final IOException e) {
                    // The upload failure message is sent to the analytics reporter before the
                    // callback gets an EXCEPTION error on the main thread.
                    XG_UmUtil.UmengEventReporter.reportUploadImage(XG_App.getInstance().getApplicationContext(), e.getMessage());
                    final EXNetError netWorkError = new EXNetError();
                    netWorkError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
                    netWorkError.setInfo(e.getMessage());
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pageView == null || pageView.getIsCreate()) {
                                if (pageView instanceof Loadable) {
                                    ((Loadable) pageView).hideLoading();
                                }
                                callback.onError(netWorkError);
                            }
                        }
                    });
                } finally {
                    //关闭所有输入输出流：
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        logger3.error(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The page is checked before posting and again on the main thread, because the page may be
     * destroyed between the two points. A Loadable page hides its loader before onError.
     */
    public final void deliverError(final NetCallback callback, final Creatable pageView, final EXNetError netWorkError) {
        if (pageView == null || pageView.getIsCreate()) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (pageView == null || pageView.getIsCreate()) {
                        if (pageView instanceof Loadable) {
                            ((Loadable) pageView).hideLoading();
                        }
                        callback.onError(netWorkError);
                    }
                }
            });
        }
    }
}
