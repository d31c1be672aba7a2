/*
 * Models a response describing whether a service may be opened, as the Data payload of
 * XG_Base_Model. Data holds merchant name and number, two fee values, an arrival time, the current
 * settlement period and a boolean allow flag. The fields are stored only, with no checks or
 * conversions.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/** 获取服务详情
 */
public class XG_M_D0Permission_Model extends XG_Base_Model<XG_M_D0Permission_Model.Data>{

    /*
        1.merchantName#--商户名
        2.merchantNo#--商户号
        3.percentZBFee#--即秒到费率
        4.settlementDate#--到账时间
        5.settlementPeriod#--当前结算周期
        6.singleZBFee#--即秒到单笔额度
        7.isAllowOpen#--是否可开通
     */

    public static class Data{
        public String merchantName;
        public String merchantNo;
        /**
         * Fees are kept as Strings. This class does not set a unit or format, and parsing is left
         * to the caller.
         */
        public String percentZBFee;
        public String settlementDate;
        public String settlementPeriod;
        public String singleZBFee;
        /**
         * A primitive boolean that defaults to false. Its accessors are isAllowOpen and
         * setAllowOpen, so bean-style tools see a property named allowOpen, while field-based
         * tools see isAllowOpen. A missing value therefore means not allowed.
         */
        public boolean isAllowOpen;
        public String getMerchantName() {
            return merchantName;
        }
        public String getMerchantNo() {
            return merchantNo;
        }
        public String getPercentZBFee() {
            return percentZBFee;
        }
        public String getSettlementDate() {
            return settlementDate;
        }
        public String getSettlementPeriod() {
            return settlementPeriod;
        }
        public String getSingleZBFee() {
            return singleZBFee;
        }
        public boolean isAllowOpen() {
            return isAllowOpen;
        }
        public void setAllowOpen(boolean allowOpen) {
            isAllowOpen = allowOpen;
        }
        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
        public void setPercentZBFee(String percentZBFee) {
            this.percentZBFee = percentZBFee;
        }
        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }
        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }
        public void setSingleZBFee(String singleZBFee) {
            this.singleZBFee = singleZBFee;
        }

    }


}
