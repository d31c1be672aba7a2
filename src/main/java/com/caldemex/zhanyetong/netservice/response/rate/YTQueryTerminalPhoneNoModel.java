/*
 * Holds a single phone number string, returned as stored and null when absent.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 查看手机号
 */
public class YTQueryTerminalPhoneNoModel extends YTBaseDataModel {
    public String phoneNo;//手机号

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
