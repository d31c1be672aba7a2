/*
 * Requests detailed team transaction statistics by adding a first-level member category, a time
 * type and a third-level team user-type filter to the base request. All three are free strings,
 * and the getters and setters only read and write the matching public fields.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//团队交易统计详情
public class YTQueryTrxDataSumDetailRequest extends YTBaseRequest{

    //一级会员分类枚举
    public String memberCategory;

    //时间类型
    public String timeTypeEnum;

    //三级团队人员类型过滤条件
    public String teamFilterUserTypeEnum;

    public String getTeamFilterUserTypeEnum() {
        return teamFilterUserTypeEnum;
    }

    public void setTeamFilterUserTypeEnum(String teamFilterUserTypeEnum) {
        this.teamFilterUserTypeEnum = teamFilterUserTypeEnum;
    }

    public String getMemberCategory() {
        return memberCategory;
    }

    public void setMemberCategory(String memberCategory) {
        this.memberCategory = memberCategory;
    }

    public String getTimeTypeEnum() {
        return timeTypeEnum;
    }

    public void setTimeTypeEnum(String timeTypeEnum) {
        this.timeTypeEnum = timeTypeEnum;
    }
}
