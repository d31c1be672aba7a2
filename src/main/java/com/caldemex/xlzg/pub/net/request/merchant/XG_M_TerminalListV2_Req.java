/*
 * Filters a paged terminal listing by merchant number and device serial number, with the page
 * fields inherited from XG_BasePage_Req; either filter may stay null.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_TerminalListV2_Req extends XG_BasePage_Req {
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
