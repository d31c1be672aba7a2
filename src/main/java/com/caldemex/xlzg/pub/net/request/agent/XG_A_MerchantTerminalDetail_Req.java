/*
 * Request for one terminal, identified by a merchant number and a terminal id added to
 * XG_Base_Req. Each has a pass-through getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户的终端信息
 */

public class XG_A_MerchantTerminalDetail_Req extends XG_Base_Req {

    public String merchantNo;

    /**
     * The terminal id is held as a string and is not validated here.
     */
    public String terminalId;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
