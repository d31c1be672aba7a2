/*
 * Models an agent's base-profile response. The class binds Data as the XG_Base_Model payload, and
 * Data holds identity, region, role, permission and status fields. Data links to a
 * StatusInfoVoBean, which in turn links to a BindCardInfoVoBean and an IdCardVoBean, and Data also
 * holds a list of AuthorityVoBean entries, so profile details are reached by walking references
 * down from Data. Data and every nested bean implement Serializable, so a whole Data graph can go
 * through Java serialization when its lists are serializable too. All accessors are pass-through;
 * the flags are primitive booleans on Data but a String on AuthorityVoBean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 代理基本信息
 */
public class XG_A_BaseInfo_Model extends XG_Base_Model<XG_A_BaseInfo_Model.Data> {

    /**
     * References start as null and the primitive booleans start as false. Nothing here fills
     * defaults, so a flag that is never set reads as false.
     */
    public static class Data implements Serializable {

        /**
         * province : 110000
         * city : 110108
         * hideProfitFlag : false
         * nextAgentRoleType : 2
         * payPasswordStatus : 0
         * developMerchantStatus : true
         * currentAgentRoleType : 2
         * bankActivityStatus : true
         * withdrawalReward : 0
         * agentAuthorityVoList : [{"agentAuthorityName":"发展商户贷款","agentAuthorityType":"1","whetherHavePermission":"true"},{"agentAuthorityName":"同行业分单","agentAuthorityType":"3","whetherHavePermission":"true"},{"agentAuthorityName":"终端绑定","agentAuthorityType":"7","whetherHavePermission":"false"}]
         * agentType : 1
         * appRealNameStatus : 0
         * provinceName : 北京市
         * cityName : 市辖区
         * agentRoleChangeStatus : 0
         */

        public String bindMobile;
        /**
         * Region is stored as codes in province, city and country, with display text in
         * provinceName, cityName and countryName. Each of these is set independently, so nothing
         * keeps a code and its name in step.
         */
        public String province;
        public String city;
        /**
         * This is a primitive boolean, so an absent value reads as false, as with every other
         * boolean field of Data.
         */
        public boolean hideProfitFlag;
        /**
         * nextAgentRoleType and currentAgentRoleType are both String codes ("2" in the sample).
         * Nothing here compares them, so any role-change check is done by callers.
         */
        public String nextAgentRoleType;
        public String agentShowName;
        public String agentNo;
        /**
         * Status codes such as this one, agentType and appRealNameStatus are Strings ("0" in the
         * sample), so compare them with equals rather than ==.
         */
        public String payPasswordStatus;
        public String avatarUrl;
        public String agentName;
        public String currentAgentRoleType;
        public boolean bankActivityStatus; //1 已参加 0 未参加
        /**
         * This is held as text ("0" in the sample), so it must be parsed before any arithmetic.
         */
        public String withdrawalReward;//代理的不同步的余额
        public String legalPerson;
        public String agentType;
        public String appRealNameStatus;
        /**
         * developSubPermission and developSubAgentStatus are separate fields with separate
         * accessors, and nothing here relates one to the other.
         */
        public boolean developSubPermission;
        public boolean developMerchantStatus;
        public String provinceName;
        public String address;
        public String cityName;
        public String agentRoleChangeStatus;
        /**
         * Returned as stored; the class neither checks nor builds the link.
         */
        public String userShareRegisterUrl;//分享套包链接
        public String country;//区
        public String countryName;//区名称
        /**
         * Its nested bindCardInfoVo and idCardVo are also plain references, so each step of a
         * chain like agentStatusInfoVo.idCardVo.idCardNo needs its own null check.
         */
        public StatusInfoVoBean agentStatusInfoVo;//返回为 null | object 资质
        public List<AuthorityVoBean> agentAuthorityVoList;//代理权限信息

        /**
         * Declared apart from the other flags but handled the same way: it is primitive, false
         * when absent, and has pass-through accessors.
         */
        public boolean developSubAgentStatus;

        public boolean isDevelopSubAgentStatus() {
            return developSubAgentStatus;
        }

