/*
 * Merchant version of the fee-setting request. It carries the target merchant, the value-added
 * service type, a rate calculation type and a list of FeeModelList entries describing payout fees.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.response.agent.FeeModelList;

import java.util.List;

/**
 * @fuction : 合作通给商户设置费率
 */

public class XG_A_HztSetMerchantFee_Req extends XG_Base_Req {
    public String calcType;//呼啦宝的费率类型
    /**
     * Stored by reference without copying, so the caller's later edits to the list change what
     * this request carries. An empty or null list is not rejected here.
     */
    public List<FeeModelList> feeModelList;//出款费用集合
    public String merchantNo;//目标商户
    public String valueAddedServiceType;//增值服务类型HZT_REPAIR 合伙通

    public String getCalcType() {
        return calcType;
    }

    public List<FeeModelList> getFeeModelList() {
        return feeModelList;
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

    public void setFeeModelList(List<FeeModelList> feeModelList) {
        this.feeModelList = feeModelList;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setValueAddedServiceType(String valueAddedServiceType) {
        this.valueAddedServiceType = valueAddedServiceType;
    }
}
