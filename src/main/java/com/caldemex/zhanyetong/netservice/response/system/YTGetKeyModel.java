/*
 * Holds the key material returned by the key exchange as two strings. SecureCodecHelper's decode
 * parses the decrypted key response into this class and copies both keys into UserInfoCache, and
 * later signing, encryption and decryption read them from there.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 安全秘钥
 */
public class YTGetKeyModel extends YTBaseDataModel {

    public String clientPrivateKey;        //客户端私钥
    public String serverPublicKey;         //服务端公钥

    public String getClientPrivateKey() {
        return clientPrivateKey;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public void setClientPrivateKey(String clientPrivateKey) {
        this.clientPrivateKey = clientPrivateKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }
}
