/*
 * Uploads device properties (model, brand, screen width and height, Android ID) together with the
 * SDK ID, the stored token and the current time. sendRequest fills two maps with the same
 * non-empty entries, one to send and one to sign. It turns the signed map into a sorted query,
 * hashes it with SHA-256 and signs the digest through KeyStoreManager. The signature is then added
 * to the sent map, which is encrypted and posted as a multipart upload, with no files, to the
 * channelKey target.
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

public class DevPropertyTask extends BaseRequestTask {
    public DevPropertyTask(ConfigParam configParam, Handler handler, int messageWhat) {
        this.configParam = configParam;
        this.messageWhat = messageWhat;
        this.handler = handler;
    }

    @Override // com.caldemex.sdk.phonepos.task.BaseRequestTask
    public String sendRequest() {
        String channelKey = PhonePosHelper.channelKey;
        String sdkId = this.configParam.getSdkId();
        String storedToken = PhonePosHelper.getStoredToken();
        String devModel = this.configParam.getDevModel();
        String devBrand = this.configParam.getDevBrand();
        String scrW = this.configParam.getScrW();
        String scrH = this.configParam.getScrH();
        String androidId = this.configParam.getAndroidId();
        String upTime = System.currentTimeMillis() + "";
        Map<String, Object> params = new HashMap<>();
        // Empty values are left out of both maps alike, so the sent key set matches the signed
        // one. Every getter must return non-null, because isEmpty is called on each value.
        if (!sdkId.isEmpty()) {
            params.put("sdkId", sdkId);
        }
        if (!storedToken.isEmpty()) {
            params.put("token", storedToken);
        }
        if (!devModel.isEmpty()) {
            params.put("devModel", devModel);
        }
        if (!devBrand.isEmpty()) {
            params.put("devBrand", devBrand);
        }
        if (!scrW.isEmpty()) {
            params.put("scrW", scrW);
        }
        if (!scrH.isEmpty()) {
            params.put("scrH", scrH);
        }
        if (!androidId.isEmpty()) {
            params.put("androidId", androidId);
        }
        // upTime is a millisecond timestamp string, so this check always passes.
        if (!upTime.isEmpty()) {
            params.put("upTime", upTime);
        }
        Map<String, String> signParams = new HashMap<>();
        if (!sdkId.isEmpty()) {
            signParams.put("sdkId", sdkId);
        }
        if (!storedToken.isEmpty()) {
            signParams.put("token", storedToken);
        }
        if (!devModel.isEmpty()) {
            signParams.put("devModel", devModel);
        }
        if (!devBrand.isEmpty()) {
            signParams.put("devBrand", devBrand);
        }
        if (!scrW.isEmpty()) {
            signParams.put("scrW", scrW);
        }
        if (!scrH.isEmpty()) {
            signParams.put("scrH", scrH);
        }
        if (!androidId.isEmpty()) {
            signParams.put("androidId", androidId);
        }
        if (!upTime.isEmpty()) {
            signParams.put("upTime", upTime);
        }
        String signData = PhonePosHelper.buildSortedQuery(signParams);
        PhonePosHelper.logUploadChunked("DevPropertyTask 签名前原始数据长度:" + signData.length());
        // The signature covers only signParams, because the signature entry is added to params
        // after this line.
        byte[] signature = KeyStoreManager.getInstance().sign(KeyStoreManager.getInstance().digest(signData.getBytes(), "SHA-256"), sdkId);
        // If signing yields null, the field is sent as an empty string; flag 0 is Base64.DEFAULT.
        params.put("signature", signature != null ? Base64.encodeToString(signature, 0) : "");
        return PhonePosHelper.uploadMultipart(channelKey, PhonePosHelper.encryptRequestParams(params), "files", new ArrayList());
    }
}
