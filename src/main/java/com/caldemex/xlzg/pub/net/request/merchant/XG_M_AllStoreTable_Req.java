/*
 * Bundles a merchant number, clerk number, date type and query date into one request on
 * XG_Base_Req, each a public string with matching accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_AllStoreTable_Req extends XG_Base_Req {
    public String clerkNo;
    /**
     * dateType and queryDate are independent strings, and this class does not check that the date
     * fits the chosen type.
     */
    public String dateType;
    public String merchantNo;
    public String queryDate;

    public String getClerkNo() {
        return this.clerkNo;
    }

    public String getDateType() {
        return this.dateType;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getQueryDate() {
        return this.queryDate;
    }

    public void setClerkNo(String clerkNo) {
        this.clerkNo = clerkNo;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
