/*
 * Adds a user name and an ID card number string to the fields inherited from YT_AM_BaseModel, each
 * with a plain getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 身份证识别
 */
public class YT_AM_IdcardOcrModel extends YT_AM_BaseModel {

    public String userName;

    public String idCardNo;

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
