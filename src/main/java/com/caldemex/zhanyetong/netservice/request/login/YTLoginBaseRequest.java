package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.io.Serializable;

/**
 * Base of the login request bodies of the legacy stack: the request time and the app message, but
 * no token, since the user is not logged in yet.
 */
public class YTLoginBaseRequest implements Serializable {
    public String timestamp;
    public YTBaseRequest.AppMsg appMsg = new YTBaseRequest.AppMsg();

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public YTBaseRequest.AppMsg getAppMsg() {
        return appMsg;
    }

    public void setAppMsg(YTBaseRequest.AppMsg appMsg) {
        this.appMsg = appMsg;
    }
}
