/*
 * Paged request choosing the active or lit-up merchant scenario, with a trade data type preset to
 * TEAM_TRADE.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询团队商户数量，激活商户或点亮商户
 */
public class XG_A_TeamMerchantCount_Req extends XG_BasePage_Req {

    public String teamMerchant ; // 场景 ACTIVE 激活  BRIGHT 点亮
    /**
     * Initialised at construction, so it holds TEAM_TRADE unless a caller sets another value.
     */
    public String tradeDataType = "TEAM_TRADE";

    public String getTeamMerchant() {
        return teamMerchant;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setTeamMerchant(String teamMerchant) {
        this.teamMerchant = teamMerchant;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
