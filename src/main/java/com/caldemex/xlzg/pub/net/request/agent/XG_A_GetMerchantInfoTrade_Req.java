/*
 * Asks for a merchant's basic and transaction information by merchant number. An unset number
 * stays null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询商户基本信息及交易信息
 */

public class XG_A_GetMerchantInfoTrade_Req extends XG_Base_Req {
    public String merchantNo;
    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
