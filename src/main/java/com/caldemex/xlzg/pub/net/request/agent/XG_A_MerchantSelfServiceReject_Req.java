/*
 * Request carrying only the merchant number the rejection applies to, held in a public field with
 * a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 商户自助驳回
 */

public class XG_A_MerchantSelfServiceReject_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

}
