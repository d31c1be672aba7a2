/*
 * Adds a merchant number to the inherited XG_BasePage_Req state, with a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_BranchTerminalList_Req extends XG_BasePage_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
