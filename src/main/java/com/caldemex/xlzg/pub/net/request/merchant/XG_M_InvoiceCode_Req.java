/*
 * Identifies one order by merchant number and order number, both public strings with plain
 * accessors; neither is validated, and each stays null until set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_InvoiceCode_Req extends XG_Base_Req {

    public String merchantNo;
    public String orderNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
