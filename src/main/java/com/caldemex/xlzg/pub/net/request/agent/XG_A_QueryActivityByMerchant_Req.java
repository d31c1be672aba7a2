/*
 * Pairs one merchant number with an object type, both unvalidated strings, on the unpaged base
 * request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * <p>description：交易入账 - 交易入账账户列表
 */

public class XG_A_QueryActivityByMerchant_Req extends XG_Base_Req {

    /**
     * objectType : 0
     */

    public String merchantNo;
    /**
     * Holds the code as text, not a number, so leading zeros or non-numeric values pass through
     * unchanged.
     */
    public String objectType;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
