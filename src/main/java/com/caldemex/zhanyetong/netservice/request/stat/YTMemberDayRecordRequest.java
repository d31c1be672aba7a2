/*
 * Pages through the direct-operator list for one day by adding a day string and a member number to
 * the inherited paging fields. Both stay null until they are set.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//代收记录-查询日直营商列表
public class YTMemberDayRecordRequest extends YTBasePageRequest{

    //查询日期
    public String dayStr;

    //直营商编号
    public String memberNo;

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
