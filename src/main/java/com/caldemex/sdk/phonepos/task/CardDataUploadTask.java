/*
 * Builds a signed, encrypted card-transaction upload from a ConfigParam and sends it as a
 * multipart request, discarding the response. Non-empty config values, the stored token and the
 * app package name go into two maps with the same keys: requestParams is sent and signData feeds
 * the signature. The signing string is hashed with SHA-256 and signed under the key named by
 * sdkId. The Base64 signature is then added only to requestParams, so it is not part of the signed
 * data.
 */
package com.caldemex.sdk.phonepos.task;

import android.util.Base64;

import com.caldemex.sdk.phonepos.keys.KeyStoreManager;
import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.unionpay.scorelib.ScoreLib;
import com.unionpay.scorelib.beans.ConfigParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDataUploadTask implements Runnable{

    public ConfigParam config;

    public CardDataUploadTask(ConfigParam param) {
        this.config = param;
    }

    @Override
    public void run() {
        String uploadUrl = PhonePosHelper.cardDataUploadUrl;
        String sdkId = config.getSdkId();
        String pkgName = ScoreLib.getInstance().getContext().getPackageName();
        // Every value read here must be non-null, because each one is tested with isEmpty() before
        // use; empty values are left out of both maps.
        String token = PhonePosHelper.getStoredToken();

        String ksnData =config.getKenInfo();
        String txnInsId= config.getAcqInsCode();
        String cOrgCode=config.getMerId();
        String cTermCode =config.getTermId();
        String cSerno =config.getOrderId();
        String cmdDtTm =config.getTxnTime();
        String txnAmt =config.getTxnAmt();
        String gpsData =config.getTxnLbs();



        // 构造请求参数
        Map<String, Object> requestParams = new HashMap<>(); // 加密传输

        if (!sdkId.isEmpty()) {
            requestParams.put("sdkId", sdkId);
        }
        if (!token.isEmpty()) {
            requestParams.put("token", token);
        }
        if (!pkgName.isEmpty()) {
            requestParams.put("pkgName", pkgName);
        }

        if (!ksnData.isEmpty()) {
            requestParams.put("kenInfo", ksnData);
        }
        if (!txnInsId.isEmpty()) {
            requestParams.put("acqInsCode", txnInsId);
        }
        if (!cOrgCode.isEmpty()) {
            requestParams.put("merId", cOrgCode);
        }
        if (!cTermCode.isEmpty()) {
            requestParams.put("termId", cTermCode);
        }
        if (!cSerno.isEmpty()) {
            requestParams.put("orderId", cSerno);
        }
        if (!cmdDtTm.isEmpty()) {
            requestParams.put("txnTime", cmdDtTm);
        }
        if (!txnAmt.isEmpty()) {
            requestParams.put("txnAmt", txnAmt);
        }
        if (!gpsData.isEmpty()) {
            requestParams.put("txnLbs", gpsData);
        }


        // 构造签名数据
        Map<String, String> signData = new HashMap<>();  // 签名 Map

        // Mirrors the requestParams block key for key, so every sent field except signature is
        // covered by the signature; a field added to one map must also be added to the other.
        if (!sdkId.isEmpty()) {
            signData.put("sdkId", sdkId);
        }
        if (!token.isEmpty()) {
            signData.put("token", token);
        }
        if (!pkgName.isEmpty()) {
            signData.put("pkgName", pkgName);
        }

        if (!ksnData.isEmpty()) {
            signData.put("kenInfo", ksnData);
        }
        if (!txnInsId.isEmpty()) {
            signData.put("acqInsCode", txnInsId);
        }
        if (!cOrgCode.isEmpty()) {
            signData.put("merId", cOrgCode);
        }
        if (!cTermCode.isEmpty()) {
            signData.put("termId", cTermCode);
        }
        if (!cSerno.isEmpty()) {
            signData.put("orderId", cSerno);
        }
        if (!cmdDtTm.isEmpty()) {
            signData.put("txnTime", cmdDtTm);
        }
        if (!txnAmt.isEmpty()) {
            signData.put("txnAmt", txnAmt);
        }
        if (!gpsData.isEmpty()) {
            signData.put("txnLbs", gpsData);
        }


        // Joins signData into one string through buildSortedQuery; if every value was empty the
        // result is empty, and the task returns before hashing.
        String SignPlainString =PhonePosHelper.buildSortedQuery(signData);

        PhonePosHelper.logUploadChunked("签名前原始数据长度:" + SignPlainString.length());
        if (SignPlainString.isEmpty()) {
            PhonePosHelper.logInChunks("-------卡数据上送签名数据为空---------");
            return;
        }

        // The hash, not the raw string, is what gets signed; getBytes() here uses the platform
        // default charset.
        byte[] hash = KeyStoreManager.getInstance().digest(SignPlainString.getBytes(), "SHA-256");

        // With no sdkId there is no key alias to sign with, so nothing is uploaded and only a log
        // line is written.
        if (!sdkId.isEmpty()) {

            byte[] signature = KeyStoreManager.getInstance().sign(hash, sdkId);
            // A null signature still leads to an upload, with an empty signature field.
            String encodedSignature = signature != null ? Base64.encodeToString(signature, Base64.DEFAULT) : "";
            PhonePosHelper.logUploadChunked("签名后数据 " + "signature:" + encodedSignature);
            requestParams.put("signature", encodedSignature);

            // An empty file list is passed, so the multipart body carries only the encrypted
            // parameters; the returned response is ignored because run() returns void.
            List<android.graphics.Bitmap> files = new ArrayList<>();
            PhonePosHelper.uploadMultipart(uploadUrl, PhonePosHelper.encryptRequestParams(requestParams), "files", files);


        } else {
            PhonePosHelper.logInChunks("sdkId为空");
        }
    }
}
