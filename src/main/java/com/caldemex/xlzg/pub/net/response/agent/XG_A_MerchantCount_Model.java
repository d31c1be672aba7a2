/*
 * Holds merchant count totals as ten String fields inside Data. There is an overall total, plus
 * new and active counts for today, yesterday, this month and last month, and a trade data type
 * label. Nothing here derives one figure from another or checks that they agree. For example,
 * todayAddCount is not added into monthAddCount, and the values stay exactly as received. Each
 * getter returns its field unchanged, and each setter overwrites it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

// 商户数量统计
public class XG_A_MerchantCount_Model extends XG_Base_Model<XG_A_MerchantCount_Model.Data> {
    /**
     * Every count is a String, so unset fields are null rather than 0. Convert them before summing
     * or comparing.
     */
    public static class Data{
        public String allCount; // 全部商户
        public String lastMonthActiveCount; // 上月活跃商户
        public String lastMonthAddCount; // 上月新增
        /**
         * Labelled as this month's trading merchants. It pairs with lastMonthActiveCount, which
         * covers the previous month.
         */
        public String monthActiveCount; // 本月交易商户
        public String monthAddCount; // 本月新增
        public String todayActiveCount; // 今日活跃商户
        public String todayAddCount; // 今日新增
        /**
         * Same descriptive field that XG_A_MarketingProfit_Model also carries. It labels which
         * trade data the counts refer to.
         */
        public String tradeDataType; // 交易数据类别
        public String yesterdayActiveCount; // 昨日活跃商户
        public String yesterdayAddCount; // 昨日新增

        public String getAllCount() {
            return allCount;
        }

        public String getLastMonthActiveCount() {
            return lastMonthActiveCount;
        }

        public String getLastMonthAddCount() {
            return lastMonthAddCount;
        }

        public String getMonthActiveCount() {
            return monthActiveCount;
        }

        public String getMonthAddCount() {
            return monthAddCount;
        }

        public String getTodayActiveCount() {
            return todayActiveCount;
        }

        public String getTodayAddCount() {
            return todayAddCount;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getYesterdayActiveCount() {
            return yesterdayActiveCount;
        }

        public String getYesterdayAddCount() {
            return yesterdayAddCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public void setLastMonthActiveCount(String lastMonthActiveCount) {
            this.lastMonthActiveCount = lastMonthActiveCount;
        }

        public void setLastMonthAddCount(String lastMonthAddCount) {
            this.lastMonthAddCount = lastMonthAddCount;
        }

        public void setMonthActiveCount(String monthActiveCount) {
            this.monthActiveCount = monthActiveCount;
        }

        public void setMonthAddCount(String monthAddCount) {
            this.monthAddCount = monthAddCount;
        }

        public void setTodayActiveCount(String todayActiveCount) {
            this.todayActiveCount = todayActiveCount;
        }

        public void setTodayAddCount(String todayAddCount) {
            this.todayAddCount = todayAddCount;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setYesterdayActiveCount(String yesterdayActiveCount) {
            this.yesterdayActiveCount = yesterdayActiveCount;
        }

        public void setYesterdayAddCount(String yesterdayAddCount) {
            this.yesterdayAddCount = yesterdayAddCount;
        }}
}
