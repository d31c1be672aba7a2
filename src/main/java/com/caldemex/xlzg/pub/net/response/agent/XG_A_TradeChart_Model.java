/*
 * Chart response. Data carries twelve lists, three for each of four measures: trade amount, trade
 * count, active shop and active merchant. Each measure has an unprefixed list, a compare-prefixed
 * list and a max-prefixed list, all of the same bean type. Every bean pairs a dateTime string with
 * one value string, so a list reads point by point, and all values stay as text for the caller to
 * parse. The accessors only read and write the public fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TradeChart_Model extends XG_Base_Model<XG_A_TradeChart_Model.Data> {
    public static class Data {

        /**
         * Each measure keeps three lists side by side. Nothing in this class makes the three the
         * same length or order, so any pairing by index or by dateTime is up to the caller.
         */
        public List<TradeAmountBean> tradeAmountList;
        public List<TradeAmountBean> compareTradeAmountList;
        public List<TradeAmountBean> maxTradeAmountList;
        /**
         * The count lists use TradeCountBean, whose value field is tradeCount.
         */
        public List<TradeCountBean> tradeCountList;
        public List<TradeCountBean> compareTradeCountList;
        public List<TradeCountBean> maxTradeCountList;
        /**
         * The shop lists use TradeShopBean, with activeShop as the value.
         */
        public List<TradeShopBean> activeShopCountList;
        public List<TradeShopBean> compareActiveShopCountList;
        public List<TradeShopBean> maxActiveShopCountList;
        /**
         * The merchant lists use TradeActiveBean, with activeMerchant as the value. The bean's
         * name does not match the list names, so look these up by field type.
         */
        public List<TradeActiveBean> activeMerchantCountList;
        public List<TradeActiveBean> compareActiveMerchantCountList;
        public List<TradeActiveBean> maxActiveMerchantCountList;

        /**
         * Every getter hands back the stored list reference, so a caller that sorts or trims a
         * list changes this Data.
         */
        public List<TradeActiveBean> getActiveMerchantCountList() {
            return activeMerchantCountList;
        }

        public List<TradeShopBean> getActiveShopCountList() {
            return activeShopCountList;
        }

        public List<TradeActiveBean> getCompareActiveMerchantCountList() {
            return compareActiveMerchantCountList;
        }

        public List<TradeShopBean> getCompareActiveShopCountList() {
            return compareActiveShopCountList;
        }

        public List<TradeAmountBean> getCompareTradeAmountList() {
            return compareTradeAmountList;
        }

        public List<TradeCountBean> getCompareTradeCountList() {
            return compareTradeCountList;
        }

        public List<TradeActiveBean> getMaxActiveMerchantCountList() {
            return maxActiveMerchantCountList;
        }

        public List<TradeShopBean> getMaxActiveShopCountList() {
            return maxActiveShopCountList;
        }

        public List<TradeAmountBean> getMaxTradeAmountList() {
            return maxTradeAmountList;
        }

        public List<TradeCountBean> getMaxTradeCountList() {
            return maxTradeCountList;
        }

        public List<TradeAmountBean> getTradeAmountList() {
            return tradeAmountList;
        }

        public List<TradeCountBean> getTradeCountList() {
            return tradeCountList;
        }

        /**
         * Every setter replaces the reference outright, and passing null clears that list.
         */
        public void setActiveMerchantCountList(List<TradeActiveBean> activeMerchantCountList) {
            this.activeMerchantCountList = activeMerchantCountList;
        }

        public void setActiveShopCountList(List<TradeShopBean> activeShopCountList) {
            this.activeShopCountList = activeShopCountList;
        }

        public void setCompareActiveMerchantCountList(List<TradeActiveBean> compareActiveMerchantCountList) {
            this.compareActiveMerchantCountList = compareActiveMerchantCountList;
        }

        public void setCompareActiveShopCountList(List<TradeShopBean> compareActiveShopCountList) {
            this.compareActiveShopCountList = compareActiveShopCountList;
        }

        public void setCompareTradeAmountList(List<TradeAmountBean> compareTradeAmountList) {
            this.compareTradeAmountList = compareTradeAmountList;
        }

        public void setCompareTradeCountList(List<TradeCountBean> compareTradeCountList) {
            this.compareTradeCountList = compareTradeCountList;
        }

        public void setMaxActiveMerchantCountList(List<TradeActiveBean> maxActiveMerchantCountList) {
            this.maxActiveMerchantCountList = maxActiveMerchantCountList;
        }

        public void setMaxActiveShopCountList(List<TradeShopBean> maxActiveShopCountList) {
            this.maxActiveShopCountList = maxActiveShopCountList;
        }

        public void setMaxTradeAmountList(List<TradeAmountBean> maxTradeAmountList) {
            this.maxTradeAmountList = maxTradeAmountList;
        }

        public void setMaxTradeCountList(List<TradeCountBean> maxTradeCountList) {
            this.maxTradeCountList = maxTradeCountList;
        }

        public void setTradeAmountList(List<TradeAmountBean> tradeAmountList) {
            this.tradeAmountList = tradeAmountList;
        }

        public void setTradeCountList(List<TradeCountBean> tradeCountList) {
            this.tradeCountList = tradeCountList;
        }

    }
    /**
     * One point of the amount lists. Both dateTime and tradeAmount are text as received, so
     * plotting needs a parse first; for example, "12.50" becomes 12.5 through Double.parseDouble,
     * which throws on null.
     */
    public static class TradeAmountBean {

        public String dateTime;
        public String tradeAmount;

        public String getDateTime() {
            return dateTime;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }

    /**
     * One point of the count lists. tradeCount is text, so for example "3" must go through
     * Integer.parseInt before it can be used as a number.
     */
    public static class TradeCountBean {

        public String dateTime;
        public String tradeCount;

        public String getDateTime() {
            return dateTime;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }
    }

    /**
     * One point of the active-shop lists, with the same two-string layout and activeShop as the
     * value.
     */
    public static class TradeShopBean {

        public String dateTime;
        public String activeShop;

        public String getActiveShop() {
            return activeShop;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setActiveShop(String activeShop) {
            this.activeShop = activeShop;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }

    /**
     * One point of the three activeMerchantCount lists, with the same two-string layout and
     * activeMerchant as the value.
     */
    public static class TradeActiveBean {

        public String dateTime;
        public String activeMerchant;

        public String getActiveMerchant() {
            return activeMerchant;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setActiveMerchant(String activeMerchant) {
            this.activeMerchant = activeMerchant;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }


}
