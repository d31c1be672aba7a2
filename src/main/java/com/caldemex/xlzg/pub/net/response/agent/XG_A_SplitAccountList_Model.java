/*
 * Holds one month's T+1 earnings page: agent identity, balance and history totals in Data, plus a
 * per-day list of AccountBean rows. Every value, amounts and paging numbers included, is kept as a
 * String, so callers parse before any arithmetic. getHasNext is the only accessor that converts
 * anything, turning the stored page flag into a boolean. Fields are public, so direct access and
 * the accessors read the same values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 根据所选月份查询T+1收益列表信息
 */

public class XG_A_SplitAccountList_Model extends XG_Base_Model<XG_A_SplitAccountList_Model.Data> {

    /**
     * Top-level payload; every field is null until set, and each getter except getHasNext returns
     * its field unchanged.
     */
    public static class Data {
        public String agentName;               //代理商名称
        public String agentNo;                 //代理商编号
        /**
         * Balance and the other amounts are plain strings; a value such as "12.50" must be parsed
         * before it is summed or compared.
         */
        public String balance;                 //账户余额
        /**
         * Paging position and size also stay strings, e.g. "2" and "20"; nothing here checks that
         * they are numeric.
         */
        public String currentPageIndex;        //当前页数
        public String currentPageNum;          //每页显示条数
        /**
         * Null until set, so check it before iterating; each AccountBean is one day's row.
         */
        public List<AccountBean> dayList;      //每日收益
        public String debitAmount;             //历史借款
        /**
         * Raw flag text; use getHasNext rather than this field when deciding whether to load
         * another page.
         */
        public String hasNext;                 //是否有下一页（0：否，1：是）
        public String incomeAmount;            //历史收益
        public String monthStr;                //查询的月份
        public String singlePageAmount;        //分页金额

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBalance() {
            return balance;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public List<AccountBean> getDayList() {
            return dayList;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        /**
         * Returns true only when hasNext is "1"; "0", any other text and null all give false,
         * because equalsIgnoreCase returns false for null, so a missing flag ends paging.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public String getSinglePageAmount() {
            return singlePageAmount;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDayList(List<AccountBean> dayList) {
            this.dayList = dayList;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        /**
         * Stores the raw text; the conversion to boolean happens on each getHasNext call, not
         * here.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        public void setSinglePageAmount(String singlePageAmount) {
            this.singlePageAmount = singlePageAmount;
        }
    }

    /**
     * dayList列表
     */
    public static class AccountBean{

        /**
         * AccountBean holds one day's summary of description, day, net earnings and trade count,
         * all unparsed strings returned as stored.
         */
        public String bizDesc;             //业务描述
        public String dayStr;              //日期（日）
        public String sumSplitAmount;      //收益净入
        public String tradeCount;          //交易笔数

        public String getBizDesc() {
            return bizDesc;
        }

        public String getDayStr() {
            return dayStr;
        }

        public String getSumSplitAmount() {
            return sumSplitAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public void setBizDesc(String bizDesc) {
            this.bizDesc = bizDesc;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setSumSplitAmount(String sumSplitAmount) {
            this.sumSplitAmount = sumSplitAmount;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }
    }
}
