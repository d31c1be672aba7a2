/*
 * Requests team transaction totals filtered by a first-level member category. It carries the
 * detail request's category without its time type or team filter.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//团队交易统计
public class YTQueryTrxDataSumRequest extends YTBaseRequest{

    //一级会员分类枚举
    public String memberCategory;

    public String getMemberCategory() {
        return memberCategory;
    }

    public void setMemberCategory(String memberCategory) {
        this.memberCategory = memberCategory;
    }
}
