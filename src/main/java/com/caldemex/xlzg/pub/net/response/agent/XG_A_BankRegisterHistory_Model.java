/*
 * Models a paged history of bank-promotion registrations. Data carries the paging fields hasNext
 * and totalElements plus a list of RegisterBean rows, and the class binds Data as the
 * XG_Base_Model payload. Unlike the detail model, every RegisterBean field that comes from the
 * response is a String, times included. Two accessors, Data.getHasNext and RegisterBean.getIsOpen,
 * return booleans derived from string codes instead of the stored text. RegisterBean also carries
 * ifShowDetailsButton, a flag that nothing in this class computes.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_BankRegisterHistory_Model extends XG_Base_Model<XG_A_BankRegisterHistory_Model.Data> {

    /**
     * Fields start as null. totalElements is kept as text, so it must be parsed before any
     * arithmetic, and parsing fails on null or non-numeric text.
     */
    public static class Data {
        /**
         * hasNext : 1 //是否有下一页 0否 1是
         * totalElements : 1 //总条数
         * list : [{"merchantNo":"","shopName":"","accountOpenStatus":"","totalQuota":"60","bankActivity":"","bankActivityNo":"","activityEndTime":"","activityStatus":"","remainQuota":"20","address":"","agentNo":"","bankReviewStatus":"","registrationTime":"","mobile":"","openStatus":"","isOpen":"","rewardUserType":"","merchantName":"","quotaPackagePeriods":"","userName":""}]
         */

        public String hasNext;
        public String totalElements;
        public List<RegisterBean> list;

        /**
         * Turns the code into a flag: "1" gives true, while "0", null (equalsIgnoreCase returns
         * false for null) or any other text gives false, so a missing field reads as no next page.
         * The setter takes the raw String, so the original text can only be read from the public
         * field.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<RegisterBean> getList() {
            return list;
        }

        public void setList(List<RegisterBean> list) {
            this.list = list;
        }
    }

    /**
     * Holds one row of the history list. Every accessor except getIsOpen reads or writes its field
     * unchanged.
     */
    public static class RegisterBean {
        /**
         * accountOpenStatus : 开户状态 1：开户成功 2：开户失败 3：待开户 4：已开户 5：开户中
         * totalQuota : 总额度
         * bankActivity : 拉新营销推广动 1.兔上招商 2.首推计划
         * activityEndTime : 活动结束时间
         * activityStatus : 活动状态 1：正常 2：关闭 3：已开户 4：开户中
         * remainQuota : 剩余额度
         * bankReviewStatus : 银行审批状态 1：审批通过 2：审批不通过 3：待审批
         * registrationTime : 注册购买套包时间
         * openStatus : 1
         * isOpen : 1 //是否有权限查看额度 1 是 0否
         * rewardUserType : 购买套包用户类型 0:普通商户 1:老手代理 2：新手代理
         * quotaPackagePeriods : 套包期限(月)
         * merchantNo : 商户ID
         */

        public String accountOpenStatus;
        /**
         * Quota amounts are text, such as "60" and "20" in the sample, so arithmetic on them needs
         * parsing first.
         */
        public String totalQuota;
        public String bankActivity;
        public String bankActivityNo;
        /**
         * bankName and bankNo have no accessors and are reached only through the public fields.
         */
        public String bankName;
        public String bankNo;
        /**
         * This time is held as a String here, whereas the detail model stores it as a long;
         * converting between the two is left to callers.
         */
        public String activityEndTime;
        public String activityStatus;
        public String remainQuota;
        public String address;
        public String agentNo;
        public String bankReviewStatus;
        public String registrationTime;
        public String mobile;
        public String openStatus;
        public String isOpen;
        public String rewardUserType;
        public String quotaPackagePeriods;
        public String userName;
        public String merchantName;
        public String shopName;
        public String merchantNo;

        public String getAccountOpenStatus() {
            return accountOpenStatus;
        }

        public void setAccountOpenStatus(String accountOpenStatus) {
            this.accountOpenStatus = accountOpenStatus;
        }

        public String getTotalQuota() {
            return totalQuota;
        }

        public void setTotalQuota(String totalQuota) {
            this.totalQuota = totalQuota;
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

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getRemainQuota() {
            return remainQuota;
        }

        public void setRemainQuota(String remainQuota) {
            this.remainQuota = remainQuota;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getBankReviewStatus() {
            return bankReviewStatus;
        }

        public void setBankReviewStatus(String bankReviewStatus) {
            this.bankReviewStatus = bankReviewStatus;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        /**
         * setIsOpen stores the raw text, while its reader getIsOpen sits near the end of the class
         * and returns a derived boolean instead of this text.
         */
        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getRewardUserType() {
            return rewardUserType;
        }

        public void setRewardUserType(String rewardUserType) {
            this.rewardUserType = rewardUserType;
        }

        public String getQuotaPackagePeriods() {
            return quotaPackagePeriods;
        }

        public void setQuotaPackagePeriods(String quotaPackagePeriods) {
            this.quotaPackagePeriods = quotaPackagePeriods;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        /**
         * Returns true only when isOpen equals, ignoring case, the name() text of
         * XG_Constant.OpenStatus.IS_OPEN; a null isOpen gives false.
         */
        public boolean getIsOpen() {
            return XG_Constant.OpenStatus.IS_OPEN.name().equalsIgnoreCase(isOpen);
        }
        /**
         * This is a primitive boolean and stays false until set. No code in this class derives it
         * from accountOpenStatus, so whoever builds or receives the row must set it for the rule
         * in the trailing comment to hold.
         */
        public boolean ifShowDetailsButton;//是否显示查看额度明细按钮，1开户成功、3待开户、5开户中的时候显示，其他状态不显示
        public boolean isIfShowDetailsButton() {
            return ifShowDetailsButton;
        }

        public void setIfShowDetailsButton(boolean ifShowDetailsButton) {
            this.ifShowDetailsButton = ifShowDetailsButton;
        }
    }
}
