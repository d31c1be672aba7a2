/*
 * Unpaged request for the profit-sharing detail of one target agent at a given tier, over a day,
 * week or month. All four fields are public strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询团队分润明细
 */
public class XG_A_TeamProfitSharingDetail_Req extends XG_Base_Req {

    /**
     * dateStr has to be written in the format that matches dateType, so changing one without the
     * other leaves the pair inconsistent; neither setter checks this.
     */
    public String dateStr ;//查询数据的日期，格式随dateType而定
    public String dateType ; //时间类型,该参数值为WEEK、DAYS、MONTH三种其中之一。WEEK :代表周，DAYS:代表日，MONTH代表月
    public String ownerType ; //代理商的层级
    public String targetAgentNo ; //查询的用户AgentNo

    public String getDateStr() {
        return dateStr;
    }

    public String getDateType() {
        return dateType;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getTargetAgentNo() {
        return targetAgentNo;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setTargetAgentNo(String targetAgentNo) {
        this.targetAgentNo = targetAgentNo;
    }
}
