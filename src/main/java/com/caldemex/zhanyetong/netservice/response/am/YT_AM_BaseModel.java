/*
 * Shared base for the am response models: it adds a merchant number, an audit status and a list of
 * real-name status strings to YTBaseDataModel. Each is a public field with a plain getter and
 * setter, so every subclass carries all three.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * 商户入驻类公共返回对象
 */
public class YT_AM_BaseModel extends YTBaseDataModel {

    public String merchantNo;

    public String auditStatus;

    public ArrayList<String> realNameStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public ArrayList<String> getRealNameStatus() {
        return realNameStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setRealNameStatus(ArrayList<String> realNameStatus) {
        this.realNameStatus = realNameStatus;
    }
}
