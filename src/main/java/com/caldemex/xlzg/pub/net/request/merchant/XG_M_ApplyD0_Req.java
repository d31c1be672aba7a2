/*
 * Sends just a merchant number on top of XG_Base_Req. The field is public and stays null until
 * set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ApplyD0_Req extends XG_Base_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
