/*
 * Request that carries only a merchant number on top of XG_Base_Req. The accessors read and write
 * the public field directly.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 商户基本信息(查询、更新、审核)
 */

public class XG_A_MerchantInfoBasic_Req extends XG_Base_Req{

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
