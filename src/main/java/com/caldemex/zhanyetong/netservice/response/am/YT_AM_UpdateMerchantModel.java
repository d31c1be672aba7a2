/*
 * Redeclares merchantNo so the overriding getter and setter use a field that hides the one in
 * YT_AM_BaseModel.
 */
package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 商户信息修改
 */
public class YT_AM_UpdateMerchantModel extends YT_AM_BaseModel {

    public String merchantNo;

    @Override
    public String getMerchantNo() {
        return merchantNo;
    }

    @Override
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
