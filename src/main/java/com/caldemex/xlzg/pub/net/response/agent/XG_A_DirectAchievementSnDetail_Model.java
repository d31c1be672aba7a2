/*
 * Carries the payload of a response about one achievement's detail, with one row per device.
 * XG_Base_Model is bound to the nested Data, which holds activity and agent identifiers,
 * thresholds, a statistics window, totals and a list of ProfitBean rows naming a device, merchant
 * and shop. Both nested classes only store values: each getter returns its field and each setter
 * overwrites it, with no checks, parsing or derived results. The accessors for the activity and
 * agent fields sit after the others but behave the same way.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectAchievementSnDetail_Model extends XG_Base_Model<XG_A_DirectAchievementSnDetail_Model.Data> {

    public static class Data {

        public String activityNo;//活动编号
        public String activityName;//活动名称
        public String agentNo;//代理商编号
        public String agentName;//代理商名称

        /**
         * The minimum count and minimum amount are both strings, and nothing here compares a row
         * or total against them, so any check of whether a threshold is reached happens outside
         * these classes.
         */
        public String minimumTradeCount;//最低交易笔数
        public String minimumTradeAmount;//最低交易金额
        /**
         * The start and end of the window are independent strings; no ordering between them is
         * enforced and no date format is parsed.
         */
        public String statisticalCycleStart;//统计周期开始时间
        public String statisticalCycleEnd;//统计周期结束时间
        /**
         * Nothing here ties these three values together. profitTotalAmount is not computed from
         * terminalCount times profitAmountPerTerminal, so with a count of "3" and a per-terminal
         * amount of "10" the total is whatever was stored, not necessarily "30".
         */
        public String profitTotalAmount;//收益总计
        public String terminalCount;//下属商户交易达标数量
        public String profitAmountPerTerminal;//每个商户达标收益金额
        /**
         * Stored as raw text with no boolean getter, unlike the hasNext conversions in other
         * models here, so callers interpret its value themselves.
         */
        public String whetherBothMeet;
        public String level;//级别
        public String profitDate;//收益时间 日期
        public List<ProfitBean> profitList;

        public String getMinimumTradeCount() {
            return minimumTradeCount;
        }

        public String getMinimumTradeAmount() {
            return minimumTradeAmount;
        }

        public String getStatisticalCycleStart() {
            return statisticalCycleStart;
        }

        public String getStatisticalCycleEnd() {
            return statisticalCycleEnd;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public String getProfitAmountPerTerminal() {
            return profitAmountPerTerminal;
        }

        public String getWhetherBothMeet() {
            return whetherBothMeet;
        }

        public String getLevel() {
            return level;
        }

        public String getProfitDate() {
            return profitDate;
        }

        /**
         * Returns the held list reference, which is null when the setter was never called.
         */
        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setMinimumTradeCount(String minimumTradeCount) {
            this.minimumTradeCount = minimumTradeCount;
        }

        public void setMinimumTradeAmount(String minimumTradeAmount) {
            this.minimumTradeAmount = minimumTradeAmount;
        }

        public void setStatisticalCycleStart(String statisticalCycleStart) {
            this.statisticalCycleStart = statisticalCycleStart;
        }

        public void setStatisticalCycleEnd(String statisticalCycleEnd) {
            this.statisticalCycleEnd = statisticalCycleEnd;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }

        public void setProfitAmountPerTerminal(String profitAmountPerTerminal) {
            this.profitAmountPerTerminal = profitAmountPerTerminal;
        }

        public void setWhetherBothMeet(String whetherBothMeet) {
            this.whetherBothMeet = whetherBothMeet;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }
    }

    /**
     * This ProfitBean is separate from the same-named classes in other models here. Its rows
     * describe a device with its merchant and shop rather than an amount.
     */
    public static class ProfitBean {

        /**
         * Identifier fields are text, so leading zeros or letters are kept exactly as given.
         */
        public String snNo;//sn
        public String merchantNo;//商户编号
        public String merchantName;//商户名称
        public String shopName;//门店名称

        public String getSnNo() {
            return snNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
