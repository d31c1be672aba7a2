/*
 * Extends the direct-profit detail response, so its Data keeps every inherited field and adds a
 * list of WithdrawProfitBean rows. Each row is an order number with an amount and a trade date.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

public class XG_A_WithdrawProfit_Model extends XG_A_DirectProfitDetail_Model<XG_A_WithdrawProfit_Model.Data> {

    public static class Data extends XG_A_DirectProfitDetail_Model.Data {
        /**
         * getList returns this same reference with no copy, and it can be null when absent.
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

        /**
         * amount : 5.0
         * orderNo : 110906181105160001
         * tradeDate : 1536233102000
         */

        public String amount;
        public String orderNo;
        /**
         * Kept as the raw string even though the sample shows epoch milliseconds. Convert it with
         * Long.parseLong before building a Date, and expect NumberFormatException on empty text.
         */
        public String tradeDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
