/*
 * Holds the figures behind an agent's data summary. These cover income, marketing amounts and
 * counts, merchant counts, transaction amounts and several merchant status totals, mostly split
 * into all-time, daily and monthly values, plus two update timestamps. Every value, including
 * counts, is stored as a String, so sorting or summing needs parsing by the caller, and a missing
 * value reads as null. Each field has a getter and setter that touch only that field, with no
 * derived or cached values shared between them.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_DataManager_Model extends XG_Base_Model<XG_A_DataManager_Model.Data> {

    public static class Data {
        /**
         * Both timestamps are kept as unparsed text. Nothing here checks their format or compares
         * blueRingDataUpdateDate with dateTime.
         */
        public String blueRingDataUpdateDate;// 蓝戒指补单数据更新到的时间
        public String dateTime;// 更新时间
        /**
         * Income has all, day and month forms. The matching explanatory notes sit in
         * XG_A_DataExplain_Model under incomeMsg names.
         */
        public String incomeAmountAll;// 毛收益金额(总量)
        public String incomeAmountDay;// 毛收益金额(当日)
        public String incomeAmountMonth;// 毛收益金额(月度)
        /**
         * marketingAmount has all, day and month values, while marketingCount below has only day
         * and month, so there is no all-time count to read here.
         */
        public String marketingAmountAll;// 入网分润金额(总量)
        public String marketingAmountDay;// 入网分润(当日)
        public String marketingAmountMonth;// 入网分润(月度)
        public String marketingCountDay;// 当日入网笔数
        public String marketingCountMonth;// 月度入网笔数
        /**
         * The comments describe these three as merchant counts, though the names say Amount. The
         * type gives no hint either way, since all are Strings.
         */
        public String merCountAmountAll;// 商户数(总量)
        public String merCountAmountDay;// 商户数(当日)
        public String merCountAmountMonth;// 商户数(月度)
        /**
         * totalActiveNum, totalBindNum, totalCouponNum and totalFirstMarketNum are single totals
         * with no day or month split.
         */
        public String totalActiveNum;// 激活商户数
        /**
         * totalAmountDay and totalAmountMonth carry no description and have no all-time partner.
         * totalCountDay and totalCountMonth below likewise come only as day and month.
         */
        public String totalAmountDay;
        public String totalAmountMonth;
        public String totalBindNum;// 绑卡商户数
        public String totalCountDay;// 当日交易量
        public String totalCountMonth;// 月度交易量
        public String totalCouponNum;// 无卡支付商户数
        public String totalFirstMarketNum;// 交易商户数
        /**
         * Transaction amounts again have all, day and month forms, and they match the trxMsg notes
         * in XG_A_DataExplain_Model by name only.
         */
        public String trxAmountAll;//动态分润交易金额(总)
        public String trxAmountDay;//动态分润交易金额（当日）
        public String trxAmountMonth;//动态分润交易金额（月）

        /**
         * Getters hand back the stored String unchanged, so a blank or null value reaches the
         * caller as is; no default such as "0" is substituted.
         */
        public String getBlueRingDataUpdateDate() {
            return blueRingDataUpdateDate;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getIncomeAmountAll() {
            return incomeAmountAll;
        }

        public String getIncomeAmountDay() {
            return incomeAmountDay;
        }

        public String getIncomeAmountMonth() {
            return incomeAmountMonth;
        }

        public String getMarketingAmountAll() {
            return marketingAmountAll;
        }

        public String getMarketingAmountDay() {
            return marketingAmountDay;
        }

        public String getMarketingAmountMonth() {
            return marketingAmountMonth;
        }

        public String getMarketingCountDay() {
            return marketingCountDay;
        }

        public String getMarketingCountMonth() {
            return marketingCountMonth;
        }

        public String getMerCountAmountAll() {
            return merCountAmountAll;
        }

        public String getMerCountAmountDay() {
            return merCountAmountDay;
        }

        public String getMerCountAmountMonth() {
            return merCountAmountMonth;
        }

        public String getTotalActiveNum() {
            return totalActiveNum;
        }

        public String getTotalAmountDay() {
            return totalAmountDay;
        }

        public String getTotalAmountMonth() {
            return totalAmountMonth;
        }

        public String getTotalBindNum() {
            return totalBindNum;
        }

        public String getTotalCountDay() {
            return totalCountDay;
        }

        public String getTotalCountMonth() {
            return totalCountMonth;
        }

        public String getTotalCouponNum() {
            return totalCouponNum;
        }

        public String getTotalFirstMarketNum() {
            return totalFirstMarketNum;
        }

        public String getTrxAmountAll() {
            return trxAmountAll;
        }

        public String getTrxAmountDay() {
            return trxAmountDay;
        }

        public String getTrxAmountMonth() {
            return trxAmountMonth;
        }

        /**
         * Setters overwrite the field with no validation. The public fields can also be assigned
         * directly, bypassing these methods with the same effect.
         */
        public void setBlueRingDataUpdateDate(String blueRingDataUpdateDate) {
            this.blueRingDataUpdateDate = blueRingDataUpdateDate;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setIncomeAmountAll(String incomeAmountAll) {
            this.incomeAmountAll = incomeAmountAll;
        }

        public void setIncomeAmountDay(String incomeAmountDay) {
            this.incomeAmountDay = incomeAmountDay;
        }

        public void setIncomeAmountMonth(String incomeAmountMonth) {
            this.incomeAmountMonth = incomeAmountMonth;
        }

        public void setMarketingAmountAll(String marketingAmountAll) {
            this.marketingAmountAll = marketingAmountAll;
        }

        public void setMarketingAmountDay(String marketingAmountDay) {
            this.marketingAmountDay = marketingAmountDay;
        }

        public void setMarketingAmountMonth(String marketingAmountMonth) {
            this.marketingAmountMonth = marketingAmountMonth;
        }

        public void setMarketingCountDay(String marketingCountDay) {
            this.marketingCountDay = marketingCountDay;
        }

        public void setMarketingCountMonth(String marketingCountMonth) {
            this.marketingCountMonth = marketingCountMonth;
        }

        public void setMerCountAmountAll(String merCountAmountAll) {
            this.merCountAmountAll = merCountAmountAll;
        }

        public void setMerCountAmountDay(String merCountAmountDay) {
            this.merCountAmountDay = merCountAmountDay;
        }

        public void setMerCountAmountMonth(String merCountAmountMonth) {
            this.merCountAmountMonth = merCountAmountMonth;
        }

        public void setTotalActiveNum(String totalActiveNum) {
            this.totalActiveNum = totalActiveNum;
        }

        public void setTotalAmountDay(String totalAmountDay) {
            this.totalAmountDay = totalAmountDay;
        }

        public void setTotalAmountMonth(String totalAmountMonth) {
            this.totalAmountMonth = totalAmountMonth;
        }

        public void setTotalBindNum(String totalBindNum) {
            this.totalBindNum = totalBindNum;
        }

        public void setTotalCountDay(String totalCountDay) {
            this.totalCountDay = totalCountDay;
        }

        public void setTotalCountMonth(String totalCountMonth) {
            this.totalCountMonth = totalCountMonth;
        }

        public void setTotalCouponNum(String totalCouponNum) {
            this.totalCouponNum = totalCouponNum;
        }

        public void setTotalFirstMarketNum(String totalFirstMarketNum) {
            this.totalFirstMarketNum = totalFirstMarketNum;
        }

        public void setTrxAmountAll(String trxAmountAll) {
            this.trxAmountAll = trxAmountAll;
        }

        public void setTrxAmountDay(String trxAmountDay) {
            this.trxAmountDay = trxAmountDay;
        }

        public void setTrxAmountMonth(String trxAmountMonth) {
            this.trxAmountMonth = trxAmountMonth;
        }
    }
}
