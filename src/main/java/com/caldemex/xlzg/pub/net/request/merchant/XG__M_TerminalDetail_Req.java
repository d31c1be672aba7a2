/*
 * Holds the merchant number and the device serial number that identify one terminal for a detail
 * lookup; both are plain strings and start null.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG__M_TerminalDetail_Req extends XG_Base_Req {
    public String merchantNo;
    public String snNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
