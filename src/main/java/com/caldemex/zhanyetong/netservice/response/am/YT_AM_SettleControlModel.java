/*
 * Holds two settlement settings as strings, each with a plain getter and setter; it extends
 * YTBaseDataModel directly, so it has no merchant or audit fields.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 结算控制查询
 */
public class YT_AM_SettleControlModel extends YTBaseDataModel {

    public String isOtherCard;       //0不允许　1允许

    public String settleBankType;    //00为T0  01为T1

    public String getIsOtherCard() {
        return isOtherCard;
    }

    public String getSettleBankType() {
        return settleBankType;
    }

    public void setIsOtherCard(String isOtherCard) {
        this.isOtherCard = isOtherCard;
    }

    public void setSettleBankType(String settleBankType) {
        this.settleBankType = settleBankType;
    }
}
