/*
 * Request for team statistics by day, week or month. It holds the date and its type, plus a trade
 * data type that starts at TEAM_TRADE.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询团队统计明细
 */
public class XG_A_TeamCountDetail_Req extends XG_Base_Req {

    public String countDay ; //统计日期
    // 统计日期类型
    // "MONTH","按月"
    //  "WEEK","周"
    // "DAYS","按日"
    public String dateType ;
    /**
     * Preset at construction, so callers that never call the setter still carry TEAM_TRADE;
     * setting null clears it.
     */
    public String tradeDataType = "TEAM_TRADE";

    public String getCountDay() {
        return countDay;
    }

    public String getDateType() {
        return dateType;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setCountDay(String countDay) {
        this.countDay = countDay;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
