/*
 * Holds the header block of a merchant detail response: XG_Base_Model is bound to Data, a
 * Serializable record of names, phone, status text and three flags. getCreateDate is the one
 * accessor that does more than return a field: it turns the stored long into display text through
 * DateUtils. Every other accessor reads or writes its field unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 代理商-商户详情 对应的Model (头部信息)
 */

public class XG_A_MerchantInfoHeader_Model extends XG_Base_Model<XG_A_MerchantInfoHeader_Model.Data> {
    /**
     * Because Data is Serializable, instances can go through Java serialization. It declares no
     * serialVersionUID, so the JVM derives one from the class shape, and adding or renaming a
     * field changes that value.
     */
    public static class Data implements Serializable {
        public String affiliationAgentName;//代理商名称
        public String businessType;//商户类型
        /**
         * createDate goes straight into new Date(long), which reads it as milliseconds since the
         * epoch. The primitive defaults to 0, so a value that was never set formats as the epoch
         * instant instead of failing.
         */
        public long createDate;//入网时间
        public String directAgentName;//直属代理商
        public String linkPhone;//联系电话
        public String linkman;//联系人名称
        public String manualReturnState;
        public String shopName;//商户名称
        /**
         * silenceDays is kept as text, so comparing or sorting by it requires parsing first.
         */
        public String silenceDays;//商户沉默天数
        public String storeName;//商户名
        /**
         * The three flags are primitives that default to false, so a flag that was never set reads
         * the same as an explicit false.
         */
        public boolean allowBranch;//允许分店
        public boolean teamMerchant;//团队商户
        public boolean trafficFeeConfiged;//已配置通道费金额

        public String getAffiliationAgentName() {
            return affiliationAgentName;
        }

        public String getBusinessType() {
            return businessType;
        }

        /**
         * The accessor types differ: setCreateDate takes the raw long, but this getter returns
         * formatted text, so a value cannot be read and written back through the accessors. Use
         * the field for the raw long. Each call builds a new Date.
         */
        public String getCreateDate() {
            return DateUtils.formatDateTime(new Date(createDate));
        }

        public String getDirectAgentName() {
            return directAgentName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getManualReturnState() {
            return manualReturnState;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSilenceDays() {
            return silenceDays;
        }

        public String getStoreName() {
            return storeName;
        }

        public boolean isAllowBranch() {
            return allowBranch;
        }

        public boolean isTeamMerchant() {
            return teamMerchant;
        }

        public boolean isTrafficFeeConfiged() {
            return trafficFeeConfiged;
        }

        public void setAffiliationAgentName(String affiliationAgentName) {
            this.affiliationAgentName = affiliationAgentName;
        }

        public void setAllowBranch(boolean allowBranch) {
            this.allowBranch = allowBranch;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDirectAgentName(String directAgentName) {
            this.directAgentName = directAgentName;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setManualReturnState(String manualReturnState) {
            this.manualReturnState = manualReturnState;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSilenceDays(String silenceDays) {
            this.silenceDays = silenceDays;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTeamMerchant(boolean teamMerchant) {
            this.teamMerchant = teamMerchant;
        }

        public void setTrafficFeeConfiged(boolean trafficFeeConfiged) {
            this.trafficFeeConfiged = trafficFeeConfiged;
        }
    }
}
