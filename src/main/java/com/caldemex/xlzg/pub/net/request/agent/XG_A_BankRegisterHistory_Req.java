/*
 * Paged request for the bank discount registration history. It filters by two keyword fields,
 * activity number and status, acceptance flag, product status and merchant number. Every filter
 * starts null until its setter is called.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BankRegisterHistory_Req
 * @description 银行优惠登记历史列表
 */
public class XG_A_BankRegisterHistory_Req extends XG_BasePage_Req {
    public String activityKeyword; //活动名字，地区名字
    /**
     * The status codes in the notes on this field, isOpen and openStatus are not enforced. Each
     * setter stores any string.
     */
    public String activityStatus; //活动状态	活动状态：ACTIVE-生效中  UNACTIVE-已失效
    public String bankActivityNo;
    /**
     * Despite the "is" prefix, this is a String, not a boolean. Its accessor is therefore
     * getIsOpen rather than isOpen.
     */
    public String isOpen; //是否开通	是否开通：OPEN-受理中, DENY-不受理
    public String keyword; //区县名，姓名，执行活动名字
    public String merchantNo;
    public String openStatus; //产品状态	开通状态：OPENING-开通中  OPENED-已开通   UNOPEN-未开通

    public String getActivityKeyword() {
        return activityKeyword;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setActivityKeyword(String activityKeyword) {
        this.activityKeyword = activityKeyword;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }
}
