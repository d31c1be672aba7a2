/*
 * Sends the transaction location from ConfigParam, together with sdkId, the stored token and the
 * current time, as a signed, encrypted multipart request, and discards the response. It follows
 * the same hash, sign, then encrypt steps as the other upload tasks.
 */
package com.caldemex.sdk.phonepos.task;

import android.util.Base64;

import com.caldemex.sdk.phonepos.keys.KeyStoreManager;
import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.unionpay.scorelib.beans.ConfigParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LbsUploadTask implements Runnable{

    public ConfigParam config;

    public LbsUploadTask(ConfigParam param) {
        this.config = param;
    }

    @Override
    public void run(){
        String url= PhonePosHelper.lbsUploadUrl;

        String sdkId = config.getSdkId();
        String token = PhonePosHelper.getStoredToken();

        String lbs = config.getTxnLbs();
        String time= System.currentTimeMillis()+"";

        // 构造请求参数
        Map<String, Object> requestParams = new HashMap<>(); // 加密传输
        // sdkId, devLbs and upTime are added without any empty check, so they are sent and signed
        // even when empty; only token is optional.
        requestParams.put("sdkId", sdkId);
        if (!token.isEmpty()) {
            requestParams.put("token", token);
        }
        requestParams.put("devLbs", lbs);
        requestParams.put("upTime", time);

        // 构造签名数据
        Map<String, String> signData = new HashMap<>();  // 签名 Map
        signData.put("sdkId", sdkId);
        if (!token.isEmpty()) {
            signData.put("token", token);
        }
        // The keys match requestParams; the different put order has no effect on a HashMap.
        signData.put("upTime", time);
        signData.put("devLbs", lbs);

        String signStr = PhonePosHelper.buildSortedQuery(signData);


        PhonePosHelper.logUploadChunked( "签名前原始数据长度:" + signStr.length());


        byte[] hash =  KeyStoreManager.getInstance().digest(signStr.getBytes(), "SHA-256");

        byte[] signature = KeyStoreManager.getInstance().sign(hash, sdkId);
        String encodedSignature = signature != null ? Base64.encodeToString(signature, Base64.DEFAULT) : "";

        PhonePosHelper.logUploadChunked( "签名后数据 " + "signature:" + encodedSignature);
        requestParams.put("signature", encodedSignature);

        // 发送 HTTP 请求
        List<android.graphics.Bitmap> files = new ArrayList<>();
        // No empty check or early return guards this call, and the upload result is dropped
        // because run() returns void.
        PhonePosHelper.uploadMultipart(url, PhonePosHelper.encryptRequestParams(requestParams), "files", files);



    }
}
