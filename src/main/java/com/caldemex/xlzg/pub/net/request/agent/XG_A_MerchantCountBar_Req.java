/*
 * Request for chart statistics that adds three string fields to XG_Base_Req. Each getter and
 * setter passes its value through unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户入账的统计数据（折线图）
     返回的结果会经过目前登录账户和商户的所属关系筛选
 */

public class XG_A_MerchantCountBar_Req extends XG_Base_Req {

    /**
     * 统计数量
     */
    public String countDay;

    /**
     * DAY日折线图/MONTH月折线图
     */
    public String dateType;

    /**
     * HAS-TRADE有交易的商户(不含预警)/REWARD有分润的商户/ALL所有商户
     */
    public String tradeDataType;

    public String getCountDay() {
        return countDay;
    }

    public String getDateType() {
        return dateType;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    /**
     * countDay is held as a String, so a count of 7 is stored as "7" and is never parsed or
     * range-checked here.
     */
    public void setCountDay(String countDay) {
        this.countDay = countDay;
    }

    /**
     * Any string, including null, is accepted; nothing here limits it to DAY or MONTH.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * The three values in the field comment are not enforced; an unlisted string is stored as
     * given.
     */
    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
