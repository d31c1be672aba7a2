/*
 * Request for a sub-agent's trade data, optionally narrowed by a payment type. Both values are
 * plain strings stored without validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTrade_Req
 * @description 下级交易数据
 */
public class XG_A_AchievementTrade_Req extends XG_Base_Req {
    /**
     * Null unless set. The note names two payment kinds, but the setter accepts any string.
     */
    public String appPayType; //翼支付、自定义码
    public String subAgentNo; //下级代理商编号

    public String getAppPayType() {
        return appPayType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
