/*
 * Adds one String field, merchantNo, to XG_Base_Req, with a getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_OpenPhonePos_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
