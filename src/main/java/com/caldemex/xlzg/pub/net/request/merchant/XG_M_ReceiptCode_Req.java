/*
 * Wraps the single payment-code merchant identifier needed to fetch one payment code, with a
 * getter and setter over a public field.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 获取单个付款码
 */

public class XG_M_ReceiptCode_Req extends XG_Base_Req {

    public String merchantTempNo;  //付款码商户标识

    public String getMerchantTempNo() {
        return merchantTempNo;
    }

    public void setMerchantTempNo(String merchantTempNo) {
        this.merchantTempNo = merchantTempNo;
    }
}
