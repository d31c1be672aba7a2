/*
 * Keeps quick-login state in a preferences store named after this enum: a random number, a
 * password length, and one flag each for gesture, fingerprint and face login. The random number is
 * encrypted twice with the default key, the password length once, and each flag with a key derived
 * from the flag's own preference key. canQuickLogin, isFinger and isPwd all depend on the random
 * number, so it must be set before quick login can count as enabled.
 */
package com.caldemex.xlzg.pub.cache;

import android.text.TextUtils;

import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.zhanyetong.config.AppConfig;

/**
 * <p>登录状态及安全设置</p>
 */
public enum XG_LoginQuick_Cache {

    INSTANCE;

    public static final String KEY_randomNum = "raksfa8y";
    public static final String KEY_isGesture = "Ge32ere4";
    public static final String KEY_isFinger = "Fisffa142";
    public static final String KEY_isFace = "Fac224ade";
    public static final String KEY_pwdLength = "pwdwqrqwreq";


    public SpHelper preferencesUtil;

    XG_LoginQuick_Cache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), this.getClass().getSimpleName());
        init();
    }

    private void init() {
    }

    /**
     * 是否能快捷登录
     */
    public boolean canQuickLogin() {
        // Quick login is possible only when the twice-decrypted random number is non-empty.
        return !TextUtils.isEmpty(getRandomNum());
    }

    public void clearQuickLogin() {
        setPwdLength(0);
        setRandomNum("");
    }

    public boolean isGesture() {
        String text = preferencesUtil.getString2(KEY_isGesture, "");
        String value = CryptoUtil.decryptWithKey(text, getAESKey(KEY_isGesture));
        // A flag is on only when its decrypted text equals its own preference key, ignoring case;
        // clearing writes an empty string instead.
        return value.equalsIgnoreCase(KEY_isGesture);
    }

    public void setGesture(boolean flag) {
        if (flag) {
            preferencesUtil.putString(KEY_isGesture, CryptoUtil.encryptWithKey(KEY_isGesture, getAESKey(KEY_isGesture)));
        } else {
            preferencesUtil.putString(KEY_isGesture, "");
        }
    }

    public boolean isFinger() {
        String text = preferencesUtil.getString2(KEY_isFinger, "");
        // Fingerprint also requires a stored random number, unlike gesture and face.
        return !TextUtils.isEmpty(getRandomNum()) && CryptoUtil.decryptWithKey(text, getAESKey(KEY_isFinger)).equalsIgnoreCase(KEY_isFinger);
    }

    public void setFinger(boolean flag) {
        if (flag) {
            preferencesUtil.putString(KEY_isFinger, CryptoUtil.encryptWithKey(KEY_isFinger, getAESKey(KEY_isFinger)));
        } else {
            preferencesUtil.putString(KEY_isFinger, "");
        }
    }

    public boolean isFace() {
        String text = preferencesUtil.getString2(KEY_isFace, "");
        String value = CryptoUtil.decryptWithKey(text, getAESKey(KEY_isFace));
        return value.equalsIgnoreCase(KEY_isFace);
    }

    public void setFace(boolean flag) {
        if (flag) {
            preferencesUtil.putString(KEY_isFace, CryptoUtil.encryptWithKey(KEY_isFace, getAESKey(KEY_isFace)));
        } else {
            preferencesUtil.putString(KEY_isFace, "");
        }
    }

    /**
     * 手势， 指纹 面容ID 密码登录有限启动
     */
    public boolean isPwd() {
        // Password login is the fallback. It needs quick login to be possible, no gesture,
        // fingerprint or face flag to be on, and a stored length above zero.
        if (!canQuickLogin()) {
            return false;
        }
        if (isGesture()) {
            return false;
        }
        if (isFinger()) {
            return false;
        }
        if (isFace()) {
            return false;
        }
        return getPwdLength() > 0;

    }

    public void setQuickFalse() {
        setGesture(false);
        setFinger(false);
        setFace(false);
    }

    private String getAESKey(String keyText) {
        // Takes the first 16 characters of the SHA-1 hex digest; if the digest were shorter, it
        // appends "1" and hashes again.
        String aesKey = CryptoUtil.sha1Hex(keyText);
        if (aesKey.length() >= 16) {
            return aesKey.substring(0, 16);
        }
        return getAESKey(aesKey + "1");
    }

    public String getRandomNum() {
        String key = preferencesUtil.getString2(KEY_randomNum, "");
        return CryptoUtil.decryptWithDefaultKey(CryptoUtil.decryptWithDefaultKey(key));
    }

    public void setRandomNum(String randomNum) {
        String key = CryptoUtil.encryptWithDefaultKey(randomNum);
        // Stored doubly encrypted; getRandomNum reverses both layers.
        preferencesUtil.putString(KEY_randomNum, CryptoUtil.encryptWithDefaultKey(key));
    }

    public int getPwdLength() {
        String pwd = CryptoUtil.decryptWithDefaultKey(preferencesUtil.getString2(KEY_pwdLength, ""));
        // Nothing stored gives 0; otherwise the decrypted text is parsed as an int.
        return TextUtils.isEmpty(pwd) ? 0 : Integer.parseInt(pwd);
    }

    public void setPwdLength(int pwdLength) {
        // When AppConfig is not enabled, "0" is stored whatever length is passed, e.g.
        // setPwdLength(6) then reads back 0, so isPwd returns false.
        if (!AppConfig.getInstance().isEnabled()) {
            preferencesUtil.putString(KEY_pwdLength, CryptoUtil.encryptWithDefaultKey("0"));
        } else {
            preferencesUtil.putString(KEY_pwdLength, CryptoUtil.encryptWithDefaultKey(String.valueOf(pwdLength)));
        }
    }
}
