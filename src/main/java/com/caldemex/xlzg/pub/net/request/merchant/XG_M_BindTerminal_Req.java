/*
 * Pairs a merchant number with a device serial number for a terminal binding request on
 * XG_Base_Req, each a public string with accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BindTerminal_Req extends XG_Base_Req {
    public String merchantNo;
    public String snNo;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getSnNo() {
        return this.snNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
