/*
 * Follows the same request shape as ScrBhvrCompTask, but sends the scrBhvr value to the deviceKey
 * target. sendRequest puts the stored token, scrBhvr, the SDK ID and the current time into a sent
 * map and a signed map, skipping empty values in both so the signed keys match the sent ones. It
 * signs the SHA-256 digest of the sorted query from the signed map and adds the signature in
 * Base64. It then posts the encrypted map as a multipart upload with no files.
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

public class ScrBhvrUploadTask extends BaseRequestTask {
    public ScrBhvrUploadTask(ConfigParam configParam, Handler handler, int messageWhat) {
        this.configParam = configParam;
        this.messageWhat = messageWhat;
        this.handler = handler;
    }

    @Override // com.caldemex.sdk.phonepos.task.BaseRequestTask
    public String sendRequest() {
        String deviceKey = PhonePosHelper.deviceKey;
        String scrBhvr = this.configParam.getScrBhvr();
        PhonePosHelper.logUploadChunked("scrBhvr长度:" + scrBhvr.length());
        String sdkId = this.configParam.getSdkId();
        String storedToken = PhonePosHelper.getStoredToken();
        String upTime = System.currentTimeMillis() + "";
        Map<String, Object> params = new HashMap<>();
        // An empty stored token is left out of both maps rather than sent as a blank value.
        if (!storedToken.isEmpty()) {
            params.put("token", storedToken);
        }
        if (!scrBhvr.isEmpty()) {
            params.put("scrBhvr", scrBhvr);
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
        if (!scrBhvr.isEmpty()) {
            signParams.put("scrBhvr", scrBhvr);
        }
        if (!sdkId.isEmpty()) {
            signParams.put("sdkId", sdkId);
        }
        if (!upTime.isEmpty()) {
            signParams.put("upTime", upTime);
        }
        String signData = PhonePosHelper.buildSortedQuery(signParams);
        PhonePosHelper.logUploadChunked("ScrBhvrUpload 签名前原始数据长度:" + signData.length());
        // Only the Base64 signature is added after this point, so it is not part of what was
        // signed.
        byte[] signature = KeyStoreManager.getInstance().sign(KeyStoreManager.getInstance().digest(signData.getBytes(), "SHA-256"), sdkId);
        params.put("signature", signature != null ? Base64.encodeToString(signature, 0) : "");
        return PhonePosHelper.uploadMultipart(deviceKey, PhonePosHelper.encryptRequestParams(params), "files", new ArrayList());
    }
}
