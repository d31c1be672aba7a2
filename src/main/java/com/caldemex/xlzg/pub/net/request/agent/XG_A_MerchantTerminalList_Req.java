/*
 * Paged terminal list request that adds a merchant number and a terminal type to XG_BasePage_Req.
 * Both are strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *  获取商户的终端信息列表
 */

public class XG_A_MerchantTerminalList_Req  extends XG_BasePage_Req{

    public String merchantNo;

    /**
     * Any string is accepted as the type, and null leaves it unset.
     */
    public String terminalType;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
