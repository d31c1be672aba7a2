/*
 * Holds one page of claimed branch stores for an expanded merchant. Data pairs a has-next flag,
 * which is converted to a boolean on read, with a list of StoreBean rows. Each row holds branch
 * status and type text, the merchant and parent merchant numbers, contact and shop names, sleep
 * days, and two timestamps stored as longs. The two timestamps are read differently. createDate is
 * returned as the raw number. latestTradeDate is turned into text through DateUtils, so the
 * getter's return type differs from its setter's.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.util.Date;
import java.util.List;

// 已拓展商户 已认领分店商户信息
public class XG_A_MerchantBranchInfo_Model extends XG_Base_Model<XG_A_MerchantBranchInfo_Model.Data> {
    public static class Data{
        /**
         * Stored as received. getHasNext is the only place it is interpreted.
         */
        public String hasNext; // 是否有下一页："1" 表示有下一页
        public List<StoreBean> resultList; // 返回结果集

        /**
         * Returns true only when the text equals "1", ignoring case. null, "0" and "" all return
         * false. Calling equalsIgnoreCase on the literal keeps a null field from throwing.
         */
        public boolean getHasNext() {
            if("1".equalsIgnoreCase(hasNext)) {
                return true;
            }
            return false;
        }

        public List<StoreBean> getResultList() {
            return resultList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<StoreBean> resultList) {
            this.resultList = resultList;
        }}

    public static class StoreBean{
        public String branchFlowType; // 流水类型
        public String branchIsvStatus; // 状态
        public String branchType; // 类型名称
        public String businessType; // 商户标签
        /**
         * Raw long with no conversion in its getter. Callers format it themselves, unlike
         * latestTradeDate.
         */
        public long createDate; // 时间
        /**
         * A long passed to new Date on read, so it is treated as milliseconds since the epoch.
         */
        public long latestTradeDate; // 活跃时间
        public String linkman; // 姓名
        public String merchantNo; // 商户编号
        public String parentMerchantNo; // 总商编号
        public String shopName; // 商户简称
        /**
         * Text, not a number. Compare or sort it only after parsing.
         */
        public String silenceDays; // 沉睡天数

        public String getBranchFlowType() {
            return branchFlowType;
        }

        public String getBranchIsvStatus() {
            return branchIsvStatus;
        }

        public String getBranchType() {
            return branchType;
        }

        public String getBusinessType() {
            return businessType;
        }

        public long getCreateDate() {
            return createDate;
        }

        /**
         * Wraps the stored millisecond value in a Date and formats it with
         * DateUtils.formatDateTime. An unset field is 0, which new Date treats as the epoch
         * instant, so it is still formatted rather than skipped.
         */
        public String getLatestTradeDate() {
            return DateUtils.formatDateTime(new Date(latestTradeDate));
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getParentMerchantNo() {
            return parentMerchantNo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSilenceDays() {
            return silenceDays;
        }

        public void setBranchFlowType(String branchFlowType) {
            this.branchFlowType = branchFlowType;
        }

        public void setBranchIsvStatus(String branchIsvStatus) {
            this.branchIsvStatus = branchIsvStatus;
        }

        public void setBranchType(String branchType) {
            this.branchType = branchType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setLatestTradeDate(long latestTradeDate) {
            this.latestTradeDate = latestTradeDate;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setParentMerchantNo(String parentMerchantNo) {
            this.parentMerchantNo = parentMerchantNo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSilenceDays(String silenceDays) {
            this.silenceDays = silenceDays;
        }
    }
}
