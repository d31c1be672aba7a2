/*
 * Paged request that adds a merchant number and a query date to XG_BasePage_Req. Both strings pass
 * through their accessors unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_ProfitDirectDetail_Req extends XG_BasePage_Req{

    /**
     * 商户编号
     */
    public String merchantNo;

    /**
     * 时间
     */
    public String queryDate;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    /**
     * Neither setter validates its input, so null or empty strings are stored as they are.
     */
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
