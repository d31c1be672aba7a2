/*
 * Extends XG_Base_Req with four public Strings: bindMobile, randomNum, squaredPwd and
 * userLoginType, each with its own getter and setter. All start null and are kept exactly as set.
 * The class computes nothing, so the caller must prepare the values of randomNum and squaredPwd
 * before sending.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserQuickLogin_Req extends XG_Base_Req {

    /**
     * 手机号
     */
    public String bindMobile;

    /**
     * 随机数
     */
    public String randomNum;

    /**
     * 平方的密码
     */
    public String squaredPwd;

    /**
     * 用户登录类型
     */
    public String userLoginType;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public String getSquaredPwd() {
        return squaredPwd;
    }

    public String getUserLoginType() {
        return userLoginType;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setSquaredPwd(String squaredPwd) {
        this.squaredPwd = squaredPwd;
    }

    public void setUserLoginType(String userLoginType) {
        this.userLoginType = userLoginType;
    }
}
