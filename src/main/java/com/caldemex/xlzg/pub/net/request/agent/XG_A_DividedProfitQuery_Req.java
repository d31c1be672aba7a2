/*
 * Request carrying one merchantNo string that identifies the profit subject for a profit query.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：分润查询参数
 */
public class XG_A_DividedProfitQuery_Req extends XG_Base_Req{
    public String merchantNo; // 分润主体号

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
