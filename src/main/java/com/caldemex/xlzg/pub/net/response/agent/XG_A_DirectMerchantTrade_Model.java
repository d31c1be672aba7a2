/*
 * Holds one merchant's profile with its series of trade figures. XG_Base_Model is bound to the
 * nested Data, which stores identity and contact fields plus tradeVoList, a list of TradeBean
 * entries that each pair a date with a count and an amount. The accessors only return or overwrite
 * fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectMerchantTrade_Model extends XG_Base_Model<XG_A_DirectMerchantTrade_Model.Data> {

    public static class Data {

        public String netTime;//入网时间
        public String merchantNo;//商户编号
        public String merchantName;//商户名称
        public String linkman;//联系人
        public String linkPhone;//联系方式
        public String address;//地址
        /**
         * The list is stored and returned by reference, and its order is whatever was set; nothing
         * here sorts it by dateTime.
         */
        public List<TradeBean> tradeVoList;

        public String getNetTime() {
            return netTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getAddress() {
            return address;
        }

        public List<TradeBean> getTradeVoList() {
            return tradeVoList;
        }

        public void setNetTime(String netTime) {
            this.netTime = netTime;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTradeVoList(List<TradeBean> tradeVoList) {
            this.tradeVoList = tradeVoList;
        }
    }

    /**
     * One point in the trade series. All three values are strings, so the count and amount must be
     * parsed before charting or summing.
     */
    public static class TradeBean {

        /**
         * The date-time text is not parsed, so its format is whatever the source supplied.
         */
        public String dateTime;//日期时间
        public String tradeCount;//交易笔数
        public String tradeAmount;//交易金额

        public String getDateTime() {
            return dateTime;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }
}
