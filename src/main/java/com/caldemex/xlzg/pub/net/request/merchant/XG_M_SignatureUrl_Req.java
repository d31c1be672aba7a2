/*
 * Holds one merchant number for a request; because the field is public, the getter and setter are
 * optional ways to reach it.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_SignatureUrl_Req extends XG_Base_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
