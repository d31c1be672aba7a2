/*
 * Carries a device serial and sixteen keyword strings for saving a keyword template. The keywords
 * form a grid of four categories (pay, non-pay, refund, print), each with a white and a black list
 * of two slots named One and Two. Every field is public with a matching getter and setter, and no
 * value is checked or combined here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 保存关键字模板接口
 */

public class XG_M_SaveKeywordTemplate_Req extends XG_Base_Req {

    /**
     * Identifies the device the template is saved for; it is the only field outside the keyword
     * grid.
     */
    public String snNo;
    /**
     * Declaration order is not grouped by category: pay white and black come first, refund and
     * non-pay black lists come last, so search by name rather than position when adding a slot.
     */
    public String payWhiteOne;
    public String payWhiteTwo;
    public String payBlackOne;
    public String payBlackTwo;
    public String nonPayWhiteOne;
    public String nonPayWhiteTwo;
    public String refundWhiteOne;
    public String refundWhiteTwo;
    public String printWhiteOne;
    public String printWhiteTwo;
    public String printBlackOne;
    public String printBlackTwo;
    public String refundBlackOne;
    public String refundBlackTwo;
    public String nonPayBlackOne;
    public String nonPayBlackTwo;

    /**
     * Accessors are sorted alphabetically rather than in field order, so nonPayBlackOne comes
     * first here though it is declared near the end.
     */
    public String getNonPayBlackOne() {
        return nonPayBlackOne;
    }

    public String getNonPayBlackTwo() {
        return nonPayBlackTwo;
    }

    public String getNonPayWhiteOne() {
        return nonPayWhiteOne;
    }

    public String getNonPayWhiteTwo() {
        return nonPayWhiteTwo;
    }

    public String getPayBlackOne() {
        return payBlackOne;
    }

    public String getPayBlackTwo() {
        return payBlackTwo;
    }

    public String getPayWhiteOne() {
        return payWhiteOne;
    }

    public String getPayWhiteTwo() {
        return payWhiteTwo;
    }

    public String getPrintBlackOne() {
        return printBlackOne;
    }

    public String getPrintBlackTwo() {
        return printBlackTwo;
    }

    public String getPrintWhiteOne() {
        return printWhiteOne;
    }

    public String getPrintWhiteTwo() {
        return printWhiteTwo;
    }

    public String getRefundBlackOne() {
        return refundBlackOne;
    }

    public String getRefundBlackTwo() {
        return refundBlackTwo;
    }

    public String getRefundWhiteOne() {
        return refundWhiteOne;
    }

    public String getRefundWhiteTwo() {
        return refundWhiteTwo;
    }

    public String getSnNo() {
        return snNo;
    }

    /**
     * Setters follow the same alphabetical order as the getters; each only stores its argument, so
     * null or empty keywords are kept as given.
     */
    public void setNonPayBlackOne(String nonPayBlackOne) {
        this.nonPayBlackOne = nonPayBlackOne;
    }

    public void setNonPayBlackTwo(String nonPayBlackTwo) {
        this.nonPayBlackTwo = nonPayBlackTwo;
    }

    public void setNonPayWhiteOne(String nonPayWhiteOne) {
        this.nonPayWhiteOne = nonPayWhiteOne;
    }

    public void setNonPayWhiteTwo(String nonPayWhiteTwo) {
        this.nonPayWhiteTwo = nonPayWhiteTwo;
    }

    public void setPayBlackOne(String payBlackOne) {
        this.payBlackOne = payBlackOne;
    }

    public void setPayBlackTwo(String payBlackTwo) {
        this.payBlackTwo = payBlackTwo;
    }

    public void setPayWhiteOne(String payWhiteOne) {
        this.payWhiteOne = payWhiteOne;
    }

    public void setPayWhiteTwo(String payWhiteTwo) {
        this.payWhiteTwo = payWhiteTwo;
    }

    public void setPrintBlackOne(String printBlackOne) {
        this.printBlackOne = printBlackOne;
    }

    public void setPrintBlackTwo(String printBlackTwo) {
        this.printBlackTwo = printBlackTwo;
    }

    public void setPrintWhiteOne(String printWhiteOne) {
        this.printWhiteOne = printWhiteOne;
    }

    public void setPrintWhiteTwo(String printWhiteTwo) {
        this.printWhiteTwo = printWhiteTwo;
    }

    public void setRefundBlackOne(String refundBlackOne) {
        this.refundBlackOne = refundBlackOne;
    }

    public void setRefundBlackTwo(String refundBlackTwo) {
        this.refundBlackTwo = refundBlackTwo;
    }

    public void setRefundWhiteOne(String refundWhiteOne) {
        this.refundWhiteOne = refundWhiteOne;
    }

    public void setRefundWhiteTwo(String refundWhiteTwo) {
        this.refundWhiteTwo = refundWhiteTwo;
    }

    /**
     * Comes last only because of alphabetical order; nothing here depends on the order in which
     * setters are called.
     */
    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
