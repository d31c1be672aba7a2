package com.welvarex.token.presenter;

import android.text.TextUtils;

import cn.welvarex.utils.http.LFBaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LFTokenData extends LFBaseResult {

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads "token" from the reply's data; null for empty text, a JSON error or an empty token.
     */
    public static LFTokenData parseGetTokenData(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String token = jsonObject.optString("token");
            if (TextUtils.isEmpty(token)) {
                return null;
            }
            LFTokenData data = new LFTokenData();
            data.setToken(token);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
