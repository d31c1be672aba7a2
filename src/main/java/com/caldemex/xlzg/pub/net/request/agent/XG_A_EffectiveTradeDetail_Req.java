/*
 * Holds the query parameters for a paged lookup of effective-transaction details under a
 * qualifying-activity reward: cycle type, query date, terminal type and policy number, with paging
 * taken from the base page request it extends. Fields are public and also reached through plain
 * getters and setters, none of which check or convert the stored strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @fuction :达标实动奖励 - 入网有效交易 交易明细
 */

public class XG_A_EffectiveTradeDetail_Req extends XG_BasePage_Req {
    public String memberCycleType;//代理商周期类型(合伙人月奖、业务经理月奖等相关奖励传MONTH)
    /**
     * The date's shape, yyyy-MM or yyyy-MM-dd, chooses month or day; nothing here checks the
     * format.
     */
    public String queryDate;//查询日期，当月传2020-06，当日传2020-06-12
    public String posTradeType;//终端类型，CROWD_PHONE 公众手机宝；SLIDING POS刷卡机；
    public String policyId;//策略编号，入网有效交易-谁去产生有效交易传4；入网次月有效交易-谁去产生有效交易传6；

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPosTradeType() {
        return posTradeType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPosTradeType(String posTradeType) {
        this.posTradeType = posTradeType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
