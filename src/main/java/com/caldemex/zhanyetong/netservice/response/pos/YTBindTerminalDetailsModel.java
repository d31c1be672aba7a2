/*
 * Paged response with nineteen string fields, each with a plain getter and setter. There is no
 * parsing, validation or default anywhere, so every getter returns exactly what was stored,
 * including null for fields never set. Callers that treat dates or amounts as numbers or times
 * must convert and null-check the strings themselves.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTBindTerminalDetailsModel extends YTBasePageModel {
    /**
     * Like checkDate, fullDate, limitDate and standDate, this date is a plain string; its format
     * depends entirely on whatever fills it.
     */
    public String activaDate;
    /**
     * Amount as a string, along with checkDate and checkStatus; no status constants are defined in
     * this class to compare checkStatus against.
     */
    public String checkAmount;
    public String checkDate;
    public String checkStatus;
    /**
     * The five Radio fields (credit, debit, flash, vip, wxpay) are all strings, so any numeric use
     * needs parsing and a null check first.
     */
    public String creditRadio;
    public String debitRadio;
    public String flashRadio;
    public String fullDate;
    public String limitDate;
    /**
     * A separate string next to limitDate; nothing here links the two or derives one from the
     * other.
     */
    public String limitDateName;
    public String name;
    public String phoneNoTemp;
    /**
     * Same field name and type as in YTTermInfo, but this class gives it no default.
     */
    public String posTerminalPolicyType;
    public String productName;
    public String standAmount;
    public String standDate;
    /**
     * Returned as stored, like every field here.
     */
    public String tusn;
    public String vipRadio;
    public String wxpayRadio;

    /**
     * Every getter in this class returns its field directly, so each may return null.
     */
    public String getActivaDate() {
        return this.activaDate;
    }

    public String getCheckAmount() {
        return this.checkAmount;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public String getCreditRadio() {
        return this.creditRadio;
    }

    public String getDebitRadio() {
        return this.debitRadio;
    }

    public String getFlashRadio() {
        return this.flashRadio;
    }

    public String getFullDate() {
        return this.fullDate;
    }

    public String getLimitDate() {
        return this.limitDate;
    }

    public String getLimitDateName() {
        return this.limitDateName;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNoTemp() {
        return this.phoneNoTemp;
    }

    public String getPosTerminalPolicyType() {
        return this.posTerminalPolicyType;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getStandAmount() {
        return this.standAmount;
    }

    public String getStandDate() {
        return this.standDate;
    }

    public String getTusn() {
        return this.tusn;
    }

    public String getVipRadio() {
        return this.vipRadio;
    }

    public String getWxpayRadio() {
        return this.wxpayRadio;
    }

    /**
     * Setters store the argument unchanged and do not validate it.
     */
    public void setActivaDate(String activaDate) {
        this.activaDate = activaDate;
    }

    public void setCheckAmount(String checkAmount) {
        this.checkAmount = checkAmount;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCreditRadio(String creditRadio) {
        this.creditRadio = creditRadio;
    }

    public void setDebitRadio(String debitRadio) {
        this.debitRadio = debitRadio;
    }

    public void setFlashRadio(String flashRadio) {
        this.flashRadio = flashRadio;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public void setLimitDateName(String limitDateName) {
        this.limitDateName = limitDateName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNoTemp(String phoneNoTemp) {
        this.phoneNoTemp = phoneNoTemp;
    }

    public void setPosTerminalPolicyType(String posTerminalPolicyType) {
        this.posTerminalPolicyType = posTerminalPolicyType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStandAmount(String standAmount) {
        this.standAmount = standAmount;
    }

    public void setStandDate(String standDate) {
        this.standDate = standDate;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    public void setVipRadio(String vipRadio) {
        this.vipRadio = vipRadio;
    }

    public void setWxpayRadio(String wxpayRadio) {
        this.wxpayRadio = wxpayRadio;
    }
}
