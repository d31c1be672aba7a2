/*
 * Carries a single member number as the only key of a member product query; it is null until
 * assigned.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryMemberProductRequest extends YTBaseRequest {
    public String memberNo;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
