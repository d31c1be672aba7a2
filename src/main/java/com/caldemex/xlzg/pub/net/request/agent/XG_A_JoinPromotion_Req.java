/*
 * Agent-side check of whether a merchant has joined a K-machine activity. It sends the bank
 * activity number and merchant number as plain strings that stay null if not set.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction : 代理商查询商户是否参与K机活动接口
 */

public class XG_A_JoinPromotion_Req extends XG_Base_Req {
    public String bankActivityNo;//活动编号
    public String merchantNo;//商户编号

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
