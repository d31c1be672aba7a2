/*
 * Obtains a fresh token from the server and stores it in the app's private SharedPreferences. run
 * hashes the app's first signing certificate with SHA-256 into hex. It signs a sorted query of the
 * SDK ID, package name, that hash, the request time and the SDK version. It then posts these
 * fields, plus the public sign key and the signature, encrypted, as a multipart upload to the
 * sdkName target. BaseRequestTask calls it inline on a 203 reply before resending, and every
 * failure here is only printed.
 */
package com.caldemex.sdk.phonepos.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.caldemex.sdk.phonepos.keys.KeyStoreManager;
import com.unionpay.scorelib.ScoreLib;
import com.unionpay.scorelib.beans.ConfigParam;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetTokenTask implements Runnable {
    public ConfigParam configParam;

    public GetTokenTask(ConfigParam configParam) {
        this.configParam = configParam;
    }

    @Override
    public void run() {
        String sdkName = PhonePosHelper.sdkName;
        String sdkId = this.configParam.getSdkId();
        String packageName = ScoreLib.getInstance().getContext().getPackageName();
        String pkgSHA256 = "";
        Context context = ScoreLib.getInstance().getContext();
        PackageManager packageManager = context.getPackageManager();
        String contextPackageName = context.getPackageName();
        // If the package lookup fails, pkgSign stays an empty string and is still signed and sent.
        if (!contextPackageName.isEmpty()) {
            try {
                // GET_SIGNATURES returns the certificates the package was signed with; only the
                // first one is hashed.
                byte[] packageSignature = packageManager.getPackageInfo(contextPackageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                PhonePosHelper.toHexString(packageSignature);
                byte[] signatureDigest = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(packageSignature);
                    signatureDigest = messageDigest.digest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pkgSHA256 = PhonePosHelper.toHexString(signatureDigest);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        String reqTime = System.currentTimeMillis() + "";
        // pubSignKey is sent but left out of signParams, so the signature does not cover it.
        String pubSignKey = this.configParam.getPubSignKey();
        String sdkVer = this.configParam.getSdkVer();
        Map<String, String> signParams = new HashMap<>();
        signParams.put("sdkId", sdkId);
        signParams.put("pkgName", packageName);
        signParams.put("pkgSign", pkgSHA256);
        signParams.put("reqTime", reqTime);
        signParams.put("sdkVer", sdkVer);
        // The signed string is built from the same five values that also go into params below, so
        // the two must be kept in step.
        String signData = PhonePosHelper.buildSortedQuery(signParams);
        PhonePosHelper.logUploadChunked("签名前原始数据:" + signData);
        byte[] signature = KeyStoreManager.getInstance().sign(KeyStoreManager.getInstance().digest(signData.getBytes(), "SHA-256"), sdkId);
        String encodedSignature = signature != null ? Base64.encodeToString(signature, 0) : "";
        PhonePosHelper.logUploadChunked("签名后数据 signature:" + encodedSignature);
        Map<String, Object> params = new HashMap<>();
        params.put("pkgName", packageName);
        params.put("pkgSign", pkgSHA256);
        params.put("reqTime", reqTime);
        params.put("sdkId", sdkId);
        params.put("pubSignKey", pubSignKey);
        params.put("signature", encodedSignature);
        params.put("sdkVer", sdkVer);
        String response = PhonePosHelper.uploadMultipart(sdkName, PhonePosHelper.encryptRequestParams(params), "files", new ArrayList());
        try {
            // The reply must contain data.token; a reply without it throws, the error is only
            // printed, and nothing is stored.
            String token = new JSONObject(response).getJSONObject("data").getString("token");
            PhonePosHelper.logUploadChunked("GetTokenTask get token");
            if (token != null) {
                try {
                    // The token is written under key t in the score_lib_ file, and commit writes
                    // synchronously, so it is saved before run returns.
                    SharedPreferences.Editor edit = ScoreLib.getInstance().getContext().getSharedPreferences("score_lib_", Context.MODE_PRIVATE).edit();
                    edit.putString("t", token);
                    edit.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
