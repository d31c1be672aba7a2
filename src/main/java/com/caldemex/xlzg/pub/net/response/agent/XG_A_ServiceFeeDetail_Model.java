/*
 * Models a paged service fee detail response. Unlike its neighbours, it extends XG_BasePage_Model
 * rather than XG_Base_Model, typed with the nested Data. Data carries its own paging fields, a
 * list of DaySumBean daily totals per merchant and store, and a single RecordBean rather than a
 * list. hasNext is the only field interpreted: its getter turns the stored string into a boolean.
 * Every amount, rate and date stays a string, so totals or comparisons need parsing by the caller.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model;

import java.util.List;

public class XG_A_ServiceFeeDetail_Model extends XG_BasePage_Model<XG_A_ServiceFeeDetail_Model.Data> {


    /**
     * currentPageIndex and currentPageNum are ints and read as 0 if never set. Data only reports
     * whether more pages exist; it does not fetch them.
     */
    public static class Data {
        /**
         * 当前页索引
         */
        public int currentPageIndex;
        /**
         * 是否有下页
         */
        public String hasNext;
        /**
         * 当前页数
         */
        public int currentPageNum;

        /**
         * 每日汇总合计列表数据
         */
        public List<DaySumBean> daySumList;
        /**
         * 服务费记录
         */
        public RecordBean record;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * Returns true only for "1" in any case; "0" or null give false, because equalsIgnoreCase
         * treats a null argument as unequal. Code reading the public field sees the text, while
         * code calling this getter sees the converted boolean.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public List<DaySumBean> getDaySumList() {
            return daySumList;
        }

        public void setDaySumList(List<DaySumBean> daySumList) {
            this.daySumList = daySumList;
        }

        /**
         * record holds one RecordBean, not a list, and is null if never set, so check it before
         * reading its amounts.
         */
        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }
    }

    /**
     * One daily total row. dayString names the day, and the merchant and store fields identify
     * whose totals they are.
     */
    public static class DaySumBean {

        /**
         * 平台手续费
         */
        public String totalAmount;

        /**
         * 订单金额
         */
        public String orderAmount;

        /**
         * 退款金额
         */
        public String refundAmount;

        /**
         * 商户编号
         */
        public String merchantNo;

        /**
         * 门店名称
         */
        public String storeName;

        /**
         * 商户名称
         */
        public String merchantName;

        /**
         * 日期
         */
        public String dayString;

        /**
         * totalAmount is documented as the platform fee, not a sum of the order and refund
         * amounts. RecordBean stores that fee under serviceFee instead.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getDayString() {
            return dayString;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }

    }


    /**
     * Describes a single service fee record. orderAmount, refundAmount, effectiveAmount and
     * serviceFee are independent strings, and nothing here derives the effective amount from the
     * other two.
     */
    public static class RecordBean {

        /**
         * 订单金额
         */
        public String orderAmount;

        /**
         * 退款金额
         */
        public String refundAmount;

        /**
         * 有效交易金额
         */
        public String effectiveAmount;

        /**
         * 平台手续费
         */
        public String serviceFee;

        /**
         * 订单号
         */
        public String orderNo;

        /**
         * 代理商编号
         */
        public String agentNo;

        /**
         * 交易完成时间
         */
        public String completeDate;

        /**
         * 费率
         */
        public String feeRate;

        /**
         * 日期备用
         */
        public String dateStr;

        /**
         * 交易状态
         */
        public String dealStatus;

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getEffectiveAmount() {
            return effectiveAmount;
        }

        public void setEffectiveAmount(String effectiveAmount) {
            this.effectiveAmount = effectiveAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        /**
         * dateStr is documented only as a spare date and is separate from completeDate.
         */
        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        /**
         * dealStatus is plain text with no listed values, so callers compare it as a string.
         */
        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

    }

}
