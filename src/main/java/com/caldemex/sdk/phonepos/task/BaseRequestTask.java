/*
 * Runs one server request on the caller's thread and posts the raw response string to a Handler.
 * When the server answers with code 203, it first refreshes the token. Subclasses supply
 * sendRequest, and configParam, handler and messageWhat must all be set before run, because run
 * uses all three.
 */
package com.caldemex.sdk.phonepos.task;

import android.os.Handler;
import android.os.Message;

import com.unionpay.scorelib.beans.ConfigParam;

import org.json.JSONObject;

public abstract class BaseRequestTask implements Runnable {
    public ConfigParam configParam;
    public Handler handler = null;
    public int messageWhat = 0;

    public abstract String sendRequest();

    @Override
    public void run() {
        boolean tokenValid;
        GetTokenTask getTokenTask = new GetTokenTask(this.configParam);
        String response = sendRequest();
        try {
            JSONObject json = new JSONObject(response);
            // A response that is not JSON, or that lacks code or message, falls into the catch and
            // is posted unchanged, with no retry.
            String code = json.getString("code");
            json.getString("message");
            // code 203: fetch a new token, then send the request again
            if ("203".equals(code)) {
                getTokenTask.run();
                tokenValid = false;
            } else {
                tokenValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            tokenValid = true;
        }
        // There is only one retry: the second response is posted whatever code it carries.
        if (!tokenValid) {
            response = sendRequest();
        }
        Message message = new Message();
        message.obj = response;
        message.what = this.messageWhat;
        this.handler.sendMessage(message);
    }
}
