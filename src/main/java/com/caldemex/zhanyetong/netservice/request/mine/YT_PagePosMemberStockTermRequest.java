/*
 * Carries one member number on top of YTBasePageRequest, so unlike YTMemberInfoRequest it also
 * holds whatever that base keeps.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YT_PagePosMemberStockTermRequest extends YTBasePageRequest {
    public String memberNo;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
