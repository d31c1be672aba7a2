/*
 * Response model for a paged list of terminals. The class binds XG_Base_Model to the nested Data
 * class, which carries a list of TerminalBean rows and two int page counters. Each TerminalBean is
 * a flat record of terminal, fee, limit and payment-channel fields, all Strings, each with a
 * getter and setter that only read or write the public field. TerminalBean mirrors the detail
 * model's Data fields except that it lacks hasSet, aliSolution, aliSolutionStatus and hasNFCExt
 * and keeps activityDate as text.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @类描述：伙伴设置商户的终端列表接口实体类
 */
public class XG_A_MerchantTerminalList_Model extends XG_Base_Model<XG_A_MerchantTerminalList_Model.Data> {

    public static class Data {

        /**
         * list is null until it is set, so check for null before iterating, separately from the
         * empty case.
         */
        public List<TerminalBean> list;

        /**
         * currentPage and totalPage are ints that default to 0. There is no hasNext field here, so
         * whether more pages remain has to be worked out from these two. If pages count from 1,
         * currentPage 2 with totalPage 3 leaves one more page, while 3 of 3 leaves none.
         */
        public int currentPage;

        public int totalPage;

        public List<TerminalBean> getList() {
            return list;
        }

        public void setList(List<TerminalBean> list) {
            this.list = list;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * One terminal row. Every field is a String, so numeric and date values arrive unparsed and
     * any unset field stays null.
     */
    public static class TerminalBean {

        public String alipayRadio;

        public String productName;

        /**
         * upLimitPos and the rate and fee fields below are text. Parse them before comparing,
         * because as strings "10" sorts before "9".
         */
        public String upLimitPos;

        public String policyName;

        public String snNo;

        public String wxpayRadio;

        public String shopName;

        public String creFeeRatePos;

        /**
         * terminalId, snNo and tuSn are kept as separate values, and nothing here links them.
         */
        public String terminalId;

        public String terminalType;

        public String terminalName;

        public String tuSn;

        public String iconUrl;

        public String qrcodeUrl;

        public String quickPassFee2Pos;

        public String feeRatePos;

        /**
         * Held as a String here but as a long in the detail model's Data, so moving the value
         * between the two needs a parse or format step.
         */
        public String activityDate;

        public String unionpayRadio;

        public String storeName;

        public String quickPassFee1Pos;

        public String unionpayBigRadio;

        /**
         * Stored apart from terminalType, and this class never keeps the two in step.
         */
        public String terminalTypeEnum;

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

        public String getActivityDate() {
            return activityDate;
        }

        /**
         * No format check is done; the text is stored exactly as given.
         */
        public void setActivityDate(String activityDate) {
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
    }
}
