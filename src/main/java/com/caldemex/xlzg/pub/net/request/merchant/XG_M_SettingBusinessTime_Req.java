/*
 * Carries a user number, business start and end times and a next-day marker for setting trading
 * hours.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 设置营业截至时间
 */

public class XG_M_SettingBusinessTime_Req extends XG_Base_Req {

    public String userNo;
    /**
     * Times are free Strings; nothing here checks the format or that start precedes end.
     */
    public String businessStartTime; // 05:00
    public String businessEndTime; //20:00
    /**
     * Also a String; this class gives it no default and no fixed set of values.
     */
    public String isNextDay;

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getIsNextDay() {
        return isNextDay;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setIsNextDay(String isNextDay) {
        this.isNextDay = isNextDay;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
