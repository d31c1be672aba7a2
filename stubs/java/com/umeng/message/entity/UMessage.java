/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 * A push message: the raw JSON as delivered ("body": {"title", "text", ...}, "extra": {...}).
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;
    public String title;
    public String text;

    public UMessage(JSONObject raw) {
        this.raw = raw == null ? new JSONObject() : raw;
        JSONObject body = this.raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
