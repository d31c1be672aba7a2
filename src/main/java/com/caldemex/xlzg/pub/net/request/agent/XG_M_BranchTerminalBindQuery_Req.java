/*
 * Holds a merchant number and a device serial number for a bind lookup. Either one may be left
 * null, because nothing here requires both.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 绑定查询
 */

public class XG_M_BranchTerminalBindQuery_Req extends XG_Base_Req{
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
