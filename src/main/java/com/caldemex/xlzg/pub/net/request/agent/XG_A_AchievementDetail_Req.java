/*
 * Request naming the sub-agent whose performance details are asked for. The single public field
 * can be set directly or through its setter, and nothing checks it.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementDetail_Req
 * @description 下级业绩详情
 */
public class XG_A_AchievementDetail_Req extends XG_Base_Req {
    public String subAgentNo; //下级代理商编号

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
