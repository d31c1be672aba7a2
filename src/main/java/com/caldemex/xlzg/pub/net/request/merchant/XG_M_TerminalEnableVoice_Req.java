/*
 * Holds a merchant number and a device serial number; the paging fields come from XG_BasePage_Req,
 * so a page position travels with these two filters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_TerminalEnableVoice_Req extends XG_BasePage_Req {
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
