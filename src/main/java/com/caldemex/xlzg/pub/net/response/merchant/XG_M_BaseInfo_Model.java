/*
 * Carries a merchant's basic profile as the Data payload of XG_Base_Model: account identifiers,
 * contact details, verification state, balance and activity bank fields. The ID card and
 * settlement card are held as nested beans whose types are declared in XG_A_BaseInfo_Model. Every
 * accessor reads or writes its field unchanged, and nothing is parsed or checked here.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;

/**
 * 商户基本资料
 */
public class XG_M_BaseInfo_Model extends XG_Base_Model<XG_M_BaseInfo_Model.Data> {

    /**
     * Fields are public and also have accessors, so both routes read the same value; verified is
     * the only primitive and defaults to false when never set.
     */
    public static class Data {

        /**
         * 商户号
         */
        public String merchantNo;
        /**
         * 银行开户名称
         */
        public String merchantName;
        /**
         * 绑定手机
         */
        public String bindMobile;
        /**
         * 代理商编号
         */
        public String ownerNo;
        /**
         * 是否认证，true：已认证 false：未认证
         */
        public boolean verified;
        /**
         * 所属代理商编号
         */
        public String parentMerchantNo;
        /**
         * 商户简称
         */
        public String storeName;
        /**
         * 账户余额
         */
        public String accountBalance;
        /**
         * 头像地址
         */
        public String avatar;
        /**
         * 独立业务员手机号
         */
        public String alonePhone;
        /**
         * Both nested bean types come from XG_A_BaseInfo_Model, so changing those types changes
         * what this model holds; either reference may be null.
         */
        public XG_A_BaseInfo_Model.IdCardVoBean idCardVo;
        /**
         * The flag is a String, so a check has to compare it with the text "1"; any other value,
         * null included, does not match.
         */
        public String bankFeeReductionFlag;//商户是否有优惠费率权限：1->有 0->无
        public XG_A_BaseInfo_Model.BindCardInfoVoBean bindCardInfoVo;//结算卡
        /**
         * activityBankCode and activityBankName are separate strings with no link kept between
         * them, so updating one leaves the other as it was.
         */
        public String activityBankCode;
        public String activityBankName;
        public String branchAuthorizationFlag;//商户是否有分店授权权限：1-> 有 0 -> 无
        /**
         * Like the two flags above, this is stored as text rather than a boolean, and nothing here
         * rejects values other than "0" and "1".
         */
        public String allowSwitching; //是否允许切换活动 (0: 不允许, 1: 允许)
        public String businessType;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        /**
         * The boolean getter uses the is prefix; its setter, setVerified, sits further down next
         * to setOwnerNo.
         */
        public boolean isVerified() {
            return verified;
        }

        public String getAllowSwitching() {
            return allowSwitching;
        }

        public void setAllowSwitching(String allowSwitching) {
            this.allowSwitching = allowSwitching;
        }

        public String getBranchAuthorizationFlag() {
            return branchAuthorizationFlag;
        }

        public void setBranchAuthorizationFlag(String branchAuthorizationFlag) {
            this.branchAuthorizationFlag = branchAuthorizationFlag;
        }

        public String getActivityBankCode() {
            return activityBankCode;
        }

        public void setActivityBankCode(String activityBankCode) {
            this.activityBankCode = activityBankCode;
        }

        public String getActivityBankName() {
            return activityBankName;
        }

        public void setActivityBankName(String activityBankName) {
            this.activityBankName = activityBankName;
        }

        public XG_A_BaseInfo_Model.BindCardInfoVoBean getBindCardInfoVo() {
            return bindCardInfoVo;
        }

        public void setBindCardInfoVo(XG_A_BaseInfo_Model.BindCardInfoVoBean bindCardInfoVo) {
            this.bindCardInfoVo = bindCardInfoVo;
        }

        public String getBankFeeReductionFlag() {
            return bankFeeReductionFlag;
        }

        public void setBankFeeReductionFlag(String bankFeeReductionFlag) {
            this.bankFeeReductionFlag = bankFeeReductionFlag;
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

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getOwnerNo() {
            return ownerNo;
        }

        public void setOwnerNo(String ownerNo) {
            this.ownerNo = ownerNo;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public String getParentMerchantNo() {
            return parentMerchantNo;
        }

        public void setParentMerchantNo(String parentMerchantNo) {
            this.parentMerchantNo = parentMerchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * The balance is kept as a String, so no numeric conversion or rounding happens here; any
         * arithmetic on it needs the text parsed first.
         */
        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAlonePhone() {
            return alonePhone;
        }

        public void setAlonePhone(String alonePhone) {
            this.alonePhone = alonePhone;
        }

        public XG_A_BaseInfo_Model.IdCardVoBean getIdCardVo() {
            return idCardVo;
        }

        public void setIdCardVo(XG_A_BaseInfo_Model.IdCardVoBean idCardVo) {
            this.idCardVo = idCardVo;
        }

    }
}
