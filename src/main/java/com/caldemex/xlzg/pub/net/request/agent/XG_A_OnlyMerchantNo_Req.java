/*
 * Request carrying a single merchant number on top of XG_Base_Req. The accessors read and write it
 * directly.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *根据商户编号获取一条专属上级信息（只有专属上级才能获取）
 */

public class XG_A_OnlyMerchantNo_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
