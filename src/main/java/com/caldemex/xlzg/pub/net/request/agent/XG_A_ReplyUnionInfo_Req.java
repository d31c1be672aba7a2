/*
 * Pairs a bank activity number with one merchant number on the unpaged base request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 基本条件
 */
public class XG_A_ReplyUnionInfo_Req extends XG_Base_Req {

    /**
     * bankActivityNo : BCT20203041541
     */

    public String bankActivityNo;
    /**
     * Not in the sample values above. It stays null until set, since this class has no constructor
     * that fills it.
     */
    public String merchantNo;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
