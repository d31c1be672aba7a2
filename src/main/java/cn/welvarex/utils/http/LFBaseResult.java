/*
 * Parses the common JSON envelope of a server reply into the string fields request_id, code, msg,
 * user_msg and data. data stays as raw text for the caller to parse further. isSuccess compares
 * code with the literal "0000".
 */
package cn.welvarex.utils.http;

import org.json.JSONException;
import org.json.JSONObject;

public class LFBaseResult {

    public String requestID;
    public String code;
    public String msg;
    public String userMsg;
    public String data;

    public static LFBaseResult parseBaseResult(String jsonStr) {
        if (jsonStr == null) {
            return null;
        }
        try {
            // optString returns "" for a missing key, so parsed fields are never null. A nested
            // object under data comes back as its JSON text, and malformed JSON gives null instead
            // of a result.
            JSONObject jsonObject = new JSONObject(jsonStr);
            LFBaseResult baseResult = new LFBaseResult();
            baseResult.setRequestID(jsonObject.optString("request_id"));
            baseResult.setCode(jsonObject.optString("code"));
            baseResult.setMsg(jsonObject.optString("msg"));
            baseResult.setUserMsg(jsonObject.optString("user_msg"));
            baseResult.setData(jsonObject.optString("data"));
            return baseResult;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getUserMsg() {
        return userMsg;
    }

    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setUserMsg(String userMsg) {
        this.userMsg = userMsg;
    }
}
