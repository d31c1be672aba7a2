package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_CashBackProfit_Model extends XG_Base_Model<XG_A_CashBackProfit_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Activation cashback profit of one period: header values and one page of rows. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String dateStr;
        private String amount;
        private String profitStatusDesc;
        private List<XG_A_CashBackProfit_Model.CashBackProfitBean> list;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProfitStatusDesc() {
            return profitStatusDesc;
        }

        public void setProfitStatusDesc(String profitStatusDesc) {
            this.profitStatusDesc = profitStatusDesc;
        }

        public List<XG_A_CashBackProfit_Model.CashBackProfitBean> getList() {
            return list;
        }

        public void setList(List<XG_A_CashBackProfit_Model.CashBackProfitBean> list) {
            this.list = list;
        }
    }

    public static class CashBackProfitBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String orderNo;
        private String amount;
        private String merchantName;
        private String snNo;
        private String productName;
        private String tradeDate;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