        public void setDevelopSubAgentStatus(boolean developSubAgentStatus) {
            this.developSubAgentStatus = developSubAgentStatus;
        }

        /**
         * Returns the stored list itself, so edits made through the result change this Data; it is
         * null if never set.
         */
        public List<AuthorityVoBean> getAgentAuthorityVoList() {
            return agentAuthorityVoList;
        }

        /**
         * Stores the given list reference as is, including null, so later changes to that list
         * show through this Data.
         */
        public void setAgentAuthorityVoList(List<AuthorityVoBean> agentAuthorityVoList) {
            this.agentAuthorityVoList = agentAuthorityVoList;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public boolean isHideProfitFlag() {
            return hideProfitFlag;
        }

        public void setHideProfitFlag(boolean hideProfitFlag) {
            this.hideProfitFlag = hideProfitFlag;
        }

        public String getNextAgentRoleType() {
            return nextAgentRoleType;
        }

        public void setNextAgentRoleType(String nextAgentRoleType) {
            this.nextAgentRoleType = nextAgentRoleType;
        }

        public String getAgentShowName() {
            return agentShowName;
        }

        public void setAgentShowName(String agentShowName) {
            this.agentShowName = agentShowName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getPayPasswordStatus() {
            return payPasswordStatus;
        }

        public void setPayPasswordStatus(String payPasswordStatus) {
            this.payPasswordStatus = payPasswordStatus;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public boolean isDevelopMerchantStatus() {
            return developMerchantStatus;
        }

        public void setDevelopMerchantStatus(boolean developMerchantStatus) {
            this.developMerchantStatus = developMerchantStatus;
        }

        public String getCurrentAgentRoleType() {
            return currentAgentRoleType;
        }

        public void setCurrentAgentRoleType(String currentAgentRoleType) {
            this.currentAgentRoleType = currentAgentRoleType;
        }

        /**
         * Returns the primitive flag, so a caller cannot tell an absent value from an explicit
         * false.
         */
        public boolean isBankActivityStatus() {
            return bankActivityStatus;
        }

        public void setBankActivityStatus(boolean bankActivityStatus) {
            this.bankActivityStatus = bankActivityStatus;
        }

        public String getWithdrawalReward() {
            return withdrawalReward;
        }

        public void setWithdrawalReward(String withdrawalReward) {
            this.withdrawalReward = withdrawalReward;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public String getAppRealNameStatus() {
            return appRealNameStatus;
        }

        public void setAppRealNameStatus(String appRealNameStatus) {
            this.appRealNameStatus = appRealNameStatus;
        }

        public boolean isDevelopSubPermission() {
            return developSubPermission;
        }

        public void setDevelopSubPermission(boolean developSubPermission) {
            this.developSubPermission = developSubPermission;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAgentRoleChangeStatus() {
            return agentRoleChangeStatus;
        }

        public void setAgentRoleChangeStatus(String agentRoleChangeStatus) {
            this.agentRoleChangeStatus = agentRoleChangeStatus;
        }

        public String getUserShareRegisterUrl() {
            return userShareRegisterUrl;
        }

        public void setUserShareRegisterUrl(String userShareRegisterUrl) {
            this.userShareRegisterUrl = userShareRegisterUrl;
        }

        public StatusInfoVoBean getAgentStatusInfoVo() {
            return agentStatusInfoVo;
        }

        /**
         * Accepts null, which makes the whole qualification chain absent again.
         */
        public void setAgentStatusInfoVo(StatusInfoVoBean agentStatusInfoVo) {
            this.agentStatusInfoVo = agentStatusInfoVo;
        }
    }

    /**
     * Groups the bound card, the ID card and the contract status under agentStatusInfoVo. Its two
     * bean references start as null and are never created here.
     */
    public static class StatusInfoVoBean implements Serializable{
        /**
         * contractStatus : 0
         */

        public BindCardInfoVoBean bindCardInfoVo;
        public IdCardVoBean idCardVo;
        /**
         * This is a String code ("0" in the sample), and no accessor turns it into a flag.
         */
        public String contractStatus;

        public BindCardInfoVoBean getBindCardInfoVo() {
            return bindCardInfoVo;
        }

        public void setBindCardInfoVo(BindCardInfoVoBean bindCardInfoVo) {
            this.bindCardInfoVo = bindCardInfoVo;
        }

        public IdCardVoBean getIdCardVo() {
            return idCardVo;
        }

        public void setIdCardVo(IdCardVoBean idCardVo) {
            this.idCardVo = idCardVo;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }
    }

    /**
     * Holds card settlement details. bankCode and bankName both appear, as "ABC" and its display
     * name in the sample, and are set separately.
     */
    public static class BindCardInfoVoBean implements Serializable{
        /**
         * bankCode : ABC
         * settleBankType : 1
         * bankName : 中国农业银行
         * cardType : 借记卡
         */

        public String accountName;
        public String bankCode;
        public String bindId;
        /**
         * settleBankType is a String code ("1" in the sample), and no accessor interprets it.
         */
        public String settleBankType;
        public String bankName;
        /**
         * cardNo is kept exactly as supplied; this class neither masks nor formats it.
         */
        public String cardNo;
        public String cardType;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBindId() {
            return bindId;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public String getSettleBankType() {
            return settleBankType;
        }

        public void setSettleBankType(String settleBankType) {
            this.settleBankType = settleBankType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

    }

    /**
     * Holds ID details along with image paths. expireStart and expireEnd are Strings, so any date
     * comparison needs parsing by the caller.
     */
    public static class IdCardVoBean implements Serializable{

        public String idCardBackImgPath;
        public String idCardFrontImgPath;
        public String expireStart;
        public String userName;
        public String expireEnd;
        public String idCardNo;

        public String getIdCardBackImgPath() {
            return idCardBackImgPath;
        }

        public void setIdCardBackImgPath(String idCardBackImgPath) {
            this.idCardBackImgPath = idCardBackImgPath;
        }

        public String getIdCardFrontImgPath() {
            return idCardFrontImgPath;
        }

        public void setIdCardFrontImgPath(String idCardFrontImgPath) {
            this.idCardFrontImgPath = idCardFrontImgPath;
        }

        public String getExpireStart() {
            return expireStart;
        }

        public void setExpireStart(String expireStart) {
            this.expireStart = expireStart;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getExpireEnd() {
            return expireEnd;
        }

        public void setExpireEnd(String expireEnd) {
            this.expireEnd = expireEnd;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }
    }

    /**
     * Holds one permission entry: agentAuthorityType identifies the permission ("1" or "3" in the
     * sample list), and whetherHavePermission says whether it is granted.
     */
    public static class AuthorityVoBean implements Serializable {
        /**
         * agentAuthorityName : 发展商户贷款
         * agentAuthorityType : 1
         * whetherHavePermission : true
         */

        public String agentAuthorityName;
        public String agentAuthorityType;
        /**
         * This is text, not a boolean; the sample gives "true" or "false". A test such as
         * "true".equals(whetherHavePermission) is false for null, for any other text and for
         * differently cased input.
         */
        public String whetherHavePermission;

        public String getAgentAuthorityName() {
            return agentAuthorityName;
        }

        public void setAgentAuthorityName(String agentAuthorityName) {
            this.agentAuthorityName = agentAuthorityName;
        }

        /**
         * Returns the type code as text. Finding an entry by type means scanning
         * agentAuthorityVoList and comparing with equals, since no map or index is built here.
         */
        public String getAgentAuthorityType() {
            return agentAuthorityType;
        }

        public void setAgentAuthorityType(String agentAuthorityType) {
            this.agentAuthorityType = agentAuthorityType;
        }

        public String getWhetherHavePermission() {
            return whetherHavePermission;
        }

        /**
         * Stores the text as given, and nothing normalises its case or maps it to a boolean.
         */
        public void setWhetherHavePermission(String whetherHavePermission) {
            this.whetherHavePermission = whetherHavePermission;
        }
    }
}
