/*
 * Holds a paged list of marketing orders: Data, given as the type argument of XG_Base_Model,
 * carries the page number, a hasNext flag and a list of ProfitBean rows with order and discount
 * amounts. Amounts and dates stay strings exactly as set. Only getHasNext derives a value from its
 * field.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_MarketingOrder_Model extends XG_Base_Model<XG_M_MarketingOrder_Model.Data> {

    public static class Data{
        /**
         * Unlike the history model, the page number is a String here, so callers must parse it
         * before arithmetic; a null field means it was never set.
         */
        public String currentPageNum;
        public String hasNext;
        public List<ProfitBean> list;

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        // "1" means another page is available
        public boolean getHasNext() {
            // Same rule as the history model: only "1" gives true, while "0", "" or a null field
            // give false without throwing.
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns this same list object, so edits by the caller change this Data; null when never
         * set.
         */
        public List<ProfitBean> getList() {
            return list;
        }

        public void setList(List<ProfitBean> list) {
            this.list = list;
        }
    }


    /**
     * One order row; reductionAmount and orderAmount are kept as separate strings, and nothing
     * here subtracts or checks one against the other.
     */
    public static class ProfitBean {
        public String merchantNo;
        /**
         * An opaque string; no method here maps it to a label.
         */
        public String appPayType;
        public String reductionAmount;//优惠金额
        public String orderAmount;//订单总金额
        public String orderNo;//订单号
        public String snNo;//终端SN号
        public String finishDate;//订单完成时间
        public String createDate;//订单创建时间

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public String getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(String reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        /**
         * Returned as stored; no ordering between finishDate and createDate is checked here.
         */
        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

}
