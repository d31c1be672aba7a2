/*
 * Sets fee rates for a subordinate by sending a list of FeeModelList entries together with the
 * target agent and the value-added service type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.response.agent.FeeModelList;

import java.util.List;

/**
 * @fuction : 合作通给下级设置费率
 */

public class XG_A_HztSetAgentFee_Req extends XG_Base_Req {
    /**
     * The setter stores the caller's list reference as it is, so later changes to that list show
     * up in this request. A null list is accepted.
     */
    public List<FeeModelList> feeModelList;//出款费用集合
    public String subAgentNo;//目标商户
    public String valueAddedServiceType;//增值服务类型HZT_REPAIR 合伙通

    public List<FeeModelList> getFeeModelList() {
        return feeModelList;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getValueAddedServiceType() {
        return valueAddedServiceType;
    }

    public void setFeeModelList(List<FeeModelList> feeModelList) {
        this.feeModelList = feeModelList;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setValueAddedServiceType(String valueAddedServiceType) {
        this.valueAddedServiceType = valueAddedServiceType;
    }
}
