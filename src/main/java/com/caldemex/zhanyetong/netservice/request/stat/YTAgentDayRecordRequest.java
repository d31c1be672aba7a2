/*
 * Pages through one day's transaction details for a single agent by pairing a day string and an
 * agent number with the inherited paging fields. Neither value is checked or defaulted here.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//代收记录-查询日代理商交易明细
public class YTAgentDayRecordRequest extends YTBasePageRequest{

    //查询日期
    public String dayStr;

    //代理商编号
    public String agentNo;


    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
