/*
 * Holds the query for a paged detail view of one merchant, with three of its fields preset to
 * fixed strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_AbnormalDirectDetail_Req extends XG_BasePage_Req{
    /**
     * This field is preset to EXCEPTION, and the two fields below are preset to RETAIL_TRADE and
     * MERCHANT. A caller that sets only merchantNo therefore keeps all three defaults, while each
     * setter replaces its own default and also accepts null.
     */
    public String directMerchant = "EXCEPTION";
    public String merchantNo;
    public String tradeDataType = "RETAIL_TRADE";
    public String termType = "MERCHANT";

    public String getDirectMerchant() {
        return directMerchant;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTermType() {
        return termType;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setDirectMerchant(String directMerchant) {
        this.directMerchant = directMerchant;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
