/*
 * Models the report chart reply. Data wraps a single list of ReportChartBean, one chart point per
 * posting date, with count, amount and cost all kept as strings. There are no paging fields and no
 * conversions, so callers parse the numbers themselves.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 图表数据
 */

public class XG_M_ShopReportChart_Model extends XG_Base_Model<XG_M_ShopReportChart_Model.Data> {

    /**
     * 图表数据wrap
     */
    public static class Data {

        /**
         * The list is null until set. getList returns the same reference, so edits made through it
         * change this Data.
         */
        public List<ReportChartBean> list;

        public List<ReportChartBean> getList() {
            return list;
        }

        public void setList(List<ReportChartBean> list) {
            this.list = list;
        }
    }

    /**
     * One chart point. amount is a string in 分, so "2500" must be parsed and divided by 100 to
     * show 25.00.
     */
    public static class ReportChartBean {
        /**
         * 过帐日期
         */
        public String dateStr;
        /**
         * 交易笔数
         */
        public String count;
        /**
         * 交易总额 (分)
         */
        public String amount;
        /**
         * 成本价
         */
        public String orderTradeFee;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }
    }

}
