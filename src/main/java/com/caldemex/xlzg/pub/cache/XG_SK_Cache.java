/*
 * Stores the server public key and the client private key in a preferences store named after this
 * enum, each encrypted with the default key. Getters decrypt on every call. clear overwrites both
 * values rather than removing the entries.
 */
package com.caldemex.xlzg.pub.cache;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.xlzg.pub.base.XG_App;

import org.slf4j.Logger;

/**
 * <p>服务端公钥与客户端私钥的缓存</p>
 */
public enum  XG_SK_Cache {

    INSTANCE;


    public static final String KEY_serverPublicKey = "gdsagdgd%#@%A";
    public static final String KEY_clientPrivateKey = "gdsagsdg_)3";
    public static final String KEY_aesKey = "i235AHaha11!!";

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_SK_Cache.class.getSimpleName();

    public SpHelper preferencesUtil;

    XG_SK_Cache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), this.getClass().getSimpleName());
    }

    public void setServerPublicKey(String serverPublicKey) {
        preferencesUtil.putString(KEY_serverPublicKey, CryptoUtil.encryptWithDefaultKey(serverPublicKey));
    }

    public String getServerPublicKey() {
        String text = preferencesUtil.getString2(KEY_serverPublicKey, "");
        String value = "";
        try {
            // Any exception from decryption is swallowed, leaving the empty string, so callers get
            // "" instead of an error.
            value = CryptoUtil.decryptWithDefaultKey(text);
        } catch (Exception e) {

        }
        return value;
    }


    public void setClientPrivateKey(String clientPrivateKey) {
        preferencesUtil.putString(KEY_clientPrivateKey, CryptoUtil.encryptWithDefaultKey(clientPrivateKey));
    }

    public String getClientPrivateKey() {
        String text = preferencesUtil.getString2(KEY_clientPrivateKey, "");
        String value = "";
        try {
            // Same handling as the public key: a failed decryption returns "".
            value = CryptoUtil.decryptWithDefaultKey(text);
        } catch (Exception e) {

        }
        return value;
    }

    public void clear() {
        // Both keys are replaced with an encrypted empty string. XG_Mix_Cache.clearEncryptKeCache
        // reaches this method.
        this.setServerPublicKey("");
        this.setClientPrivateKey("");
    }
}
