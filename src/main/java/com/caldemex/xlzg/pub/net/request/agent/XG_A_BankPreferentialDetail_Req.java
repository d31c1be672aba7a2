/*
 * Request for the details of one bank discount registration, keyed only by a merchant number. The
 * number starts null and is stored unchecked.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentialDetail_Req
 * @description 银行优惠登记详情
 */
public class XG_A_BankPreferentialDetail_Req extends XG_Base_Req {
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
