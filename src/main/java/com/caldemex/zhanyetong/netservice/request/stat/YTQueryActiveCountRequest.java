/*
 * Asks for the count of members in each activity state, filtered by one first-level member
 * category string added to the base request.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//活跃度-统计各状态数量
public class YTQueryActiveCountRequest extends YTBaseRequest{

    //一级会员分类枚举
    public String memberCategory;

    public String getMemberCategory() {
        return memberCategory;
    }

    public void setMemberCategory(String memberCategory) {
        this.memberCategory = memberCategory;
    }
}
