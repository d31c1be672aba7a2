/*
 * Request for a sub-agent team's merchant performance, narrowed by a merchant type and a sub-agent
 * number. Both are plain strings with no default and no check.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTeamMerchant_Req
 * @description 下级团队商家业绩
 */
public class XG_A_AchievementTeamMerchant_Req extends XG_Base_Req {
    /**
     * Stays null unless set. No allowed values are fixed for it here.
     */
    public String accessType; // 商家类型
    public String subAgentNo; //下级代理商编号

    public String getAccessType() {
        return accessType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
