/*
 * Sends one POST request on a background thread and delivers its parsed result or an error to a
 * NetCallback on the main thread. sendRequest stores the endpoint, page, callback and response
 * type in fields, checks connectivity, may show the page's loading indicator, and then calls the
 * inherited executeRequest. The overridden hooks read those fields to build the full URL, default
 * headers, and a body that is plain JSON or encrypted depending on XG_Fixed_Config.isNetEncrypt.
 * Responses are checked for retCode and signature, and when encrypted they are also decrypted and
 * checked for responseCode; every failure goes through handleError with a prefixed code. Because
 * request state lives in fields, each request uses its own instance from create().
 */
package com.caldemex.xlzg.pub.net.httpclient;

import android.text.TextUtils;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.base.Loadable;
import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.network.common.EXNetErrorEnum;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.secure.util.SecurityUtils;
import com.caldemex.xlzg.pub.annotation.RuntimeTypeFlag;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Error_Constant;
import com.caldemex.xlzg.pub.common.XG_Error_Constant.HttpNetErrorEnum;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.net.XG_Url_Enum;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;
import com.caldemex.xlzg.pub.net.scure.NetSecurity;
import com.caldemex.xlzg.pub.utils.AppInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.slf4j.Logger;

public class HttpRequestTask extends AbstractHttpRequester {

    public final Logger logger2 = AppLogger.getLogger();
    public XG_Url_Enum apiUrl;
    public Creatable page;
    public NetCallback callback;
    public Class responseType;
    /**
     * Created per instance, so each task owns its own thread pool for its single request.
     */
    public ExecutorService executor;

    public HttpRequestTask() {
        executor = Executors.newCachedThreadPool();
    }

    public static HttpRequestTask create() {
        return new HttpRequestTask();
    }

    public <T> void sendRequest(XG_Url_Enum url, Creatable page, Object reqBody,Map<String, String> headers, Class<T> clazz,NetCallback callback){
        // A null endpoint ends the call silently: neither onSuccess nor onError is invoked.
        if (url  == null){
            return;
        }
        this.apiUrl = url;
        this.page = page;
        this.callback = callback;
        this.responseType = clazz;

        // Without connectivity the request is never submitted; the FAILED_NETWORK error reaches
        // the callback through handleError on the main thread.
        if(!AppInfo.isNetworkConnected(AppContextHolder.getInstance().getContext())){
            EXNetError error = new EXNetError();
            error.setCode(XG_Error_Constant.HttpNetErrorEnum.FAILED_NETWORK.getCode());
            error.setInfo(XG_Error_Constant.HttpNetErrorEnum.FAILED_NETWORK.getDesc());
            handleError(error);
            return;
        }
        // Loading is shown only for a live page that implements Loadable, only when its class has
        // no RuntimeTypeFlag or the flag's value is true, and only if it is not already showing.
        // The result handlers hide it again.
        if(page!= null && page.getIsCreate() && page.getIsCreate() && page instanceof Loadable){
            Loadable loadable = (Loadable) page;
            RuntimeTypeFlag runtimeTypeFlag = loadable.getClass().getAnnotation(RuntimeTypeFlag.class);
            if (runtimeTypeFlag == null || runtimeTypeFlag.value()) {
                if (!loadable.isShowLoading()) {
                    loadable.showLoading();
                }
            }
        }
        final Object reqBodyEx = reqBody;
        // executeRequest runs off the calling thread and receives method 0 and "POST" as given,
        // along with the endpoint description and its URL.
        executor.submit(()->{
            executeRequest(0, url.getDesc(), url.getUrl(),reqBodyEx ,"POST", headers, clazz);
        });

    }

