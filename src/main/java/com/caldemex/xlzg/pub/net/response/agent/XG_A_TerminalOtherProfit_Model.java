/*
 * Response model for a profit listing. Data carries summary strings for one query (total amount,
 * date, data type, status, salesman agent number and name), a list of ProfitBean rows and a paging
 * flag. Amounts are kept as String throughout. The one conversion in the file is getHasNext, which
 * turns the raw hasNext string into a boolean. In ProfitBean, rewardDate is the only field that is
 * not a String.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TerminalOtherProfit_Model extends XG_Base_Model<XG_A_TerminalOtherProfit_Model.Data> {
    public static class Data {

        /**
         * Kept as text, so summing or comparing totals needs parsing by the caller, and no format
         * is checked here.
         */
        public String profitTotalAmount;
        public String profitDate;
        public String tradeDataType;
        public String profitStatus;
        public String salesmanAgentNo;
        public String salesmanAgentName;
        /**
         * Raw paging flag. setHasNext stores the string unchanged, while getHasNext only reports
         * whether it equals "1", so the setter and getter do not have matching types.
         */
        public String hasNext;
        /**
         * Null when absent, and getProfitList hands back this same list, so a caller that edits it
         * changes this Data.
         */
        public List<ProfitBean> profitList;

        // 服务端以 "1" 表示还有下一页
        public boolean getHasNext() {
            // equalsIgnoreCase is called on the literal, so a null hasNext gives false instead of
            // throwing. For example "1" gives true, while "0" or "true" give false.
            return "1".equalsIgnoreCase(hasNext);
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

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getSalesmanAgentName() {
            return salesmanAgentName;
        }

        public String getSalesmanAgentNo() {
            return salesmanAgentNo;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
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

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setSalesmanAgentName(String salesmanAgentName) {
            this.salesmanAgentName = salesmanAgentName;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo) {
            this.salesmanAgentNo = salesmanAgentNo;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }
    }

    /**
     * One row of profitList, and every accessor returns the value exactly as stored.
     */
    public static class ProfitBean {

        /**
         * Primitive long, so a row whose rewardDate was never set reads as 0 rather than null,
         * unlike every other field in this row.
         */
        public long rewardDate;
        public String profitAmount;
        /**
         * Held as a String like the cost and amount fields beside it, so any arithmetic on these
         * values needs parsing first. For example, "2" must go through Integer.parseInt.
         */
        public String deliveryNums;
        public String purchaseCost;
        public String mallPurchaseCost;
        public String orderNo;
        public String terminalType;

        public String getDeliveryNums() {
            return deliveryNums;
        }

        public String getMallPurchaseCost() {
            return mallPurchaseCost;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getPurchaseCost() {
            return purchaseCost;
        }

        public long getRewardDate() {
            return rewardDate;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setDeliveryNums(String deliveryNums) {
            this.deliveryNums = deliveryNums;
        }

        public void setMallPurchaseCost(String mallPurchaseCost) {
            this.mallPurchaseCost = mallPurchaseCost;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setPurchaseCost(String purchaseCost) {
            this.purchaseCost = purchaseCost;
        }

        public void setRewardDate(long rewardDate) {
            this.rewardDate = rewardDate;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}
