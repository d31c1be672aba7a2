/*
 * Request carrying only a merchant number over XG_Base_Req. The accessors read and write the
 * public field unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_MerchantTerminalType_Req extends XG_Base_Req{

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
