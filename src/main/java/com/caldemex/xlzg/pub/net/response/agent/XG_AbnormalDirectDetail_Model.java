/*
 * Carries a page of abnormal direct-subordinate statistics. Data holds a paging flag and a list of
 * AbnormalBean rows. Each row is one day's amount and count, the previous week's figures and the
 * ratios between them. Every figure is a string, so callers must parse values before comparing or
 * charting them. The sample also shows that the ratio fields may be empty.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 异常直属信息
 */
public class XG_AbnormalDirectDetail_Model extends XG_Base_Model<XG_AbnormalDirectDetail_Model.Data> {





    public static class Data {

        /**
         * "hasNext": "1",  //0：无数据、1：有数据
         * "resultList": [   //数据列表
         * {
         * "amount": 交易金额, //交易金额
         * "amountRatio": 金额同比, //金额同比
         * "count": 交易笔数, //交易笔数
         * "countRatio": 笔数同比, //笔数同比
         * "dayStr": 'xxxx-xx-xx',  //时间
         * "lastWeekAmount": 上周交易金额,  //上周交易金额
         * "lastWeekCount": 上周交易笔数 //上周交易笔数
         * }
         * ]
         */
        public String hasNext;
        public List<AbnormalBean> resultList;

        /**
         * Same rule as the other list models: only "1", ignoring case, gives true, and null gives
         * false.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<AbnormalBean> getResultList() {
            return resultList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<AbnormalBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * One row per day in resultList. Amounts and counts are text such as "0", so Integer.parseInt
     * or BigDecimal is needed before any arithmetic.
     */
    public static class AbnormalBean {


        /**
         * amount : 0
         * amountRatio :
         * count : 0
         * countRatio :
         * dayStr : xxxx-xx-xx
         * lastWeekAmount : 0
         * lastWeekCount : 0
         */

        public String amount;
        /**
         * Like countRatio, this can be an empty string, as in the sample. Check for empty text
         * before parsing, or a NumberFormatException follows.
         */
        public String amountRatio;
        public String count;
        public String countRatio;
        /**
         * A day in year-month-day text form, kept as a string and never parsed here.
         */
        public String dayStr;
        public String lastWeekAmount;
        public String lastWeekCount;

        public String getAmount() {
            return amount;
        }

        public String getAmountRatio() {
            return amountRatio;
        }

        public String getCount() {
            return count;
        }

        public String getCountRatio() {
            return countRatio;
        }

        public String getDayStr() {
            return dayStr;
        }

        public String getLastWeekAmount() {
            return lastWeekAmount;
        }

        public String getLastWeekCount() {
            return lastWeekCount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountRatio(String amountRatio) {
            this.amountRatio = amountRatio;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCountRatio(String countRatio) {
            this.countRatio = countRatio;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setLastWeekAmount(String lastWeekAmount) {
            this.lastWeekAmount = lastWeekAmount;
        }

        public void setLastWeekCount(String lastWeekCount) {
            this.lastWeekCount = lastWeekCount;
        }
    }
}
