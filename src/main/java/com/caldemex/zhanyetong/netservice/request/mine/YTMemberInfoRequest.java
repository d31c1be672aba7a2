/*
 * Carries one member number on top of the base request; it is null until set, with no check on its
 * format.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTMemberInfoRequest extends YTBaseRequest {
    public String memberNo;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
