/*
 * Stores three secret strings in a preferences file named after the class, encrypting each with
 * CryptoUtil's default key on write and decrypting it on read. The named key accessors at the end
 * only delegate to the matching A, B or C getter and setter. The single instance is created
 * eagerly when the class loads.
 */
package com.caldemex.zhanyetong.cache;

import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.zhanyetong.base.YTApplication;

public class UserInfoCache {

    /**
     * The preferences are opened from the application instance when this object is constructed, so
     * that instance must exist before the class loads.
     */
    public SpHelper preferences = new SpHelper(YTApplication.getInstance(), UserInfoCache.class.getSimpleName());
    public static UserInfoCache instance = new UserInfoCache();

    public static UserInfoCache getInstance() {
        return instance;
    }


    public String getStoredSecretA() {
        String storedSecret = "";
        try {
            // Any exception from reading or decrypting is swallowed here, leaving the result as
            // the empty string.
            String ret = preferences.getString2("", "");
            storedSecret = CryptoUtil.decryptWithDefaultKey(ret);
        } catch (Exception e) {
        }
        return storedSecret;
    }

    public String getStoredSecretB() {
        String storedSecret = "";
        try {
            String ret = preferences.getString2("", "");
            storedSecret = CryptoUtil.decryptWithDefaultKey(ret);
        } catch (Exception e) {
        }
        return storedSecret;
    }

    public String getStoredSecretC() {
        String storedSecret = "";
        try {
            String ret = preferences.getString2("", "");
            storedSecret = CryptoUtil.decryptWithDefaultKey(ret);
        } catch (Exception e) {
        }
        return storedSecret;
    }


    public void setStoredSecretA(String storedSecret) {
        // Encryption runs before the write and is not wrapped in try, so a failure here reaches
        // the caller, unlike in the getters.
        storedSecret = CryptoUtil.encryptWithDefaultKey(storedSecret);
        preferences.putString("", storedSecret);
    }


    public void setStoredSecretB(String storedSecret) {
        storedSecret = CryptoUtil.encryptWithDefaultKey(storedSecret);
        preferences.putString("", storedSecret);
    }


    public void setStoredSecretC(String storedSecret) {
        storedSecret = CryptoUtil.encryptWithDefaultKey(storedSecret);
        preferences.putString("", storedSecret);
    }

    /** A holds the local (session) key, B the client private key and C the server public key; the key request fills B and C. */
    public String getLocalKey() { return getStoredSecretA(); }

    public void setLocalKey(String key) { setStoredSecretA(key); }

    public String getClientPrivateKey() { return getStoredSecretB(); }

    public void setClientPrivateKey(String key) { setStoredSecretB(key); }

    public String getServerPublicKey() { return getStoredSecretC(); }

    public void setServerPublicKey(String key) { setStoredSecretC(key); }

}
