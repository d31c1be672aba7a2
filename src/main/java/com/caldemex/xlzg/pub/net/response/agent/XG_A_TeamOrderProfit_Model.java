/*
 * Adds an order list to the shared team profit detail payload: the class fixes
 * XG_A_TeamProfitDetail_Model's type parameter to its own Data, which extends that model's Data
 * and so inherits its date, profit type, status, paging and amount fields. Each OrderProfitBean is
 * one order row, with all values kept as Strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

public class XG_A_TeamOrderProfit_Model extends XG_A_TeamProfitDetail_Model<XG_A_TeamOrderProfit_Model.Data>{
    /**
     * The nested name Data here hides the superclass's Data, which is why the parent must be named
     * in full in this extends clause.
     */
    public static class Data extends XG_A_TeamProfitDetail_Model.Data{
        /**
         * Null until set; the inherited hasNext stays a raw String in this payload, so callers
         * compare it themselves.
         */
        public List<OrderProfitBean> list;

        public List<OrderProfitBean> getList() {
            return list;
        }

        public void setList(List<OrderProfitBean> list) {
            this.list = list;
        }
    }

    public static class OrderProfitBean {

        public String orderNo;
        public String subAgentName;
        public String terminalType;
        public String terminalTypeDesc;
        public String buyNum;
        public String tradeDate;
        public String amount;
        /**
         * myTerminalCost and teamTerminalCost are separate Strings; no difference or total is
         * computed from them or from amount and buyNum.
         */
        public String myTerminalCost;
        public String teamTerminalCost;

        public String getAmount() {
            return amount;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getMyTerminalCost() {
            return myTerminalCost;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getTeamTerminalCost() {
            return teamTerminalCost;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalTypeDesc() {
            return terminalTypeDesc;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setMyTerminalCost(String myTerminalCost) {
            this.myTerminalCost = myTerminalCost;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setTeamTerminalCost(String teamTerminalCost) {
            this.teamTerminalCost = teamTerminalCost;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalTypeDesc(String terminalTypeDesc) {
            this.terminalTypeDesc = terminalTypeDesc;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }

}
