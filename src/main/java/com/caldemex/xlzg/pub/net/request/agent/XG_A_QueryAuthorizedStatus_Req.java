/*
 * Carries only a merchant number on the base request. An unset field stays null, because nothing
 * here supplies a default.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询商户授权状态
 */
public class XG_A_QueryAuthorizedStatus_Req extends XG_Base_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
