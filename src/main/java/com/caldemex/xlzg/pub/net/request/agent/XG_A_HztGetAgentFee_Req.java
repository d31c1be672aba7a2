/*
 * Queries the service fee of a target sub-agent under a value-added service type whose one
 * documented value is HZT_REPAIR. Both strings default to null and are set without validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction : 合作通查询代理商服务费
 */

public class XG_A_HztGetAgentFee_Req extends XG_Base_Req {
    public String subAgentNo;//目标商户
    public String valueAddedServiceType;//增值服务类型HZT_REPAIR 合伙通

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getValueAddedServiceType() {
        return valueAddedServiceType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setValueAddedServiceType(String valueAddedServiceType) {
        this.valueAddedServiceType = valueAddedServiceType;
    }
}
