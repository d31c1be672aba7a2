/*
 * Merchant-side counterpart of the agent fee query. It adds a rate calculation type alongside the
 * target merchant number and the value-added service type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction : 合作通查询商户服务费
 */

public class XG_A_HztGetMerchantFee_Req extends XG_Base_Req {
    /**
     * Kept as an uninterpreted string; an unset value stays null instead of falling back to a
     * default.
     */
    public String calcType;//呼啦宝的费率类型
    public String merchantNo;//目标商户
    public String valueAddedServiceType;//增值服务类型HZT_REPAIR 合伙通

    public String getCalcType() {
        return calcType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getValueAddedServiceType() {
        return valueAddedServiceType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setValueAddedServiceType(String valueAddedServiceType) {
        this.valueAddedServiceType = valueAddedServiceType;
    }
}
