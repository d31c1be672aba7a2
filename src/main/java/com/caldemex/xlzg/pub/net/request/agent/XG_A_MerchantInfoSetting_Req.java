/*
 * Request with one merchant number field over XG_Base_Req. The field is reached directly or
 * through its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 获取商户设置
 */

public class XG_A_MerchantInfoSetting_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
