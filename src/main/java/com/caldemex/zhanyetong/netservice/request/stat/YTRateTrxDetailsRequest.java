/*
 * Pages through fee income details, narrowed by agent number, ownership type, product id, a
 * product filter and a month string, on top of the inherited paging fields.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//手续费收益明细
public class YTRateTrxDetailsRequest extends YTBasePageRequest{

    /** 代理商编号 */
    public String agentNo;
    /** 所属类型 */
    public String belongsType;
    /** posType */
    public String posProductId;

    /**产品筛选 */
    public String rewardype;

    /**月份，格式yyyy-MM */
    public String  date;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getBelongsType() {
        return belongsType;
    }

    public void setBelongsType(String belongsType) {
        this.belongsType = belongsType;
    }

    public String getPosProductId() {
        return posProductId;
    }

    public void setPosProductId(String posProductId) {
        this.posProductId = posProductId;
    }

    public String getRewardype() {
        return rewardype;
    }

    public void setRewardype(String rewardype) {
        this.rewardype = rewardype;
    }

    public String getDate() {
        return date;
    }

    /**
     * The other stat requests use eight-digit and six-digit date forms, but this month string is
     * noted as hyphenated year-month. The setter does no conversion between these forms.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
