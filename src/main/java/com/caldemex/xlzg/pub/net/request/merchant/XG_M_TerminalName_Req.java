/*
 * Holds the merchant number, the device serial number and the new display name for a terminal. The
 * three fields are independent strings, and nothing here checks that the name is non-empty or that
 * it matches the device.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_TerminalName_Req extends XG_Base_Req{
    public String merchantNo;//商户编号
    public String snNo;
    public String terminalName;//设备名称

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSnNo() {
        return snNo;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
