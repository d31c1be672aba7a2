/*
 * Carries a list of per-merchant entries. Data.incomingNodeVoList holds IncomeNodeBean items, each
 * with status, message, contact and icon strings. Every getter returns its field as stored, except
 * getOnlineNo, which turns a null or empty value into an empty string.
 */
package com.caldemex.xlzg.pub.net.response.am;

import android.text.TextUtils;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_AM_IncomeNode_Model extends XG_Base_Model<XG_AM_IncomeNode_Model.Data> {
   /**
    * Root of the payload. incomingNodeVoList is null until set, so callers check it before
    * iterating.
    */
   public static class Data{
        public List<IncomeNodeBean> getIncomingNodeVoList() {
            return incomingNodeVoList;
        }

        public void setIncomingNodeVoList(List<IncomeNodeBean> incomingNodeVoList) {
            this.incomingNodeVoList = incomingNodeVoList;
        }

        public List<IncomeNodeBean> incomingNodeVoList;
    }

    /**
     * One merchant entry keyed by merchantNo and merchantName. Every field is a public String with
     * no initializer.
     */
    public static class IncomeNodeBean {
        public String merchantNo;
        public String merchantName;

        public String getAppShowStatus() {
            return appShowStatus;
        }

        public void setAppShowStatus(String appShowStatus) {
            this.appShowStatus = appShowStatus;
        }

        public String getApplyMsg() {
            return applyMsg;
        }

        public void setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getChannelRealNameStatus() {
            return channelRealNameStatus;
        }

        public void setChannelRealNameStatus(String channelRealNameStatus) {
            this.channelRealNameStatus = channelRealNameStatus;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * TextUtils.isEmpty is true for null and for length zero. So null and "" both return "",
         * while "abc" returns "abc", and callers can use the result without a null check.
         */
        public String getOnlineNo() {
            return TextUtils.isEmpty(onlineNo) ? "" : onlineNo;
        }

        public void setOnlineNo(String onlineNo) {
            this.onlineNo = onlineNo;
        }

        public String getSendBackType() {
            return sendBackType;
        }

        public void setSendBackType(String sendBackType) {
            this.sendBackType = sendBackType;
        }

        public String getWxCode() {
            return wxCode;
        }

        public void setWxCode(String wxCode) {
            this.wxCode = wxCode;
        }


        public String applyType;
        public String linkMan;
        public String msg;
        public String wxCode;
        /**
         * Reading this public field directly skips the empty-string handling in getOnlineNo, so
         * direct readers may still see null.
         */
        public String onlineNo;
        public String channelRealNameStatus;
        public String sendBackType;
        public String applyMsg;
        /**
         * Stored as given; nothing here checks that it is a valid URL.
         */
        public String iconUrl;
        /**
         * Plain string like the others. Its getter returns it unchanged, so it may be null.
         */
        public String appShowStatus;
    }
}
