/*
 * Holds one day's T+1 earnings detail for a merchant: header values in Data and a page of
 * ProfitBean rows, one per earning entry. As in the monthly list, every amount, rate, date and
 * paging value is a String with no conversion, and getHasNext alone maps its flag to a boolean.
 * ProfitBean keeps split values in raw form; scaling them for display and deciding between amount
 * and ratio are left to the caller, guided by splitMethod. Fields are public, so the accessors and
 * direct field access are interchangeable.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 根据所选日期查询T+1收益明细信息
 */

public class XG_A_SplitAccountMerchantDetail_Model extends XG_Base_Model<XG_A_SplitAccountMerchantDetail_Model.Data>{

    /**
     * Top-level payload; fields are null until set, and getters other than getHasNext return them
     * unchanged.
     */
    public static class Data {

        public String agentName;               //代理商名称
        public String currentPageIndex;        //当前页数
        public String currentPageNum;          //每页显示条数
        /**
         * Raw flag text; read it through getHasNext, which treats only "1" as meaning there is a
         * further page.
         */
        public String hasNext;                 //是否有下一页（0：否，1：是）
        public String merchantName;            //商户名称
        public String merchantNo;              //商户编号
        public String profitDate;              //收益日期（年月日）
        /**
         * Null until set, so check it before iterating; each ProfitBean is one entry of the
         * current page.
         */
        public List<ProfitBean> profitList;    //收益列表
        /**
         * profitStatus is display text and profitStatusEnum the completion marker; neither is
         * checked or mapped here, so both reach callers exactly as stored.
         */
        public String profitStatus;            //划账状态 描述
        public String profitStatusEnum;        //划账完成 标示
        /**
         * Total for the day as a string; it is not derived from profitList here, and nothing
         * checks it against the rows.
         */
        public String profitTotalAmount;       //收益总金额
        public String storeName;               //门店名称

        public String getAgentName() {
            return agentName;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * True only for "1"; "0", other text and null all give false, so a response without the
         * flag ends paging.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * profitList列表内容
     */
    public static class ProfitBean{

        /**
         * ProfitBean is one earning entry; every field is a raw string returned unchanged by its
         * getter, with no defaults for null.
         */
        public String feeInclude;                      //留存费率
        public String merchantName;                    //商户名称
        public String merchantNo;                      //商户编号
        /**
         * orderAmount, profitAmount and splitAmount are separate strings; nothing here ties them
         * together, and none is computed from another.
         */
        public String orderAmount;                     //交易金额
        public String orderNo;                         //订单号
        public String orderNums;                       //订单笔数
        public String profitAmount;                    //收益金额
        public String shopName;                        //门店名称
        public String snNo;                            //sn码
        public String splitAmount;                     //收益分配金额
        public String splitCategory;                   //分润类别
        public String splitDate;                       //入账时间(收益日期)
        /**
         * Read splitMethod before showing splitPercentOrAmount: "0" marks that value as an amount
         * and "1" as a ratio, and other codes are not handled in this class.
         */
        public String splitMethod;                     //分润方式（0：金额；1：比例）
        public String splitMethodDesc;                 //分润方式描述（0：金额；1：比例）
        /**
         * splitMode holds the code and splitModeDesc its ready-made label, so the label can be
         * shown without mapping the code.
         */
        public String splitMode;                       //分润模式（0：实时；1：T+1）
        public String splitModeDesc;                   //分润模式描述（实时, T+1）
        /**
         * Stored unscaled; following the note, a stored "250" displays as 2.5, whether splitMethod
         * marks it as an amount or a ratio.
         */
        public String splitPercentOrAmount;            //分润金额/比例（展示值需要通过前端除以100）
        /**
         * Also unscaled; following the note, a stored "0.006" is shown as 0.6, so the scaling is
         * applied once, at display time.
         */
        public String targetFee;                       //交易费率（页面展示需要乘100）


        public String getFeeInclude() {
            return feeInclude;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderNums() {
            return orderNums;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getSplitAmount() {
            return splitAmount;
        }

        public String getSplitCategory() {
            return splitCategory;
        }

        public String getSplitDate() {
            return splitDate;
        }

        public String getSplitMethod() {
            return splitMethod;
        }

        public String getSplitMethodDesc() {
            return splitMethodDesc;
        }

        public String getSplitMode() {
            return splitMode;
        }

        public String getSplitModeDesc() {
            return splitModeDesc;
        }

        /**
         * Returns the raw stored string; any division by 100 belongs in the caller.
         */
        public String getSplitPercentOrAmount() {
            return splitPercentOrAmount;
        }

        /**
         * Returns the raw rate string; any multiplication by 100 belongs in the caller.
         */
        public String getTargetFee() {
            return targetFee;
        }

        public void setFeeInclude(String feeInclude) {
            this.feeInclude = feeInclude;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setSplitAmount(String splitAmount) {
            this.splitAmount = splitAmount;
        }

        public void setSplitCategory(String splitCategory) {
            this.splitCategory = splitCategory;
        }

        public void setSplitDate(String splitDate) {
            this.splitDate = splitDate;
        }

        /**
         * Accepts any string; the "0"/"1" codes are not validated, so a bad code reaches callers
         * as is.
         */
        public void setSplitMethod(String splitMethod) {
            this.splitMethod = splitMethod;
        }

        public void setSplitMethodDesc(String splitMethodDesc) {
            this.splitMethodDesc = splitMethodDesc;
        }

        public void setSplitMode(String splitMode) {
            this.splitMode = splitMode;
        }

        public void setSplitModeDesc(String splitModeDesc) {
            this.splitModeDesc = splitModeDesc;
        }

        public void setSplitPercentOrAmount(String splitPercentOrAmount) {
            this.splitPercentOrAmount = splitPercentOrAmount;
        }

        public void setTargetFee(String targetFee) {
            this.targetFee = targetFee;
        }
    }
}
