/*
 * Holds the merchant number and tusn for asking whether a POS terminal has taken payments. Both
 * are public strings that start as null and are stored as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询POS机是否收款
 */
public class XG_A_TerminalOpenPos_Req extends XG_Base_Req {

    public String merchantNo;
    public String tusn;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTusn() {
        return tusn;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }
}
