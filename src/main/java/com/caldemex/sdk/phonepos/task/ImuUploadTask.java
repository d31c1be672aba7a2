/*
 * Uploads an IMU payload string as a signed, encrypted multipart request and returns the response
 * string to BaseRequestTask. The caller supplies the payload and the base fields handler and
 * messageWhat. sendRequest puts sdkId, the stored token, the current time and the payload into
 * requestParams and, under the same keys, into signData. It then signs a SHA-256 hash of the
 * joined string under the sdkId key.
 */
package com.caldemex.sdk.phonepos.task;

import android.os.Handler;
import android.util.Base64;

import com.caldemex.sdk.phonepos.keys.KeyStoreManager;
import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.unionpay.scorelib.beans.ConfigParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImuUploadTask extends BaseRequestTask{

    /**
     * Defaults to empty; an empty payload is left out of both maps, but the request is still sent.
     */
    public String imus="";

    public ImuUploadTask(ConfigParam param, String imus, Handler handler, int i) {
        this.imus=imus;
        this.configParam = param;
        this.messageWhat=i;
        this.handler=handler;
    }

    @Override
    public String sendRequest() {
        String uploadUrl=PhonePosHelper.imuUploadUrl;
        String sdkId = configParam.getSdkId();
        String token = PhonePosHelper.getStoredToken();
        String uptime = System.currentTimeMillis()+"";


        // 构造请求参数
        Map<String, Object> requestParams = new HashMap<>(); // 加密传输
        if (!sdkId.isEmpty()) {
            requestParams.put("sdkId", sdkId);
        }
        if (!token.isEmpty()) {
            requestParams.put("token", token);
        }
        if (!uptime.isEmpty()) {
            requestParams.put("upTime", uptime);
        }


        // Logs the whole payload rather than only its length.
        PhonePosHelper.logUploadChunked("UploadImuTask imus:" + imus);
        if (!imus.isEmpty()) {
            requestParams.put("imu", imus);
        }


        // 构造签名数据
        Map<String, String> signData = new HashMap<>();  // 签名 Map
        if (!sdkId.isEmpty()) {
            signData.put("sdkId", sdkId);
        }
        if (!token.isEmpty()) {
            signData.put("token", token);
        }
        if (!uptime.isEmpty()) {
            signData.put("upTime", uptime);
        }
        if (!imus.isEmpty()) {
            signData.put("imu", imus);
        }

        // Unlike the image task, this string is hashed exactly as built, with no escape sequences
        // removed.
        String signStr = PhonePosHelper.buildSortedQuery(signData);

        PhonePosHelper.logUploadChunked("UploadImuTask 签名前原始数据长度:" + signStr.length());

        byte[] hash =  KeyStoreManager.getInstance().digest(signStr.getBytes(), "SHA-256");

        byte[] signature = KeyStoreManager.getInstance().sign(hash, sdkId);
        String encodedSignature = signature != null ? Base64.encodeToString(signature, Base64.DEFAULT) : "";
        // The signature is added after signing, so it never covers itself; a null result is sent
        // as an empty string.
        requestParams.put("signature", encodedSignature);

        // 发送 HTTP 请求
        List<android.graphics.Bitmap> files = new ArrayList<>();
        String result=  PhonePosHelper.uploadMultipart(uploadUrl, PhonePosHelper.encryptRequestParams(requestParams), "files", files);

        return result;
    }
}
