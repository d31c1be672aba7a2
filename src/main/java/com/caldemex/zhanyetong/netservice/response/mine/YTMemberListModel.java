/*
 * Extends the base data model with one posMyMemberVOPage field of MemberPage, an empty static
 * nested type that holds no data itself; the field is null until it is set.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 会员列表
 */
public class YTMemberListModel extends YTBaseDataModel {

    public static class MemberPage {

    }

    public MemberPage posMyMemberVOPage;

    public MemberPage getPosMyMemberVOPage() {
        return posMyMemberVOPage;
    }

    public void setPosMyMemberVOPage(MemberPage posMyMemberVOPage) {
        this.posMyMemberVOPage = posMyMemberVOPage;
    }


}
