/*
 * Paged request for team merchant trades. It holds a sort key, a query month, an optional
 * sub-agent name and an active or lit-up team filter, all plain strings with pass-through
 * accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询团队商户交易
 */
public class XG_A_TeamMerchantTrade_Req extends XG_BasePage_Req {

    /**
     * The sort choice is held as the string "1" or "2", not a number, so callers pass the digit as
     * text.
     */
    public String directMerchantSort ; //直推商户排序  (1:下级个人ID 2:商户数量)
    public String queryDate ; //查询日期yyyyMM
    /**
     * Being optional, this field may be left null.
     */
    public String subAgentName ; //下级代理商名称(非必选)
    public String teamAgentScreen ; //团队代理商筛选 ACTIVE 激活  BRIGHT 点亮

    public String getDirectMerchantSort() {
        return directMerchantSort;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentName() {
        return subAgentName;
    }

    public String getTeamAgentScreen() {
        return teamAgentScreen;
    }

    public void setDirectMerchantSort(String directMerchantSort) {
        this.directMerchantSort = directMerchantSort;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentName(String subAgentName) {
        this.subAgentName = subAgentName;
    }

    public void setTeamAgentScreen(String teamAgentScreen) {
        this.teamAgentScreen = teamAgentScreen;
    }
}
