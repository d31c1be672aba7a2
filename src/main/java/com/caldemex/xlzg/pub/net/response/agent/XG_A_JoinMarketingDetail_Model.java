/*
 * Models the detail of a marketing activity. Data gives the join state, the activity's identity,
 * description and time window, and the merchant. It also holds the pay types, the deduction and
 * discount limits, an SN string, the access type, the shop and policy merchant values, a total
 * deduction amount and a list of AchievementBean. Each AchievementBean pairs a tuSn value with a
 * list of SnInfoBean records, and each record holds one achievement status, a day window, target
 * counts and reward text. Data is the type argument of XG_Base_Model, and every class is a plain
 * holder whose public fields and accessors read and write the same values without checks.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_JoinMarketingDetail_Model extends XG_Base_Model<XG_A_JoinMarketingDetail_Model.Data> {

    public static class Data {

        /**
         * joinState--参与状态 必传 00-未参与 01-已参与 02-已过期 03-已结束
         * activityNo--活动编码 必传
         * activityName--活动名称 必传
         * activityDesc--活动描述  必传
         * activityStartTime--开始时间  必传
         * activityEndTime--结束时间 必传
         * merchantNo ---商户编号---必传
         * merchantName--商户名称---必传
         * appPayType--支付方式，空代表不限制，多个则逗号隔开 必传
         *      -- AT 自由金
         *      -- GM 账户托管
         * deductAmount--抵扣金额/次（按交易笔数只传金额，按交易金额就直接百分比如：10%）必传
         * discountsSingleLimit--优惠上限（元）（按交易笔数只传金额，按交易金额就直接百分比如：10%） 必选
         * snStr--sn码字符串 参与活动时需要用 活动详情无需传
         * accessType--进件类型 00-个人  10-个体或企业
         * shopName--商户主营类目名称  accessType  是00个人 展示该字段
         * policyMerchantNo   政策商编  accessType 是10个体或企业 展示该字段
         */

        public String joinState;
        public String activityNo;
        public String activityName;
        public String activityDesc;
        /**
         * The start and end times are unparsed strings, so ordering them, or checking that the
         * activity is still running, is done by the caller.
         */
        public String activityStartTime;
        public String activityEndTime;
        public String merchantNo;
        public String merchantName;
        /**
         * One string may hold several comma-separated codes, so testing for a single code needs a
         * split on commas rather than an equality check on the whole value.
         */
        public String appPayType;
        /**
         * This is held as a string because the value may be a money amount or a percentage text,
         * so a caller must check for a trailing percent sign before parsing it as a number.
         */
        public String deductAmount;
        public String discountsSingleLimit;
        public String snStr;
        /**
         * accessType decides which of shopName and policyMerchantNo applies. Both fields exist on
         * every object, so the one that does not apply simply holds null or whatever the source
         * sent.
         */
        public String accessType;
        public String shopName;
        public String policyMerchantNo;
        public String totalDeductAmount;
        /**
         * The nesting has two levels: each entry of this list holds a tuSn and its own list of
         * SnInfoBean. Reaching a status therefore means indexing achievementInfo and then that
         * entry's list, and either list may be null if never set.
         */
        public List<AchievementBean> achievementInfo;

        public String getJoinState() {
            return joinState;
        }

        public void setJoinState(String joinState) {
            this.joinState = joinState;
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

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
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

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getDiscountsSingleLimit() {
            return discountsSingleLimit;
        }

        public void setDiscountsSingleLimit(String discountsSingleLimit) {
            this.discountsSingleLimit = discountsSingleLimit;
        }

        public String getSnStr() {
            return snStr;
        }

        public void setSnStr(String snStr) {
            this.snStr = snStr;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPolicyMerchantNo() {
            return policyMerchantNo;
        }

        public void setPolicyMerchantNo(String policyMerchantNo) {
            this.policyMerchantNo = policyMerchantNo;
        }

        public String getTotalDeductAmount() {
            return totalDeductAmount;
        }

        public void setTotalDeductAmount(String totalDeductAmount) {
            this.totalDeductAmount = totalDeductAmount;
        }

        public List<AchievementBean> getAchievementInfo() {
            return achievementInfo;
        }

        public void setAchievementInfo(List<AchievementBean> achievementInfo) {
            this.achievementInfo = achievementInfo;
        }
    }

    public static class AchievementBean {
        /**
         * tuSn groups the SnInfoBean records in list under one value; nothing here checks that two
         * entries use different tuSn values.
         */
        public String tuSn;

        public String getTuSn() {
            return tuSn;
        }

        public void setTuSn(String tuSn) {
            this.tuSn = tuSn;
        }

        /**
         * This field is declared after the tuSn accessors but belongs to the same bean. The getter
         * returns this list itself, so changes made through it alter the bean.
         */
        public List<SnInfoBean> list;

        public List<SnInfoBean> getList() {
            return list;
        }

        public void setList(List<SnInfoBean> list) {
            this.list = list;
        }
    }

    public static class SnInfoBean {
        /**
         * achievementStatus--激活状态 0-未激活 1-冲业绩中 2-已完成 3-已失效 不可为空
         * remainDays--剩余天数 必传
         * startDay--开始日期 必传
         * endDay ---结束日期---必传
         * achievementCount--商户达标笔数 必传
         * achievementAmount--商户达标金额 必传
         * achievementDesc--商户达标描述 必传
         * rewardAmount--已获取优惠规则 必传
         */

        public String achievementStatus;
        /**
         * The remaining days and the start and end days are strings, so date arithmetic, such as
         * checking remainDays against endDay, needs parsing first.
         */
        public String remainDays;
        public String startDay;
        public String endDay;
        /**
         * The target count and amount are strings, so progress comparisons need the caller to
         * parse them, and parsing non-numeric text with Integer.parseInt throws
         * NumberFormatException.
         */
        public String achievementCount;
        public String achievementAmount;
        public String achievementDesc;
        public String rewardAmount;

        public String getAchievementStatus() {
            return achievementStatus;
        }

        public void setAchievementStatus(String achievementStatus) {
            this.achievementStatus = achievementStatus;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(String remainDays) {
            this.remainDays = remainDays;
        }

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public String getAchievementCount() {
            return achievementCount;
        }

        public void setAchievementCount(String achievementCount) {
            this.achievementCount = achievementCount;
        }

        public String getAchievementAmount() {
            return achievementAmount;
        }

        public void setAchievementAmount(String achievementAmount) {
            this.achievementAmount = achievementAmount;
        }

        public String getAchievementDesc() {
            return achievementDesc;
        }

        public void setAchievementDesc(String achievementDesc) {
            this.achievementDesc = achievementDesc;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }
    }
}
