/*
 * Adds one String field, merchantNo, to XG_Base_Req, reachable directly or through its getter and
 * setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_ChangeRefundPwdStatus_Req extends XG_Base_Req {

    /**
     * 商编
     */
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
