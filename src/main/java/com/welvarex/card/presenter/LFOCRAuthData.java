/*
 * Parses an OCR authorisation JSON reply into a check_result integer and an optional CrashList of
 * CPU type and mobile type strings. parseOCRAuthData is the entry point: it returns null for empty
 * input or on any JSONException, and it uses parseJSONArray2String to turn each array into a list.
 */
package com.welvarex.card.presenter;

import android.text.TextUtils;

import cn.welvarex.utils.http.LFBaseResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LFOCRAuthData extends LFBaseResult {

    public int checkResult;
    public CrashList crashList;

    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public CrashList getCrashList() {
        return crashList;
    }

    public void setCrashList(CrashList crashList) {
        this.crashList = crashList;
    }

    public static LFOCRAuthData parseOCRAuthData(String result) {
        // Null or empty text returns null before any parsing.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            LFOCRAuthData lfocrAuthData = new LFOCRAuthData();
            // optInt yields 0 when check_result is absent or not numeric, so 0 cannot be told
            // apart from a missing field.
            lfocrAuthData.setCheckResult(jsonObject.optInt("check_result"));
            JSONObject crashJSONObject = jsonObject.optJSONObject("crash_list");
            if (crashJSONObject != null) {
                CrashList crashList = new CrashList();
                lfocrAuthData.setCrashList(crashList);
                // getJSONArray throws when the key is missing or not an array, so a crash_list
                // lacking either cpu_type or mobile_type makes the whole parse return null.
                JSONArray cpuType = crashJSONObject.getJSONArray("cpu_type");
                if (cpuType != null) {
                    crashList.setCpuType(parseJSONArray2String(cpuType));
                }

                JSONArray mobileType = crashJSONObject.getJSONArray("mobile_type");
                if (mobileType != null) {
                    crashList.setMobileType(parseJSONArray2String(mobileType));
                }
            }
            return lfocrAuthData;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<String> parseJSONArray2String(JSONArray jsonArray) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString turns non-string items into text, for example ["arm64", 7] gives "arm64"
            // and "7"; an empty array gives an empty list.
            result.add(jsonArray.optString(i));
        }
        return result;
    }


    public static class CrashList {
        public List<String> cpuType;
        public List<String> mobileType;

        public List<String> getCpuType() {
            return cpuType;
        }

        public void setCpuType(List<String> cpuType) {
            this.cpuType = cpuType;
        }

        public List<String> getMobileType() {
            return mobileType;
        }

        public void setMobileType(List<String> mobileType) {
            this.mobileType = mobileType;
        }
    }


}
