/*
 * Models the posting-day detail reply. Data carries a page index and page size, a string
 * more-pages flag, one DetailBean summary for the chosen date range, and a page of ReportListBean
 * rows, one per order or refund. isHasNext turns the flag into a boolean. Summary and rows keep
 * amounts in 分 as strings, next to display-ready text such as status, pay type and refund type.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 过账日详情
 */

public class XG_M_ShopReportDetail_Model extends XG_Base_Model<XG_M_ShopReportDetail_Model.Data> {


    /**
     * Paging wrapper for the detail reply. The summary in details and the rows in list are set
     * independently.
     */
    public static class Data {

        /**
         * Both paging ints default to 0 when never set.
         */
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * hasNext has a setter and isHasNext but no String getter. Through methods only the
         * boolean view is offered, although the field itself stays public.
         */
        public String hasNext;
        /**
         * details is null until set, so callers must check it before reading the summary totals.
         */
        public DetailBean details;
        public List<ReportListBean> list;

        /**
         * 是否还能继续加载
         */
        public boolean isHasNext() {
            // "1" gives true. "0", "true", "" and null all give false, because equalsIgnoreCase
            // returns false for null. Ignoring case makes no difference for a digit.
            return "1".equalsIgnoreCase(hasNext);
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public DetailBean getDetails() {
            return details;
        }

        public void setDetails(DetailBean details) {
            this.details = details;
        }

        public List<ReportListBean> getList() {
            return list;
        }

        public void setList(List<ReportListBean> list) {
            this.list = list;
        }
    }

    /**
     * DetailBean holds the summary for the whole date range. Every total is a String, so callers
     * must parse it before doing any arithmetic.
     */
    public static class DetailBean {
        /**
         * 交易金额，支付总额
         */
        public String amount;
        /**
         * 实际支付金额
         */
        public String totalRealFee;
        /**
         * 交易笔数
         */
        public String count;
        /**
         * 退款笔数
         */
        public String customerCount;
        /**
         * shopName has no note. It is returned as given.
         */
        public String shopName;
        /**
         * 开始时间 时间戳
         */
        public String startDate;
        /**
         * 结束时间 时间戳
         */
        public String endDate;
        /**
         * 成本价
         */
        public String orderTradeFee;

        /**
         * 退款金额 分
         */
        public String refundAmount;



        /**
         * The accessors below pass values straight through. None of them derives totalRealFee from
         * amount and refundAmount.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalRealFee() {
            return totalRealFee;
        }

        public void setTotalRealFee(String totalRealFee) {
            this.totalRealFee = totalRealFee;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(String customerCount) {
            this.customerCount = customerCount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    /**
     * ReportListBean is one row of the page. Its sn value is chosen between the order number and
     * the refund number, as the sn note says, so compare it with orderNo and refundOrderNo to tell
     * which one it is.
     */
    public static class ReportListBean {
        /**
         * 流水号，有退款单号就是交易单号，否则就是退款单号
         */
        public String sn;
        /**
         * 退款金额 分
         */
        public String refundedAmount;
        /**
         * 订单号
         */
        public String orderNo;
        /**
         * 退款类型（是否是1.1退款）
         */
        public String oldType;
        /**
         * 是否过了缓冲期（true:不可退款，false:可退款）
         */
        public boolean payTag;
        /**
         * 退款订单号
         */
        public String refundOrderNo;
        /**
         * 系统内部 订单类型（TK退款） 注意：退款有两种 原路退与非原路退
         */
        public String type;
        /**
         * 系统内部 订单类型名称
         */
        public String typeDesc;
        /**
         * 订单金额 （支付成功的金额） 分
         */
        public String amount;
        /**
         * 订单结束的时间戳
         */
        public String returnDate;
        /**
         * 原路退款 （原路退款，非原路退款）
         */
        public String refundTypeShow;
        /**
         * 交易状态 （支付失败，支付处理中，支付成功，交易已退款，部分退款，退款中，退款失败）
         */
        public String orderStatusShow;
        /**
         * 支付方式 （微信、支付宝、云闪付）
         */
        public String appPayType;
        /**
         * 支付备注 即交易合作方返回的错误信息 可为空
         */
        public String payRemarks;


        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * refundedAmount and amount are separate strings. A partial refund might show amount
         * "1000" and refundedAmount "300", and nothing here derives one value from the other.
         */
        public String getRefundedAmount() {
            return refundedAmount;
        }

        public void setRefundedAmount(String refundedAmount) {
            this.refundedAmount = refundedAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOldType() {
            return oldType;
        }

        public void setOldType(String oldType) {
            this.oldType = oldType;
        }

        /**
         * payTag is a primitive boolean, so it is false when never set. By the field's note, false
         * means refundable.
         */
        public boolean isPayTag() {
            return payTag;
        }

        public void setPayTag(boolean payTag) {
            this.payTag = payTag;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        /**
         * type holds the internal code, for example TK for refunds, and typeDesc holds its display
         * name. Nothing here keeps the two in step.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public String getRefundTypeShow() {
            return refundTypeShow;
        }

        public void setRefundTypeShow(String refundTypeShow) {
            this.refundTypeShow = refundTypeShow;
        }

        public String getOrderStatusShow() {
            return orderStatusShow;
        }

        public void setOrderStatusShow(String orderStatusShow) {
            this.orderStatusShow = orderStatusShow;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        /**
         * Its note says this may be empty, so callers should handle both null and "".
         */
        public String getPayRemarks() {
            return payRemarks;
        }

        public void setPayRemarks(String payRemarks) {
            this.payRemarks = payRemarks;
        }
    }

}
