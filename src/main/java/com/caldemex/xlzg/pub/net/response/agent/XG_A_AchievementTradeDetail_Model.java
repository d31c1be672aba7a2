/*
 * Binds an achievement trade response: Data holds the agent identity, an overall amountALl, an
 * appPayType string and a list of TradeBean rows, each with an amount, a count and a dateStr.
 * Unlike the other dated-list models here, each row carries an amount as well as a count. The
 * overall figure is stored separately rather than summed from the rows.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 业绩交易详情
 */
public class XG_A_AchievementTradeDetail_Model extends
        XG_Base_Model<XG_A_AchievementTradeDetail_Model.Data> {

    public static class Data {
        public String agentName;
        public String agentNo;
        /**
         * The field and both accessors keep the amountALl spelling, so renaming any of them
         * changes the public name that callers use.
         */
        public String amountALl;
        public String appPayType;
        public List<TradeBean> data;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAmountALl() {
            return amountALl;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public List<TradeBean> getData() {
            return data;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAmountALl(String amountALl) {
            this.amountALl = amountALl;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setData(List<TradeBean> data) {
            this.data = data;
        }
    }

    /**
     * Every row value is text, so per-date totals need parsing before any arithmetic.
     */
    public static class TradeBean {
        public String amount;
        public String count;
        public String dateStr;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }
    }
}
