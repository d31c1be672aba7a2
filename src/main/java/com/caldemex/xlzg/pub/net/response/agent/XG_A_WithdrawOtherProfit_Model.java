/*
 * Holds the payload of a profit-listing response for a salesman agent. Data carries agent and
 * settlement fields plus a list of ProfitBean rows, and the whole payload sits inside the generic
 * XG_Base_Model envelope. Every value is stored as it arrives, mostly as text. The only conversion
 * is getHasNext, which turns the paging flag into a boolean. Callers read Data, check getHasNext
 * to decide whether to request more, and walk getProfitList for the rows.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_WithdrawOtherProfit_Model extends XG_Base_Model<XG_A_WithdrawOtherProfit_Model.Data> {
    public static class Data {

        /**
         * "hasNext": "1",  //0：无数据、1：有数据
         * "profitList": [   //分润列表
         * {
         * "orderNo": "订单号1",  //订单号
         * "profitAmount": "10.00",  //交易金额
         * "rewardDate": xxxxxxxxxxxxx  //交易时间
         * }
         * ],
         * "profitStatus": "2",  //结算状态
         * "profitTotalAmount": "50.00",  //总金额
         * "salesmanAgentName": "xxx",  //销售代理名称
         * "salesmanAgentNo": "100706001",  //销售代理编号
         * "tradeDataType": "5"  //收益类型：1：刷卡交易、2：线下支付交易、3：其它交易、4：市场活动、5：钱包激活交易
         */

        public String hasNext;
        /**
         * This field is not in the sample above, and getProfitDate returns it unchanged, so
         * callers must handle null.
         */
        public String profitDate;
        public String profitStatus;
        /**
         * Kept as text such as "50.00", so parse it before doing arithmetic; BigDecimal keeps the
         * two decimals exact.
         */
        public String profitTotalAmount;
        public String salesmanAgentName;
        public String salesmanAgentNo;
        public String tradeDataType;
        /**
         * May be null as well as empty. getProfitList returns this same reference without copying,
         * so changes made through it alter this Data.
         */
        public List<ProfitBean> profitList;

        /**
         * Only the string "1" gives true, compared ignoring case. "0", any other text and null all
         * give false, since equalsIgnoreCase returns false for a null argument.
         */
        public boolean getHasNext() {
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
     * One row of profitList. The amount stays a string, while rewardDate is a boxed Long, so a
     * missing time reads as null rather than 0.
     */
    public static class ProfitBean {
        /**
         * 分润列表
         */

        public String orderNo;
        public String profitAmount;
        public Long rewardDate;

        public String getOrderNo() {
            return orderNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public Long getRewardDate() {
            return rewardDate;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setRewardDate(Long rewardDate) {
            this.rewardDate = rewardDate;
        }
    }
}
