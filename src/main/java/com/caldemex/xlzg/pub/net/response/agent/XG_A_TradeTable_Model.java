/*
 * Holds a single trade-report summary. One flat Data object has trade counts, trade amounts and
 * active-merchant counts for day, week and month, each next to its preceding period, plus Basis
 * values and a Time label per period. There is no list and no paging. Every value is a String with
 * no computation, so any comparison between periods is made by the caller from these stored
 * strings. Data is bound as the type argument of XG_Base_Model, which is how the response body
 * reaches it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 功能：代理商 - 更多 - 交易报表，返回实体类
 */
public class XG_A_TradeTable_Model extends XG_Base_Model<XG_A_TradeTable_Model.Data> {

    /**
     * Fields are declared in no particular grouping, while the accessors below are sorted
     * alphabetically, so look up a metric by name rather than by position.
     */
    public static class Data{

        /**
         * Three kinds of metric (trade count, trade amount and active merchant count) each appear
         * for six periods: Day, Yesterday, Week, LastWeek, Month and LastMonth. That gives
         * eighteen period fields, and none of them is derived from another.
         */
        public String tradeCountLastMonth;
        public String tradeAmountWeek;
        public String tradeAmountLastMonth;
        public String tradeCountYesterday;
        public String activeMerchantCountLastWeek;
        public String tradeAmountMonth;
        public String activeMerchantCountWeek;
        public String tradeAmountDay;
        /**
         * There are nine Basis fields: Active, Amount and Count for each of day, week and month.
         * None is keyed by Yesterday, LastWeek or LastMonth, and none is recomputed when a count
         * or amount changes.
         */
        public String weekActiveBasis;
        public String tradeCountWeek;
        public String monthAmountBasis;
        public String tradeCountDay;
        /**
         * One Time label per period (day, week and month). It is stored as text, so no date
         * parsing or time-zone handling happens here.
         */
        public String weekTime;
        public String monthActiveBasis;
        public String dayActiveBasis;
        public String tradeCountMonth;
        public String activeMerchantCountYesterday;
        public String dayAmountBasis;
        public String tradeAmountYesterday;
        public String tradeAmountLastWeek;
        public String dayTime;
        public String activeMerchantCountLastMonth;
        public String activeMerchantCountMonth;
        public String tradeCountLastWeek;
        public String monthCountBasis;
        public String activeMerchantCountDay;
        public String weekCountBasis;
        public String monthTime;
        public String dayCountBasis;
        public String weekAmountBasis;

        /**
         * Getters are pure pass-throughs and none substitutes a default. A metric absent from the
         * response reads as null, and a view showing it must handle that.
         */
        public String getActiveMerchantCountDay() {
            return activeMerchantCountDay;
        }

        public String getActiveMerchantCountLastMonth() {
            return activeMerchantCountLastMonth;
        }

        public String getActiveMerchantCountLastWeek() {
            return activeMerchantCountLastWeek;
        }

        public String getActiveMerchantCountMonth() {
            return activeMerchantCountMonth;
        }

        public String getActiveMerchantCountWeek() {
            return activeMerchantCountWeek;
        }

        public String getActiveMerchantCountYesterday() {
            return activeMerchantCountYesterday;
        }

        /**
         * Basis getters return the string exactly as stored. There is no numeric parsing, so any
         * sign, unit or formatting in the value stays in the string.
         */
        public String getDayActiveBasis() {
            return dayActiveBasis;
        }

        public String getDayAmountBasis() {
            return dayAmountBasis;
        }

        public String getDayCountBasis() {
            return dayCountBasis;
        }

        /**
         * Time labels come back unchanged, with no conversion to a date type.
         */
        public String getDayTime() {
            return dayTime;
        }

        public String getMonthActiveBasis() {
            return monthActiveBasis;
        }

        public String getMonthAmountBasis() {
            return monthAmountBasis;
        }

        public String getMonthCountBasis() {
            return monthCountBasis;
        }

        public String getMonthTime() {
            return monthTime;
        }

        /**
         * Amount getters return text, so totals across periods need parsing by the caller; adding
         * two of these strings with + would concatenate them.
         */
        public String getTradeAmountDay() {
            return tradeAmountDay;
        }

        public String getTradeAmountLastMonth() {
            return tradeAmountLastMonth;
        }

        public String getTradeAmountLastWeek() {
            return tradeAmountLastWeek;
        }

        public String getTradeAmountMonth() {
            return tradeAmountMonth;
        }

        public String getTradeAmountWeek() {
            return tradeAmountWeek;
        }

        public String getTradeAmountYesterday() {
            return tradeAmountYesterday;
        }

        public String getTradeCountDay() {
            return tradeCountDay;
        }

        public String getTradeCountLastMonth() {
            return tradeCountLastMonth;
        }

        public String getTradeCountLastWeek() {
            return tradeCountLastWeek;
        }

