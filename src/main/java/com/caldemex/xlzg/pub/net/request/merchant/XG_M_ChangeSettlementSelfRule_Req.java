/*
 * Pairs a merchant number with one settlement self-authentication value on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ChangeSettlementSelfRule_Req extends XG_Base_Req {
    public String merchantNo;
    /**
     * The setting is a string rather than a boolean, so it is null until set and its allowed
     * values are not defined here.
     */
    public String settlementSelfAuthentication;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getSettlementSelfAuthentication() {
        return this.settlementSelfAuthentication;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSettlementSelfAuthentication(String settlementSelfAuthentication) {
        this.settlementSelfAuthentication = settlementSelfAuthentication;
    }
}
