/*
 * Requests graph data for cumulative statistics, filtered by member category and a day-range
 * string.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//累计数据图形统计
public class YTQueryTrxGraphDataRequest extends YTBaseRequest{
    //一级会员分类枚举
    public String memberCategory;

    //查询天数
    public String filterDays;

    /**
     * SEVEN and ONE_MONTH are static string constants declared beside filterDays. Nothing in this
     * class assigns either one to that field, so filterDays stays null until a caller sets it.
     */
    public static final String SEVEN = "SEVEN";

    public static final String ONE_MONTH = "ONE_MONTH";

    public String getMemberCategory() {
        return memberCategory;
    }

    public void setMemberCategory(String memberCategory) {
        this.memberCategory = memberCategory;
    }

    public String getFilterDays() {
        return filterDays;
    }

    public void setFilterDays(String filterDays) {
        this.filterDays = filterDays;
    }
}