        public String getTradeCountMonth() {
            return tradeCountMonth;
        }

        public String getTradeCountWeek() {
            return tradeCountWeek;
        }

        public String getTradeCountYesterday() {
            return tradeCountYesterday;
        }

        public String getWeekActiveBasis() {
            return weekActiveBasis;
        }

        public String getWeekAmountBasis() {
            return weekAmountBasis;
        }

        public String getWeekCountBasis() {
            return weekCountBasis;
        }

        public String getWeekTime() {
            return weekTime;
        }

        /**
         * Setters overwrite without validation. Setting one period never touches its counterpart,
         * so keeping, for example, activeMerchantCountDay and activeMerchantCountYesterday in step
         * is up to the caller.
         */
        public void setActiveMerchantCountDay(String activeMerchantCountDay) {
            this.activeMerchantCountDay = activeMerchantCountDay;
        }

        public void setActiveMerchantCountLastMonth(String activeMerchantCountLastMonth) {
            this.activeMerchantCountLastMonth = activeMerchantCountLastMonth;
        }

        public void setActiveMerchantCountLastWeek(String activeMerchantCountLastWeek) {
            this.activeMerchantCountLastWeek = activeMerchantCountLastWeek;
        }

        public void setActiveMerchantCountMonth(String activeMerchantCountMonth) {
            this.activeMerchantCountMonth = activeMerchantCountMonth;
        }

        public void setActiveMerchantCountWeek(String activeMerchantCountWeek) {
            this.activeMerchantCountWeek = activeMerchantCountWeek;
        }

        public void setActiveMerchantCountYesterday(String activeMerchantCountYesterday) {
            this.activeMerchantCountYesterday = activeMerchantCountYesterday;
        }

        /**
         * Basis setters are independent of the count and amount setters. Changing tradeAmountDay
         * does not recompute dayAmountBasis, and the reverse is also true.
         */
        public void setDayActiveBasis(String dayActiveBasis) {
            this.dayActiveBasis = dayActiveBasis;
        }

        public void setDayAmountBasis(String dayAmountBasis) {
            this.dayAmountBasis = dayAmountBasis;
        }

        public void setDayCountBasis(String dayCountBasis) {
            this.dayCountBasis = dayCountBasis;
        }

        /**
         * Storing a new Time label does not shift or clear any metric for that period.
         */
        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setMonthActiveBasis(String monthActiveBasis) {
            this.monthActiveBasis = monthActiveBasis;
        }

        public void setMonthAmountBasis(String monthAmountBasis) {
            this.monthAmountBasis = monthAmountBasis;
        }

        public void setMonthCountBasis(String monthCountBasis) {
            this.monthCountBasis = monthCountBasis;
        }

        public void setMonthTime(String monthTime) {
            this.monthTime = monthTime;
        }

        public void setTradeAmountDay(String tradeAmountDay) {
            this.tradeAmountDay = tradeAmountDay;
        }

        public void setTradeAmountLastMonth(String tradeAmountLastMonth) {
            this.tradeAmountLastMonth = tradeAmountLastMonth;
        }

        public void setTradeAmountLastWeek(String tradeAmountLastWeek) {
            this.tradeAmountLastWeek = tradeAmountLastWeek;
        }

        public void setTradeAmountMonth(String tradeAmountMonth) {
            this.tradeAmountMonth = tradeAmountMonth;
        }

        public void setTradeAmountWeek(String tradeAmountWeek) {
            this.tradeAmountWeek = tradeAmountWeek;
        }

        public void setTradeAmountYesterday(String tradeAmountYesterday) {
            this.tradeAmountYesterday = tradeAmountYesterday;
        }

        public void setTradeCountDay(String tradeCountDay) {
            this.tradeCountDay = tradeCountDay;
        }

        public void setTradeCountLastMonth(String tradeCountLastMonth) {
            this.tradeCountLastMonth = tradeCountLastMonth;
        }

        public void setTradeCountLastWeek(String tradeCountLastWeek) {
            this.tradeCountLastWeek = tradeCountLastWeek;
        }

        public void setTradeCountMonth(String tradeCountMonth) {
            this.tradeCountMonth = tradeCountMonth;
        }

        public void setTradeCountWeek(String tradeCountWeek) {
            this.tradeCountWeek = tradeCountWeek;
        }

        public void setTradeCountYesterday(String tradeCountYesterday) {
            this.tradeCountYesterday = tradeCountYesterday;
        }

        public void setWeekActiveBasis(String weekActiveBasis) {
            this.weekActiveBasis = weekActiveBasis;
        }

        public void setWeekAmountBasis(String weekAmountBasis) {
            this.weekAmountBasis = weekAmountBasis;
        }

        public void setWeekCountBasis(String weekCountBasis) {
            this.weekCountBasis = weekCountBasis;
        }

        public void setWeekTime(String weekTime) {
            this.weekTime = weekTime;
        }
    }
}
