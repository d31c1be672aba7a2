/*
 * Models one day's detail response. Data gives the date label, a deduction amount, the deduction
 * pay type and a list of D0DetailBean entries, each describing one order with its amount, fees,
 * terminal serial and finish time. The outer class binds XG_Base_Model's type parameter to Data.
 * Every value, including amounts and ids, is a String with public field access plus plain getters
 * and setters that do no checking.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_MsD0Detail_Model extends XG_Base_Model<XG_M_MsD0Detail_Model.Data> {

    /**
     * Neither Data nor D0DetailBean implements Serializable, so instances cannot go through Java
     * serialization as they stand.
     */
    public static class Data {
        // 日期
        public String dayStr;
        // 抵扣金额
        public String deductAmount;
        // 详情
        public List<D0DetailBean> details;
        // 抵扣方式
        public String feeDeductionPayType;

        public String getDayStr() {
            return dayStr;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        /**
         * Returns whatever list setDetails stored, or null when none was set, so callers check for
         * null before checking size.
         */
        public List<D0DetailBean> getDetails() {
            return details;
        }

        public String getFeeDeductionPayType() {
            return feeDeductionPayType;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setDetails(List<D0DetailBean> details) {
            this.details = details;
        }

        public void setFeeDeductionPayType(String feeDeductionPayType) {
            this.feeDeductionPayType = feeDeductionPayType;
        }
    }

    /**
     * orderTradeFee and reduceSuccessFee are separate strings and no net fee is computed here, so
     * any after-reduction figure has to be derived by the caller after parsing both.
     */
    public static class D0DetailBean {
        // 支付方式
        public String appPayType;
        // 完成时间
        public String finishDate;
        // 序号
        public String id;
        // 商户编号
        public String merchantNo;
        // 订单金额
        public String orderAmount;
        // 订单编号
        public String orderNo;
        // 交易手续费
        public String orderTradeFee;
        // 减免手续费
        public String reduceSuccessFee;
        // 终端序列号
        public String sn;

        public String getAppPayType() {
            return appPayType;
        }

        public String getFinishDate() {
            return finishDate;
        }

        /**
         * Because id is a String, ordering by it compares text; for example, "10" sorts before
         * "9".
         */
        public String getId() {
            return id;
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

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public String getReduceSuccessFee() {
            return reduceSuccessFee;
        }

        public String getSn() {
            return sn;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }

        public void setReduceSuccessFee(String reduceSuccessFee) {
            this.reduceSuccessFee = reduceSuccessFee;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
