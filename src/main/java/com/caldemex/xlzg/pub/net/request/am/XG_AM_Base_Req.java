/*
 * Base for merchant requests: each instance takes its merchant number from the MyMerchantCache
 * singleton when it is constructed, and most subclasses give flowType their own default.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_Base_Req extends XG_Base_Req {

    /**
     * 商户号
     */
    public String merchantNo;
    public String flowType;

    /**
     * The cache is read only here, so later cache changes do not reach an existing request;
     * setMerchantNo can still replace the value.
     */
    public XG_AM_Base_Req() {
        merchantNo = MyMerchantCache.getInstance().getMerchantNo();
    }

    public String getFlowType() {
        return flowType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
