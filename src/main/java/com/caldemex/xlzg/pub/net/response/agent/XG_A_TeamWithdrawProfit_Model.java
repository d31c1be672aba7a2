/*
 * Follows the same shape as the trade profit model in this package: a subclass of
 * XG_A_TeamProfitDetail_Model whose Data extends the parent Data and adds a list, here of
 * WithdrawProfitBean rows. Each row holds an order number, a trade date, an amount and two reward
 * values as strings, returned exactly as set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

public class XG_A_TeamWithdrawProfit_Model
        extends XG_A_TeamProfitDetail_Model<XG_A_TeamWithdrawProfit_Model.Data> {
    public static class Data extends XG_A_TeamProfitDetail_Model.Data {
        /**
         * Null until set. Its element order is whatever order the list was given in.
         */
        public List<WithdrawProfitBean> list;
        
        public List<WithdrawProfitBean> getList() {
            return list;
        }
        
        public void setList(List<WithdrawProfitBean> list) {
            this.list = list;
        }
    }
    
    public static class WithdrawProfitBean {
        
        public String amount;
        /**
         * myWithdrawReward and teamWithdrawReward are stored separately. Nothing here adds them
         * together or checks them against amount.
         */
        public String myWithdrawReward;
        public String orderNo;
        public String teamWithdrawReward;
        /**
         * A String, so sorting by date or doing date arithmetic needs parsing by the caller.
         */
        public String tradeDate;
        
        public String getAmount() {
            return amount;
        }
        
        public void setAmount(String amount) {
            this.amount = amount;
        }
        
        public String getMyWithdrawReward() {
            return myWithdrawReward;
        }
        
        public void setMyWithdrawReward(String myWithdrawReward) {
            this.myWithdrawReward = myWithdrawReward;
        }
        
        public String getOrderNo() {
            return orderNo;
        }
        
        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
        
        public String getTeamWithdrawReward() {
            return teamWithdrawReward;
        }
        
        public void setTeamWithdrawReward(String teamWithdrawReward) {
            this.teamWithdrawReward = teamWithdrawReward;
        }
        
        public String getTradeDate() {
            return tradeDate;
        }
        
        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
