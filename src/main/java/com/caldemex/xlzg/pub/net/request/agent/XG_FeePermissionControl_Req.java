/*
 * Carries only a merchant number for a fee permission query, and its getter and setter access the
 * public field directly.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_FeePermissionControl_Req extends XG_Base_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
