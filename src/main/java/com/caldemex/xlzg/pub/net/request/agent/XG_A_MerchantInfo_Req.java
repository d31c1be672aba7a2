/*
 * Request holding just a merchant number over XG_Base_Req. The accessors read and write that
 * public field unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  商户基本信息
 */

public class XG_A_MerchantInfo_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
