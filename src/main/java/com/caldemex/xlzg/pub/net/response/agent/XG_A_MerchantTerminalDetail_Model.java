/*
 * Response model for the details of one terminal. The class binds XG_Base_Model to the nested Data
 * class, a flat set of terminal, fee, limit and payment-channel fields, each with a getter and
 * setter that only read or write its public field. Nearly every value is a String, including the
 * rate, fee and limit fields, so any numeric use needs parsing; activityDate is the only field
 * held as a long. The field set matches TerminalBean in the list model except that it adds hasSet,
 * aliSolution, aliSolutionStatus and hasNFCExt, and activityDate has a different type.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * @类描述：伙伴设置商户的终端详情接口实体类
 */
public class XG_A_MerchantTerminalDetail_Model extends XG_Base_Model<XG_A_MerchantTerminalDetail_Model.Data> {

    public static class Data {
        /**
         * alipayRadio, wxpayRadio, unionpayRadio and unionpayBigRadio are Strings, so they need
         * parsing for any numeric use, and an absent value stays null.
         */
        public String alipayRadio;
        public String productName;
        /**
         * upLimitPos, creFeeRatePos, feeRatePos and the two quickPassFee fields are text. Compare
         * them as numbers only after parsing, because as strings "10" sorts before "9".
         */
        public String upLimitPos;
        public String policyName;
        public String snNo;
        public String wxpayRadio;
        /**
         * Held as text, not a boolean, so a check must compare the string value; it is null when
         * never set.
         */
        public String hasSet;
        public String shopName;
        public String creFeeRatePos;
        /**
         * terminalId, snNo and tuSn are independent fields. Setting one never updates the others.
         */
        public String terminalId;
        /**
         * terminalType and terminalTypeEnum are stored separately, and nothing here ties one to
         * the other.
         */
        public String terminalType;
        public String terminalName;
        public String tuSn;

        public String iconUrl;
        public String qrcodeUrl;
        public String quickPassFee2Pos;
        public String feeRatePos;
        /**
         * A primitive long, so an unset value reads as 0 rather than null and cannot be told apart
         * from a real 0. The list model's TerminalBean holds a field of the same name as a String,
         * so copying between the two needs a conversion.
         */
        public long activityDate;
        public String unionpayRadio;
        public String storeName;
        public String quickPassFee1Pos;
        public String unionpayBigRadio;
        public String terminalTypeEnum;
        /**
         * aliSolution and aliSolutionStatus are two separate Strings, so either one can be set
         * without the other.
         */
        public String aliSolution;
        public String aliSolutionStatus;
        /**
         * Another flag held as text rather than a boolean.
         */
        public String hasNFCExt;

        public String getAlipayRadio() {
            return alipayRadio;
        }

        public void setAlipayRadio(String alipayRadio) {
            this.alipayRadio = alipayRadio;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getUpLimitPos() {
            return upLimitPos;
        }

        public void setUpLimitPos(String upLimitPos) {
            this.upLimitPos = upLimitPos;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getWxpayRadio() {
            return wxpayRadio;
        }

        public void setWxpayRadio(String wxpayRadio) {
            this.wxpayRadio = wxpayRadio;
        }

        public String getHasSet() {
            return hasSet;
        }

        public void setHasSet(String hasSet) {
            this.hasSet = hasSet;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCreFeeRatePos() {
            return creFeeRatePos;
        }

        public void setCreFeeRatePos(String creFeeRatePos) {
            this.creFeeRatePos = creFeeRatePos;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public String getTuSn() {
            return tuSn;
        }

        public void setTuSn(String tuSn) {
            this.tuSn = tuSn;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getQuickPassFee2Pos() {
            return quickPassFee2Pos;
        }

        public void setQuickPassFee2Pos(String quickPassFee2Pos) {
            this.quickPassFee2Pos = quickPassFee2Pos;
        }

        public String getFeeRatePos() {
            return feeRatePos;
        }

        public void setFeeRatePos(String feeRatePos) {
            this.feeRatePos = feeRatePos;
        }

        /**
         * Returns 0 if the value was never set.
         */
        public long getActivityDate() {
            return activityDate;
        }

        public void setActivityDate(long activityDate) {
            this.activityDate = activityDate;
        }

        public String getUnionpayRadio() {
            return unionpayRadio;
        }

        public void setUnionpayRadio(String unionpayRadio) {
            this.unionpayRadio = unionpayRadio;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getQuickPassFee1Pos() {
            return quickPassFee1Pos;
        }

        public void setQuickPassFee1Pos(String quickPassFee1Pos) {
            this.quickPassFee1Pos = quickPassFee1Pos;
        }

        public String getUnionpayBigRadio() {
            return unionpayBigRadio;
        }

        public void setUnionpayBigRadio(String unionpayBigRadio) {
            this.unionpayBigRadio = unionpayBigRadio;
        }

        public String getTerminalTypeEnum() {
            return terminalTypeEnum;
        }

        public void setTerminalTypeEnum(String terminalTypeEnum) {
            this.terminalTypeEnum = terminalTypeEnum;
        }

        public String getAliSolution() {
            return aliSolution;
        }

        public void setAliSolution(String aliSolution) {
            this.aliSolution = aliSolution;
        }

        public String getAliSolutionStatus() {
            return aliSolutionStatus;
        }

        public void setAliSolutionStatus(String aliSolutionStatus) {
            this.aliSolutionStatus = aliSolutionStatus;
        }

        public String getHasNFCExt() {
            return hasNFCExt;
        }

        public void setHasNFCExt(String hasNFCExt) {
            this.hasNFCExt = hasNFCExt;
        }
    }
}
