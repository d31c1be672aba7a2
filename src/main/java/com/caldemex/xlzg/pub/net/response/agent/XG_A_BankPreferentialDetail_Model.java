/*
 * Holds the payload of a single merchant's bank-promotion detail response. The class binds its
 * nested Data type as the generic argument of XG_Base_Model, and Data carries the merchant, shop,
 * bank, activity and review fields. Each field is public and also has a plain getter and setter
 * that read or write it directly, with no checks or conversion, so either route gives the same
 * value. Status codes are kept as Strings and the two times as primitive longs.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description:商户详情信息
 */
public class XG_A_BankPreferentialDetail_Model extends XG_Base_Model<XG_A_BankPreferentialDetail_Model.Data> {

    /**
     * A new Data starts with every String field null and both long fields at 0. Nothing here fills
     * defaults, so a field that is never set stays at that value.
     */
    public static class Data {
        /**
         * activityEndTime : 活动结束时间
         * activityStatus : 活动状态 1：正常 2：关闭 3：已开户 4：开户中'
         * bankReviewStatus : 银行审批状态 1：审批通过 2：审批不通过 3：待审批
         * registrationTime : 购买套包时间
         * accountOpenStatus : 开户状态 1：开户成功 2：开户失败 3：待开户 4：已开户',
         * bankActivity : 拉新营销推广动'
         * isOpen : 1', //1 是 0 否'
         */

        public String merchantNo;
        public String rewardUserType;
        public String merchantName;
        public String mobile;
        public String shopName;
        public String address;
        public String bankReviewReason;
        public String openAccountName;
        public String openStatus;
        /**
         * This is a primitive long, so it cannot hold null. An absent value reads as 0, which a
         * caller cannot tell apart from a stored 0.
         */
        public long activityEndTime;
        public String bankNo;
        /**
         * Codes like this one are Strings, so compare them with equals, as in
         * "1".equals(activityStatus), which is also false when the field is null. Using == on
         * Strings compares references, not text.
         */
        public String activityStatus;
        public String bankReviewStatus;
        /**
         * This is also a primitive long and reads as 0 when absent, just like activityEndTime.
         */
        public long registrationTime;
        public String userName;
        public String accountOpenStatus;
        public String bankActivity;
        public String bankActivityNo;
        public String isOpen;
        public String isBindCard;//是否绑卡
        public String agentNo;

        public String getMerchantNo() {
            return merchantNo;
        }

        /**
         * Stores the argument as given, including null; no setter in Data validates its input.
         */
        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getRewardUserType() {
            return rewardUserType;
        }

        public void setRewardUserType(String rewardUserType) {
            this.rewardUserType = rewardUserType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBankReviewReason() {
            return bankReviewReason;
        }

        public void setBankReviewReason(String bankReviewReason) {
            this.bankReviewReason = bankReviewReason;
        }

        public String getOpenAccountName() {
            return openAccountName;
        }

        public void setOpenAccountName(String openAccountName) {
            this.openAccountName = openAccountName;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        /**
         * Returns the raw long unchanged, and any unit or formatting work is left to the caller.
         */
        public long getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(long activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getBankReviewStatus() {
            return bankReviewStatus;
        }

        public void setBankReviewStatus(String bankReviewStatus) {
            this.bankReviewStatus = bankReviewStatus;
        }

        public long getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(long registrationTime) {
            this.registrationTime = registrationTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccountOpenStatus() {
            return accountOpenStatus;
        }

        public void setAccountOpenStatus(String accountOpenStatus) {
            this.accountOpenStatus = accountOpenStatus;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }

        /**
         * Returns the stored text rather than a boolean, so a null or unexpected value reaches the
         * caller unchanged.
         */
        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsBindCard() {
            return isBindCard;
        }

        public void setIsBindCard(String isBindCard) {
            this.isBindCard = isBindCard;
        }
    }
}
