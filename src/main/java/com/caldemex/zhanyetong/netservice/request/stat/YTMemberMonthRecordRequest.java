/*
 * Pages through the direct-operator list for one month by pairing a month string in six-digit
 * year-month form with a member number. Neither value is checked before it is stored.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//代收记录-查询月直营商列表
public class YTMemberMonthRecordRequest extends YTBasePageRequest{

    //查询月份(格式:yyyyMM)
    public String monthStr;

    //直营商编号
    public String memberNo;

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
