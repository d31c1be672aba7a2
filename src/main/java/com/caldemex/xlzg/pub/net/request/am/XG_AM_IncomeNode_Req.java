/*
 * Request carrying only a merchant number, on top of what XG_Base_Req holds, for the onboarding
 * node call.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * Des: 进件节点 请求类
 */

public class XG_AM_IncomeNode_Req extends XG_Base_Req{

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

}
