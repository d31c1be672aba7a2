/*
 * Adds the merchant number to query to the inherited XG_BasePage_Req state, through one public
 * string field.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_ClerkList_Req extends XG_BasePage_Req {
    public String queryMerchantNo;

    public String getQueryMerchantNo() {
        return this.queryMerchantNo;
    }

    public void setQueryMerchantNo(String queryMerchantNo) {
        this.queryMerchantNo = queryMerchantNo;
    }
}
