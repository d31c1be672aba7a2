/*
 * Extends the base data model with one partner field of PartnerInfo, an empty non-static inner
 * class, so creating one requires an enclosing YTUserInvitationModel.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 邀请代理商
 */
public class YTUserInvitationModel extends YTBaseDataModel {

    public class PartnerInfo {

    }

    public PartnerInfo partner;

    public PartnerInfo getPartner() {
        return partner;
    }

    public void setPartner(PartnerInfo partner) {
        this.partner = partner;
    }
}
