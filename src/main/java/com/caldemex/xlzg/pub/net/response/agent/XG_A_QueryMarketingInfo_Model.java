/*
 * Models one page of marketing-activity records: Data holds the list of MarketingBean rows, a page
 * flag and an activity code, and serves as the type argument of XG_Base_Model. Every value,
 * including amounts and times, is kept as the string it was set to, with no parsing or checking
 * here. The only derived value is the page flag: it is stored as text, and getHasNext turns it
 * into a boolean for callers.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_QueryMarketingInfo_Model extends XG_Base_Model<XG_A_QueryMarketingInfo_Model.Data> {
    public static class Data{
        public List<MarketingBean> list;
        /**
         * Held as raw text so it can be filled as-is; callers should read it through getHasNext
         * instead of comparing the field directly.
         */
        public String hasNext;             //1:是  0:否
        public String bankActivityNo;      //活动信息

        public List<MarketingBean> getList() {
            return list;
        }

        /**
         * True only when hasNext equals "1" ignoring case, for example "1" gives true and "0"
         * gives false; null, "" or any other text also gives false, because
         * "1".equalsIgnoreCase(null) returns false, so a missing flag reads as no further page.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }

        /**
         * Takes the raw string while the getter returns a boolean, so marking that more pages
         * exist means passing "1", not true.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<MarketingBean> list) {
            this.list = list;
        }
    }

    /**
     * One activity row in Data.list, and the only type in this file marked Serializable; every
     * field is a String, so a whole row can go through Java serialization.
     */
    public static class MarketingBean implements Serializable{
        public String    activityStartTime ;    //活动开始时间
        public String    activityEndTime;//活动结束时间
        public String    activityNo;//活动号
        public String    activityName;//活动名称
        /**
         * Amounts stay as text, so anything that sums or compares them must parse them first;
         * nothing here checks deductAmount against totalDeductAmount or discountsSingleLimit.
         */
        public String    deductAmount;//扣款金额
        public String    merchantNo; //商户号
        public String    merchantName; //商户名称
        public String    accessType;  //接入方式
        /**
         * The whole SN string is kept in one field; this class does no splitting, so any separator
         * handling belongs to the reader.
         */
        public String    snStr;  //sn号串
        public String    discountsSingleLimit;  //优惠上限
        public String    policyMerchantNo;  //政策商编
        public String    appPayType;  //支付方式
        public String    totalDeductAmount;  //商户总扣款
        public String    bankName;  //通道
        public String    joinState;  //入网结果


        public String getJoinState() {
            return joinState;
        }

        public void setJoinState(String joinState) {
            this.joinState = joinState;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getTotalDeductAmount() {
            return totalDeductAmount;
        }

        public void setTotalDeductAmount(String totalDeductAmount) {
            this.totalDeductAmount = totalDeductAmount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getSnStr() {
            return snStr;
        }

        public void setSnStr(String snStr) {
            this.snStr = snStr;
        }

        public String getPolicyMerchantNo() {
            return policyMerchantNo;
        }

        public void setPolicyMerchantNo(String policyMerchantNo) {
            this.policyMerchantNo = policyMerchantNo;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public String getDiscountsSingleLimit() {
            return discountsSingleLimit;
        }

        public void setDiscountsSingleLimit(String discountsSingleLimit) {
            this.discountsSingleLimit = discountsSingleLimit;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}
