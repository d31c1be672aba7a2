/*
 * Response payload holding a list of keyword templates. Data wraps the list, and each
 * KeywordTemplate holds an id, a name, an enable state, a reason and sixteen text slots. The slots
 * are grouped by nonPay, pay, print and refund, and each group is split into Black and White with
 * One and Two variants. Only KeywordTemplate implements Serializable, so a single template can go
 * through Java serialization while the Data wrapper cannot.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_M_GetKeywordTemplate_Model extends XG_Base_Model<XG_M_GetKeywordTemplate_Model.Data> {

    /**
     * Holds the list reference exactly as assigned and is null until then, so callers check for
     * null before iterating.
     */
    public static class Data {

        /**
         * Elements keep whatever order the list was given in; nothing here sorts them or removes
         * duplicates by id.
         */
        public List<KeywordTemplate> list;

        public List<KeywordTemplate> getList() {
            return list;
        }

        public void setList(List<KeywordTemplate> list) {
            this.list = list;
        }
    }

    /**
     * Implements Serializable, and every field is a String or an int, so default Java
     * serialization writes all of its state. Because the class declares no serialVersionUID, Java
     * derives one from the class structure. Adding, removing or retyping fields therefore makes
     * previously serialized instances unreadable.
     */
    public static class KeywordTemplate implements Serializable {

        /**
         * Kept as text, not a boolean, so checks on the enabled state compare strings.
         */
        public String enableState;
        /**
         * Primitive int, so a template without an assigned id reads 0.
         */
        public int id;
        public String name;
        /**
         * First of the sixteen keyword slots: four groups (nonPay, pay, print, refund) times
         * Black/White times One/Two gives 4 × 2 × 2 = 16. All are plain Strings with no shared
         * structure, so adding a group means adding new fields plus a getter and setter for each.
         */
        public String nonPayBlackOne;
        public String nonPayBlackTwo;
        public String nonPayWhiteOne;
        public String nonPayWhiteTwo;
        public String payBlackOne;
        public String payBlackTwo;
        public String payWhiteOne;
        public String payWhiteTwo;
        public String printBlackOne;
        public String printBlackTwo;
        public String printWhiteOne;
        public String printWhiteTwo;
        /**
         * Free-text reason, separate from enableState; nothing here ties the two together.
         */
        public String reason;
        public String refundBlackOne;
        public String refundBlackTwo;
        public String refundWhiteOne;
        public String refundWhiteTwo;

        public String getEnableState() {
            return enableState;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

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

        public String getReason() {
            return reason;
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

        /**
         * Setters assign directly with no checks, so empty or null strings are stored as given.
         */
        public void setEnableState(String enableState) {
            this.enableState = enableState;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public void setReason(String reason) {
            this.reason = reason;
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
    }
}
