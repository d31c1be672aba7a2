/*
 * Registration request holding the admin name, bind code, user name, phone number, SMS code and
 * the password with its confirmation, under the fixed REGISTER flow type.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * Des: 注册 请求类
 */

public class XG_AM_Register_Req extends XG_AM_Base_Req{

    public String adminName;
    public String bindCode;
    /**
     * Both password fields are carried as set; this class doesn't compare them, so a mismatch is
     * not caught here.
     */
    public String confirmPassWord; //确认密码
    public String passWord;//密码
    public String phoneNo;
    /**
     * Kept as a String, so leading zeros in the SMS code survive.
     */
    public String smsCode;
    public String userName;
    /**
     * Final and initialised from the enum name, so getFlowType always returns REGISTER's name and
     * no setter exists to change it.
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.REGISTER.name();

    public String getAdminName() {
        return adminName;
    }

    public String getBindCode() {
        return bindCode;
    }

    public String getConfirmPassWord() {
        return confirmPassWord;
    }

    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setConfirmPassWord(String confirmPassWord) {
        this.confirmPassWord = confirmPassWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
