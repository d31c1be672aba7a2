/*
 * Keeps login state in a preferences file named after the class: the token and login model are
 * stored encrypted and read back through CryptoUtil's default-key decryption, while the two check
 * flags are plain booleans. getLoginModel first calls getToken, then decrypts and parses the
 * stored JSON, and returns null when the data is empty or fails to parse. clear resets entries by
 * writing empty strings and false, which the readers treat as absent; it leaves the version-check
 * flag unchanged.
 */
package com.caldemex.zhanyetong.cache;

import android.text.TextUtils;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.zhanyetong.base.YTApplication;
import com.caldemex.zhanyetong.netservice.response.login.YTLoginModel;

public class LoginCache {

    public SpHelper preferences = new SpHelper(YTApplication.getInstance(), LoginCache.class.getSimpleName());
    public static LoginCache instance;

    /**
     * Creates the single instance lazily on first call, without locking.
     */
    public static LoginCache getInstance() {
        if (instance == null) {
            instance = new LoginCache();
        }
        return instance;
    }

    /**
     * 设置是否已经检查过版本
     *
     * @param flag 是否已经检查过版本
     */
    public void setCheckVersion(boolean flag) {
        preferences.putBoolean("isCheckVersion", flag);
    }

    /**
     * 设置是否已经检查过费率设置通知
     *
     * @param flag 是否已经检查过费率设置通知
     */
    public void setCheckFeeSettingNotice(boolean flag) {
        // The key ends in a space, and clear resets it with the identical string, so both strings
        // must change together.
        preferences.putBoolean("isCheckeFeeSettingNotice ", flag);
    }

    public void clear() {
        preferences.putString("token", "");
        preferences.putString("loginModel", "");
        preferences.putString("YTRealNameInfoModel", "");
        preferences.putBoolean("isCheckeFeeSettingNotice ", false);
    }


    public YTLoginModel getLoginModel() {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        String loginModelStr = preferences.getString2("loginModel", "");
        if (TextUtils.isEmpty(loginModelStr)) {
            return null;
        }

        String jsonStr = CryptoUtil.decryptWithDefaultKey(loginModelStr);
        try {
            return JsonUtils.parseJson(jsonStr, YTLoginModel.class);
        } catch (Exception e) {
            // ignore parse exceptions
        }
        return null;
    }


    public String getToken() {
        String tokenStr = preferences.getString2("token", "");
        String token = CryptoUtil.decryptWithDefaultKey(tokenStr);
        // A null or empty decrypted token, as after clear, yields the fixed value "0000", so this
        // method never returns an empty string.
        if (TextUtils.isEmpty(token)) {
            return "0000";
        }
        return token;
    }

}
