/*
 * Request carrying a lone merchant number on top of XG_Base_Req. Its getter and setter copy the
 * reference straight in and out.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户结算信息
 */

public class XG_A_MerchantInfoSettlement_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
