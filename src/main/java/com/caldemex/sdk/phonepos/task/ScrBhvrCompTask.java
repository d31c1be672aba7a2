/*
 * Uploads the scrBhvrPair value from ConfigParam together with the stored token, the SDK ID and
 * the current time. sendRequest fills a sent map and a signed map with the same non-empty entries.
 * It signs the SHA-256 digest of the sorted query built from the signed map and adds the Base64
 * signature to the sent map. It then posts that map, encrypted, as a multipart upload with no
 * files to the appKey target, and BaseRequestTask forwards the response.
 */
package com.caldemex.sdk.phonepos.task;

import android.os.Handler;
import android.util.Base64;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.keys.KeyStoreManager;
import com.unionpay.scorelib.beans.ConfigParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScrBhvrCompTask extends BaseRequestTask {
    public ScrBhvrCompTask(ConfigParam configParam, Handler handler, int messageWhat) {
        this.configParam = configParam;
        this.messageWhat = messageWhat;
        this.handler = handler;
    }

    @Override // com.caldemex.sdk.phonepos.task.BaseRequestTask
    public String sendRequest() {
        String appKey = PhonePosHelper.appKey;
        String scrBhvrPair = this.configParam.getScrBhvrPair();
        // Only the length is logged, not the value; getScrBhvrPair must not return null, or this
        // line throws.
        PhonePosHelper.logUploadChunked("scrBhvrPair长度:" + scrBhvrPair.length());
        String sdkId = this.configParam.getSdkId();
        String storedToken = PhonePosHelper.getStoredToken();
        String upTime = System.currentTimeMillis() + "";
        Map<String, Object> params = new HashMap<>();
        if (!storedToken.isEmpty()) {
            params.put("token", storedToken);
        }
        if (!scrBhvrPair.isEmpty()) {
            params.put("scrBhvrPair", scrBhvrPair);
        }
        if (!sdkId.isEmpty()) {
            params.put("sdkId", sdkId);
        }
        if (!upTime.isEmpty()) {
            params.put("upTime", upTime);
        }
        Map<String, String> signParams = new HashMap<>();
        if (!storedToken.isEmpty()) {
            signParams.put("token", storedToken);
        }
        if (!scrBhvrPair.isEmpty()) {
            signParams.put("scrBhvrPair", scrBhvrPair);
        }
        if (!sdkId.isEmpty()) {
            signParams.put("sdkId", sdkId);
        }
        if (!upTime.isEmpty()) {
            signParams.put("upTime", upTime);
        }
        String signData = PhonePosHelper.buildSortedQuery(signParams);
        PhonePosHelper.logUploadChunked("scrBhvrComp 签名前原始数据长度:" + signData.length());
        byte[] signature = KeyStoreManager.getInstance().sign(KeyStoreManager.getInstance().digest(signData.getBytes(), "SHA-256"), sdkId);
        // When signing returns null, an empty string takes the signature's place, so the request
        // is still sent.
        params.put("signature", signature != null ? Base64.encodeToString(signature, 0) : "");
        return PhonePosHelper.uploadMultipart(appKey, PhonePosHelper.encryptRequestParams(params), "files", new ArrayList());
    }
}
