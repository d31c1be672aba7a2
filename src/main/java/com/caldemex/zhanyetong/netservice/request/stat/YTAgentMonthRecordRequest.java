/*
 * Pages through the agent list for one month by adding a month string and an agent number to the
 * inherited paging fields. Both values are stored as given, with no format check.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//代收记录-查询月代理商列表
public class YTAgentMonthRecordRequest extends YTBasePageRequest{

    //查询月份(格式:yyyyMM)
    public String monthStr;

    //代理商编号
    public String agentNo;

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
