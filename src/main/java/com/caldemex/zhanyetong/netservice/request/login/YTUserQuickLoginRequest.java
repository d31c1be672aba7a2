/*
 * Carries a mobile number, login type, random number and squaredPwd value on top of
 * YTLoginBaseRequest. All four are strings stored as given; nothing here links randomNum to
 * squaredPwd or checks loginType, so the caller must set a matching set of values.
 */
package com.caldemex.zhanyetong.netservice.request.login;

public class YTUserQuickLoginRequest extends YTLoginBaseRequest {
    public String squaredPwd;
    public String randomNum;
    public String bindMobile;
    public String loginType;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public String getSquaredPwd() {
        return squaredPwd;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setSquaredPwd(String squaredPwd) {
        this.squaredPwd = squaredPwd;
    }
}