    @Override
    public String buildUrl(String url) {
        logger2.info("请求[" + apiUrl.getDesc() + "]  处理请求URL前 [ url = " + url + " ] ");
        if(TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // Absolute http or https URLs pass through unchanged. Relative ones are appended to
            // the base URL configured for this endpoint's enum name, with one leading slash
            // dropped; for example, "/user/info" becomes base + "user/info".
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (url.startsWith("/")) {
                    String baseUrl = XG_Fixed_Config.INSTANCE.getServiceUrl(apiUrl.name());
                    String subUrl = url.substring(1);
                    url = baseUrl + subUrl;
                } else {
                    String baseUrl = XG_Fixed_Config.INSTANCE.getServiceUrl(apiUrl.name());
                    url = baseUrl + url;
                }
            }
        }catch (Exception e){
            // If looking up the base URL throws, the error is only logged and the unmodified
            // relative URL is returned.
            logger2.info(e.getMessage());
        }
        logger2.info("请求[" + apiUrl.getDesc() + "]  处理请求URL后 [ url = " + url + " ] ");
        return url;
    }

    @Override
    public Object buildBody(int method, String url, Object body) {
        // Encryption is decided on each call from the current config, so it can differ between
        // requests.
        if(XG_Fixed_Config.INSTANCE.isNetEncrypt() == true){
            return encryptRequestBody(method, url, body);
        } else {
            return plainRequestBody(method, url, body);
        }
    }

    @Override
    public Map<String, String> buildHeaders(Map<String, String> headers) {
        logger2.info("请求[" + apiUrl.getDesc() + "]  处理请求报文头 [ requestHeaders = " + (headers == null ? null : JsonUtils.toJson(headers)) + " ] ");
        // The JSON content type is supplied only when the caller passed no headers; a caller's map
        // is returned as is, without that header added.
        if (headers == null) {
            headers = new HashMap<>();
            headers.put("Content-Type", "application/json;charset=utf-8");
        }
        return headers;
    }

    @Override
    public boolean checkHeaders(Header[] headers) {
        logger2.info("请求[" + apiUrl.getDesc() + "]  处理响应报文头 [ responseHeaders = " + (headers == null ? null : JsonUtils.toJson(headers)) + " ] ");
        // Response headers are logged but never rejected.
        return true;
    }


    @Override
    public String parseResponse(int method, HttpResponse response, String responseString) {
        // responseType, set in sendRequest, is the class the response content is parsed into.
        if(XG_Fixed_Config.INSTANCE.isNetEncrypt() == true){
            return handleEncryptedResponse(responseType, method, response, responseString);
        } else {
            return handlePlainResponse(responseType, method, response, responseString);
        }
    }

    @Override
    public void handleError(EXNetError error) {
        ThreadUtils.runOnMainThread(() -> {
            // Results for a page that has been torn down are dropped, so the callback is not
            // called at all; with no page, the callback always runs.
            if(page!= null && !page.getIsCreate()){
                return;
            }
            if(page != null && page instanceof Loadable){
                Loadable loadable = (Loadable) page;
                loadable.hideLoading();
            }
            // Codes listed in EXNetErrorEnum get the prefix "003", so a listed code c is reported
            // as "003" + c.
            if (error !=null && EXNetErrorEnum.containCode(error.getCode())){
                error.setCode("003"+ error.getCode());
            }
            callback.onError(error);
        });
    }

    public final Object plainRequestBody(int method, String url, Object body) {
        logger2.info("请求[ name : {} ,url : {} ] , 不加密- 请求参数加密前：{} ", apiUrl.getDesc(), url,  ((body == null) ? "" : JsonUtils.toJson(body))+"]");
        // Common fields are filled right before serialisation, so the token and timestamp are
        // current for each send; the caller's request object is changed in place.
        fillCommonFields(body);
        String reqContent = JsonUtils.toJson(body);
        logger2.info("请求[ name : {} ,url : {} ] , 不加密- 请求参数加密后：{} ", apiUrl.getDesc(), url,  ((body != null) ? JsonUtils.toJson(reqContent) : "")+"]");
        return reqContent;
    }

    public final void fillCommonFields(Object body) {
        // Bodies that are not XG_Base_Req, including null, are sent without common fields.
        if (body instanceof XG_Base_Req) {
            XG_Base_Req baseReq = (XG_Base_Req) body;

            baseReq.setToken(XG_Login_Cache.INSTANCE.getToken());
            baseReq.setTimestamp(AppInfo.getTimestamp());

            // Existing AppMsg and RiskMsg objects are reused, but every field set below is
            // overwritten.
            if (baseReq.getAppMessage() == null) {
                baseReq.setAppMessage(new XG_Base_Req.AppMsg());
            }
            XG_Base_Req.AppMsg appMessage = baseReq.getAppMessage();
            appMessage.setAppVersion(AppInfo.getAppVersion());
            appMessage.setAppName(AppInfo.getAppName());
            appMessage.setDeviceVersion(AppInfo.getDeviceVersion());
            appMessage.setDeviceName(AppInfo.getDeviceName());
            // The device ID sent is the app ID, the device ID and a fixed suffix, joined by "&".
            appMessage.setDeviceId(XG_Fixed_Config.INSTANCE.getAppId() + "&" + AppInfo.getDeviceId() + "&DEVICE_ID_SALT_PLACEHOLDER");
            appMessage.setAppId(XG_Fixed_Config.INSTANCE.getAppId());

            if (baseReq.getAppRiskMsg() == null) {
                baseReq.setAppRiskMsg(new XG_Base_Req.RiskMsg());
            }
            XG_Base_Req.RiskMsg appRiskMsg = baseReq.getAppRiskMsg();
            appRiskMsg.setRoot(SecurityUtils.hasRootBinary());
            appRiskMsg.setDebug(SecurityUtils.isDebuggable());

            // Until the agreement is loaded, the Wi-Fi flag is false and Wi-Fi is not queried.
            // After that, the flag is true only when the security type's string form equals "1".
            if (!XG_Login_Cache.INSTANCE.isLoadAgreement()) {
                appRiskMsg.setWifi(false);
            } else {
                appRiskMsg.setWifi("1".equalsIgnoreCase(String.valueOf(SecurityUtils.getWifiSecurityType(XG_App.getInstance()))));
            }
            appRiskMsg.setSimulator(AppInfo.isSimulator());
            appRiskMsg.setSecondSignApp(XG_App.getInstance().isSecondIPA());
        }
    }

    public final <T> String handlePlainResponse(Class<T> cls, int method, HttpResponse httpResponse, String respondse) {
        logger2.info("请求[" + this.apiUrl.getDesc() + "]  解密前原始响应报文 " + " respondse = [" + respondse + " ] ");
        EXNetError error = new EXNetError();
        error.setResponseContent(respondse);

        // The raw body must be a JSON object containing retCode; otherwise a data-format error
        // prefixed with "004" is reported.
        HashMap responseMap = JsonUtils.parseJson(respondse, HashMap.class);
        if (respondse == null || responseMap == null || !responseMap.containsKey("retCode")) {
            error.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            error.setInfo(XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getDesc());
            handleError(error);
            return respondse;
        }

        String retCode = (String) responseMap.get("retCode");
        String retMsg = (String) responseMap.get("retMsg");
        String content = (String) responseMap.get("content");

        // A non-success retCode is reported with the prefix "001" and the server's retMsg; for
        // example, retCode "9001" gives code "0019001".
        if(!XG_Error_Constant.HttpNetErrorEnum.isSuccess(retCode)){
            error.setCode("001" + retCode);
            error.setInfo(retMsg);
            handleError(error);
            return respondse;
        }

        // The signature is checked on the whole raw response before content is parsed. On failure,
        // retMsg is used if present, otherwise the default SIGN_FAIL text.
        boolean verify = NetSecurity.verifyResponse(method, apiUrl.getUrl(), respondse, cls);
        if (!verify) {
            error.setCode("003" + XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getCode());
            error.setInfo(TextUtils.isEmpty(retMsg) ? XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getDesc() : retMsg);
            handleError(error);
            return respondse;
        }

        Object modelObject = null;
        try {
            // Only the content field is parsed into cls; the outer retCode and retMsg are not part
            // of the model.
            modelObject = JsonUtils.parseJson(content, cls);
        }catch (Exception e){
            logger2.error(" Exception : {} ", e.getMessage());
            error.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            error.setInfo(e.getMessage());
            handleError(error);
            return respondse;
        }

        final Object model = modelObject;
        // Success, like errors, is delivered on the main thread after hiding the loading
        // indicator, and only if the page is still live.
        ThreadUtils.runOnMainThread(() -> {
            if(page!= null && !page.getIsCreate()){
                return;
            }
            if(page != null && page instanceof Loadable){
                Loadable loadable = (Loadable) page;
                loadable.hideLoading();
            }
            callback.onSuccess(model);
        });
        // Every branch returns the raw response string, whatever was delivered to the callback.
        return respondse;
    }

    public final <T> String handleEncryptedResponse(Class<T> cls, int method, HttpResponse httpResponse, String respondse){
        logger2.info("请求[" + this.apiUrl.getDesc() + "]  解密前原始响应报文 " + " respondse = [" + respondse + " ] ");
        EXNetError error = new EXNetError();
        error.setResponseContent(respondse);

        HashMap responseMap = JsonUtils.parseJson(respondse, HashMap.class);
        if (respondse == null || responseMap == null || !responseMap.containsKey("retCode")) {
            error.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            error.setInfo(XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getDesc());
            handleError(error);
            return respondse;
        }

        String retCode = (String) responseMap.get("retCode");
        String retMsg = (String) responseMap.get("retMsg");
        String content = (String) responseMap.get("content");

        if(!XG_Error_Constant.HttpNetErrorEnum.isSuccess(retCode)){
            error.setCode("001" + retCode);
            error.setInfo(retMsg);
            handleError(error);
            return respondse;
        }

        boolean verify = NetSecurity.verifyResponse(method, apiUrl.getUrl(), respondse, cls);
        if (!verify) {
            error.setCode("003" + XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getCode());
            error.setInfo(TextUtils.isEmpty(retMsg) ? XG_Error_Constant.HttpNetErrorEnum.SIGN_FAIL.getDesc() : retMsg);
            handleError(error);
            return respondse;
        }

        Object modelObject = null;
        try {
            // Here the whole raw response is decrypted and the result is parsed into cls, unlike
            // the plain path, which parses only content.
            String deRespondse = NetSecurity.decryptResponse(method, apiUrl.getUrl(), respondse,cls);
            logger2.info("请求[" + this.apiUrl.getDesc() + "]  解密后响应报文 [ deRespondse = " + deRespondse + " ] ");
            modelObject = JsonUtils.parseJson(deRespondse, cls);
        }catch (Exception e){
            logger2.info("Exception : {}", e);
            error.setCode("004" + XG_Error_Constant.CommonErrorEnum.DATA_FORMAT_ERROR.getCode());
            error.setInfo(e.getMessage());
            handleError(error);
            return respondse;
        }
        try {
            // A failure in field-level decryption is only logged, and the model is still
            // delivered.
            NetSecurity.decryptFields(method, apiUrl.getUrl(), modelObject);
            logger2.info("请求[" + this.apiUrl.getDesc() + "]  解密（字段）完成 ");
        } catch (Exception e) {
            logger2.error("Exception : {} ", e.getMessage());
        }
        // Except for the secret key response, the decrypted model must also carry a success
        // responseCode. The model is round-tripped through JSON into a map to read responseCode
        // and responseMessage, and a failure is reported as "001" + responseCode.
        if (!cls.equals(XG_GetAppSecretKey_Model.class)) {
            HashMap model = JsonUtils.parseJson(JsonUtils.toJson(modelObject), HashMap.class);
            String code = (String) model.get("responseCode");
            String msg = (String) model.get("responseMessage");
            if(!XG_Error_Constant.HttpNetErrorEnum.isSuccess(code)){
                error.setCode("001" + code);
                error.setInfo(msg);
                handleError(error);
                return respondse;
            }
        }
        final Object model = modelObject;
        ThreadUtils.runOnMainThread(() -> {
            if(page!= null && !page.getIsCreate()){
                return;
            }
            if(page != null && page instanceof Loadable){
                Loadable loadable = (Loadable) page;
                loadable.hideLoading();
            }
            callback.onSuccess(model);
        });

        return respondse;
    }

    public final Object encryptRequestBody(int method, String url, Object body) {
        logger2.info("请求[ name : {} ,url : {} ] , 加密- 请求参数加密前：{} ", apiUrl.getDesc(), url,  ((body == null) ? "" : JsonUtils.toJson(body))+"]");
        fillCommonFields(body);
        // The filled body is handed to NetSecurity.encodeRequest, and the string it returns
        // becomes the request body.
        String reqContent = NetSecurity.encodeRequest(method , url, body);
        logger2.info("请求[ name : {} ,url : {} ] , 加密- 请求参数加密后：{} ", apiUrl.getDesc(), url,  ((body != null) ? JsonUtils.toJson(reqContent) : "")+"]");
        return reqContent;
    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }
}
