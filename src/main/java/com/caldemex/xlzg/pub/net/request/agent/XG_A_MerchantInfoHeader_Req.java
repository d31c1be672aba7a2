/*
 * Request holding a single merchant number over XG_Base_Req. The getter and setter simply pass the
 * public field through.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户信息详细信息
 */

public class XG_A_MerchantInfoHeader_Req extends XG_Base_Req {

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
