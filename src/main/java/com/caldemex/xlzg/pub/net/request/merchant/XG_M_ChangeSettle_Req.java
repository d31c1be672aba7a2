/*
 * Holds a merchant number with a settlement date and a settlement period, on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ChangeSettle_Req extends XG_Base_Req {
    public String merchantNo;
    /**
     * Date and period are independent strings with no format or consistency check in this class,
     * so a mismatched pair passes through unchanged.
     */
    public String settlementDate;
    public String settlementPeriod;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getSettlementDate() {
        return this.settlementDate;
    }

    public String getSettlementPeriod() {
        return this.settlementPeriod;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementPeriod(String settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }
}
