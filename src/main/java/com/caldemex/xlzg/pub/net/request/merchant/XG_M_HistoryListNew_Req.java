/*
 * Carries the filters for a merchant order-history query as plain strings: merchant, terminal and
 * clerk, a date mode with business start and end times, order status, a control type, a next-day
 * flag and a custom-range block. Fields are public, and each getter or setter just reads or writes
 * one of them, so a caller may set them either way. Anything left unset stays null, and no field
 * is checked against another here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_HistoryListNew_Req extends XG_Base_Req {

    public String merchantNo; // 商户编号
    public String orderDateEnum; // 时间类型：THIS_MONTH-本月，LAST_MONTH-上月，SPECIFY_DATE-指定日期
    public String orderStatus; // 订单状态：ORDER_SUCC-订单成功，ORDER_FAIL-订单失败
    public String snNo; // 终端编号
    public String clerkNo; // 员工编号
    /**
     * Kept as free text; this class enforces no format, and no ordering against businessEndTime.
     */
    public String businessStartTime; // 业务开始时间
    public String businessEndTime; // 业务截止时间
    public String controlType; //选择模式：0代表营业周期,或空或者null就是全部
    /**
     * A string flag rather than a boolean, so an unset value is null instead of false and can be
     * told apart from "0".
     */
    public String isNextDay;  // "0":"否"   "1":"是"


    //自选时间 查询参数
    public String selectedMode ; // ZX 代表自选时间  或者 SJJD 代表时间季度
    /**
     * The custom bounds are separate from businessStartTime and businessEndTime, and setting one
     * pair neither clears nor updates the other.
     */
    public String selfCalendarStart ; //自选开始时间
    public String selfCalendarEnd ; //自选结束时间


    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getClerkNo() {
        return clerkNo;
    }

    public String getControlType() {
        return controlType;
    }

    public String getIsNextDay() {
        return isNextDay;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderDateEnum() {
        return orderDateEnum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSelectedMode() {
        return selectedMode;
    }

    public String getSelfCalendarEnd() {
        return selfCalendarEnd;
    }

    public String getSelfCalendarStart() {
        return selfCalendarStart;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setClerkNo(String clerkNo) {
        this.clerkNo = clerkNo;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setIsNextDay(String isNextDay) {
        this.isNextDay = isNextDay;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderDateEnum(String orderDateEnum) {
        this.orderDateEnum = orderDateEnum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSelectedMode(String selectedMode) {
        this.selectedMode = selectedMode;
    }

    public void setSelfCalendarEnd(String selfCalendarEnd) {
        this.selfCalendarEnd = selfCalendarEnd;
    }

    public void setSelfCalendarStart(String selfCalendarStart) {
        this.selfCalendarStart = selfCalendarStart;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
