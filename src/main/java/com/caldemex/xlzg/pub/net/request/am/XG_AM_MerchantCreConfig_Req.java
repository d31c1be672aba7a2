/*
 * Request carrying only a merchant number, on top of what XG_Base_Req holds, for the
 * MerchantCreConfig call.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_MerchantCreConfig_Req extends XG_Base_Req{

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

}
