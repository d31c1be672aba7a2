/*
 * Uploads one image from ConfigParam as a signed, encrypted multipart request and returns the
 * response string to the BaseRequestTask base class. The constructor fills the base fields
 * handler, messageWhat and configParam. sendRequest builds requestParams and a matching signData
 * map from the non-empty image, sdkId, upload time, stored token and image type. The signature
 * covers a copy of the joined string with literal backslash-n pairs removed.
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

public class ImageUploadTask extends BaseRequestTask{

    public ConfigParam config;

    public ImageUploadTask( ConfigParam param,Handler handler, int i) {
        this.handler=handler;
        // handler and messageWhat are kept for the base class; config and configParam both refer
        // to the same ConfigParam.
        this.messageWhat=i;
        this.config = param;
        this.configParam = param;
    }

    @Override
    public String sendRequest() {
        String uploadUrl=PhonePosHelper.imgUploadUrl;
        String imageDate=config.getImg();
        String sdkId=config.getSdkId();
        // The upload time is milliseconds written as text, so it is never empty, and upTime is
        // always sent and signed.
        String time =System.currentTimeMillis()+"";
        String inputId = PhonePosHelper.getStoredToken();
        String imat=config.getImgTp();



        // Integer division rounds down: an image string of 5,000 characters logs as 4kb.
        PhonePosHelper.logUploadChunked("Img kb:" + (imageDate.length()/1024) + "kb");

        Map<String, Object> requestParams = new HashMap<>(); // 加密传输
        if (!imageDate.isEmpty()) {
            requestParams.put("img", imageDate);
        }
        if (!sdkId.isEmpty()) {
            requestParams.put("sdkId", sdkId);
        }
        if (!time.isEmpty()) {
            requestParams.put("upTime", time);
        }
        if (!inputId.isEmpty()) {
            requestParams.put("token", inputId);
        }
        if (!imat.isEmpty()) {
            requestParams.put("imgTp", imat);
        }


        // 构造签名数据
        Map<String, String> signData = new HashMap<>();  // 签名 Map
        if (!imageDate.isEmpty()) {
            signData.put("img", imageDate);
        }
        if (!sdkId.isEmpty()) {
            signData.put("sdkId", sdkId);
        }
        if (!time.isEmpty()) {
            signData.put("upTime", time);
        }
        if (!inputId.isEmpty()) {
            signData.put("token", inputId);
        }


        if (!imat.isEmpty()) {
            signData.put("imgTp", imat);
        }

        String signStr = PhonePosHelper.buildSortedQuery(signData);



        PhonePosHelper.logUploadChunked("UploadImgTask 签名前原始数据长度:" + signStr.length());
        // The pattern matches the two characters backslash and n, not a newline, so a
        // four-character a\nb becomes ab. Only the signing string changes; requestParams keeps the
        // original image text.
        String deescapedSignStr= signStr.replaceAll("\\\\n", "");
        PhonePosHelper.logUploadChunked("UploadImgTask 去转义签名前原始数据长度:" + deescapedSignStr.length());

        byte[] hash =  KeyStoreManager.getInstance().digest(deescapedSignStr.getBytes(), "SHA-256");

        // Signs with the key named by sdkId even when sdkId is empty; a null signature is sent as
        // an empty field.
        byte[] signature = KeyStoreManager.getInstance().sign(hash, sdkId);
        String encodedSignature = signature != null ? Base64.encodeToString(signature, Base64.DEFAULT) : "";
        requestParams.put("signature", encodedSignature);

        // 发送 HTTP 请求
        List<android.graphics.Bitmap> files = new ArrayList<>();
        String result=  PhonePosHelper.uploadMultipart(uploadUrl, PhonePosHelper.encryptRequestParams(requestParams), "files", files);
        return result;
    }
}
