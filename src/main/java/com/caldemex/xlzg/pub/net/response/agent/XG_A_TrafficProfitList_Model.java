/*
 * Carries the traffic profit list response: Data holds the overall total, reward type and date,
 * and daySumList holds one TrafficProfitBean per row with that row's merchant, store and amount.
 * Data is bound as the payload type of XG_Base_Model, and the nested classes only store values, so
 * any summing or checking of profitTotalAmount against the rows happens elsewhere.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商 - 流量收益详情
 *
 */

public class XG_A_TrafficProfitList_Model extends XG_Base_Model<XG_A_TrafficProfitList_Model.Data> {


    /**
     * Top level of the list payload; field names mirror the sample keys, and amounts are strings.
     */
    public static class Data {
        /**
         * profitTotalAmount : 12200
         * rewardType : 0
         * daySumList : [{"merchantNo":"C16058372633887","merchantName":"测试商家","dayString":"2017-12-07","storeName":"","totalAmount":"12200"}]
         * profitDate : 20171211
         */

        public String profitTotalAmount;
        public String rewardType;
        public String profitDate;
        /**
         * Null until set; its element type is TrafficProfitBean, not the ProfitBean of the detail
         * model, though both carry merchantNo and merchantName.
         */
        public List<TrafficProfitBean> daySumList;

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public List<TrafficProfitBean> getDaySumList() {
            return daySumList;
        }

        public void setDaySumList(List<TrafficProfitBean> daySumList) {
            this.daySumList = daySumList;
        }

    }

    /**
     * One daily row; the sample gives storeName as an empty string, so display code must allow a
     * blank store name as well as null.
     */
    public static class TrafficProfitBean {
        /**
         * merchantNo : C16058372633887
         * merchantName : 测试商家
         * dayString : 2017-12-07
         * storeName :
         * totalAmount : 12200
         */

        public String merchantNo;
        public String merchantName;
        public String dayString;
        public String storeName;
        /**
         * Amount for that row as text, so it must be parsed before any arithmetic.
         */
        public String totalAmount;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getDayString() {
            return dayString;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

    }
}
