/*
 * Carries explanatory notes for each agent data metric, grouped into all-time, daily and monthly
 * scopes. Each field is free text held in a String with a plain getter and setter. Nothing is
 * parsed, trimmed or combined, so the text stored is exactly the text read back.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_DataExplain_Model extends XG_Base_Model<XG_A_DataExplain_Model.Data> {
    /**
     * Field names follow the metric names in XG_A_DataManager_Model's Data, such as incomeMsgAll
     * beside incomeAmountAll and trxMsgDay beside trxAmountDay. Nothing in either class links
     * them, so renaming one side does not update the other.
     */
    public static class Data {
        /**
         * The income notes cover all, day and month. The marketing amount notes here exist only
         * for day and month, with marketingMsgAll serving as the overall note.
         */
        public String incomeMsgAll;// 毛收益分润截止说明
        public String incomeMsgDay;// 毛收益（当日）分润截止说明
        public String incomeMsgMonth;// 月毛收益分润截止说明
        public String marketingAmountMsgDay;// 入网（当日）分润截止说明
        public String marketingAmountMsgMonth;// 月入网分润截止说明
        /**
         * Marketing count notes have only day and month variants; there is no all-time count note
         * in this class.
         */
        public String marketingCountMsgDay;// 入网笔数（当日）截止说明
        public String marketingCountMsgMonth;// 月入网笔数截止说明
        public String marketingMsgAll;// 入网分润截至说明
        /**
         * The merCount and trx notes each come in all, day and month forms, giving three of each.
         */
        public String merCountMsgAll;// 商户总数分润截至说明
        public String merCountMsgDay;// 商家总数（当日）分润截止说明
        public String merCountMsgMonth;// 商户总数（月）分润截止说明
        public String trxMsgAll;// 动态交易金额分润截至说明
        public String trxMsgDay;// 动态交易金额（当日）分润截至说明
        public String trxMsgMonth;// 动态交易金额（月）分润截至说明

        /**
         * Getters return the stored reference as is, so an unset note reads as null rather than an
         * empty string.
         */
        public String getIncomeMsgAll() {
            return incomeMsgAll;
        }

        public String getIncomeMsgDay() {
            return incomeMsgDay;
        }

        public String getIncomeMsgMonth() {
            return incomeMsgMonth;
        }

        public String getMarketingAmountMsgDay() {
            return marketingAmountMsgDay;
        }

        public String getMarketingAmountMsgMonth() {
            return marketingAmountMsgMonth;
        }

        public String getMarketingCountMsgDay() {
            return marketingCountMsgDay;
        }

        public String getMarketingCountMsgMonth() {
            return marketingCountMsgMonth;
        }

        public String getMarketingMsgAll() {
            return marketingMsgAll;
        }

        public String getMerCountMsgAll() {
            return merCountMsgAll;
        }

        public String getMerCountMsgDay() {
            return merCountMsgDay;
        }

        public String getMerCountMsgMonth() {
            return merCountMsgMonth;
        }

        public String getTrxMsgAll() {
            return trxMsgAll;
        }

        public String getTrxMsgDay() {
            return trxMsgDay;
        }

        public String getTrxMsgMonth() {
            return trxMsgMonth;
        }

        /**
         * Setters overwrite without checks; passing null clears a note.
         */
        public void setIncomeMsgAll(String incomeMsgAll) {
            this.incomeMsgAll = incomeMsgAll;
        }

        public void setIncomeMsgDay(String incomeMsgDay) {
            this.incomeMsgDay = incomeMsgDay;
        }

        public void setIncomeMsgMonth(String incomeMsgMonth) {
            this.incomeMsgMonth = incomeMsgMonth;
        }

        public void setMarketingAmountMsgDay(String marketingAmountMsgDay) {
            this.marketingAmountMsgDay = marketingAmountMsgDay;
        }

        public void setMarketingAmountMsgMonth(String marketingAmountMsgMonth) {
            this.marketingAmountMsgMonth = marketingAmountMsgMonth;
        }

        public void setMarketingCountMsgDay(String marketingCountMsgDay) {
            this.marketingCountMsgDay = marketingCountMsgDay;
        }

        public void setMarketingCountMsgMonth(String marketingCountMsgMonth) {
            this.marketingCountMsgMonth = marketingCountMsgMonth;
        }

        public void setMarketingMsgAll(String marketingMsgAll) {
            this.marketingMsgAll = marketingMsgAll;
        }

        public void setMerCountMsgAll(String merCountMsgAll) {
            this.merCountMsgAll = merCountMsgAll;
        }

        public void setMerCountMsgDay(String merCountMsgDay) {
            this.merCountMsgDay = merCountMsgDay;
        }

        public void setMerCountMsgMonth(String merCountMsgMonth) {
            this.merCountMsgMonth = merCountMsgMonth;
        }

        public void setTrxMsgAll(String trxMsgAll) {
            this.trxMsgAll = trxMsgAll;
        }

        public void setTrxMsgDay(String trxMsgDay) {
            this.trxMsgDay = trxMsgDay;
        }

        public void setTrxMsgMonth(String trxMsgMonth) {
            this.trxMsgMonth = trxMsgMonth;
        }
    }
}
