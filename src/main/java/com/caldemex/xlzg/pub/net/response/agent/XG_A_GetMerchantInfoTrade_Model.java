/*
 * Carries merchant trade summary figures in Data and a week of per-day DayBean rows, under
 * XG_Base_Model. Unlike the other accessors, getLatestTradeDate turns the stored long into display
 * text: 0 gives a fixed placeholder, and any other value is turned into a Date and formatted
 * through DateUtils.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class XG_A_GetMerchantInfoTrade_Model extends XG_Base_Model<XG_A_GetMerchantInfoTrade_Model.Data> {


    public static class Data {

        public String weekCount;
        public String yesterdayCount;
        /**
         * Initialised to 0, which the getter treats as the marker for no trade recorded.
         */
        public long latestTradeDate = 0;

        /**
         * The return type is String while the setter takes a long, so code that needs the raw
         * number must read the public field. For example, 0 returns "暂无交易", while any nonzero
         * value, negative ones included, is treated as milliseconds since the epoch by new Date
         * and then formatted.
         */
        public String getLatestTradeDate() {
            if(latestTradeDate == 0){
                return "暂无交易";
            }else{
                return DateUtils.formatDateTime(new Date(latestTradeDate));
            }

        }

        public void setLatestTradeDate(long latestTradeDate) {
            this.latestTradeDate = latestTradeDate;
        }

        /**
         * Declared between accessors but behaves like any other field: null until set, and
         * returned by reference.
         */
        public List<DayBean> weekList;

        public String getWeekCount() {
            return weekCount;
        }

        public void setWeekCount(String weekCount) {
            this.weekCount = weekCount;
        }

        public String getYesterdayCount() {
            return yesterdayCount;
        }

        public void setYesterdayCount(String yesterdayCount) {
            this.yesterdayCount = yesterdayCount;
        }

        public List<DayBean> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<DayBean> weekList) {
            this.weekList = weekList;
        }
    }

    /**
     * One day's entry with count, amount, dayStr and mdStr, all as text. The fields are declared
     * after their accessors, which has no effect on behaviour.
     */
    public static class DayBean {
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

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public String getMdStr() {
            return mdStr;
        }

        public void setMdStr(String mdStr) {
            this.mdStr = mdStr;
        }

        public String count;
        public String amount;
        public String dayStr;
        public String mdStr;
    }
}
