/*
 * Carries quota information as two independent lists in Data, under an XG_Base_Model typed to that
 * Data. headList holds HeaderBean summaries with merchant identity, total and remaining quota,
 * package periods and bank activity. detailList holds DetailBean rows with per-date trade and fee
 * values. Nothing in the code links a detail row to a header, so any matching has to be done by
 * the caller. All values are Strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_GetQuotaDetail_Model extends XG_Base_Model<XG_A_GetQuotaDetail_Model.Data> {

    /**
     * Either list may be null, and the getters return the stored references rather than copies.
     */
    public static class Data {
        public List<DetailBean> detailList;
        public List<HeaderBean> headList;

        public List<DetailBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailBean> detailList) {
            this.detailList = detailList;
        }

        public List<HeaderBean> getHeadList() {
            return headList;
        }

        public void setHeadList(List<HeaderBean> headList) {
            this.headList = headList;
        }
    }

    /**
     * Header summary; totalQuota and remainQuota are text, so working out used quota means parsing
     * both values first.
     */
    public static class HeaderBean {

        public String totalQuota;
        public String quotaPackagePeriods;
        public String remainQuota;
        public String bankActivity;
        public String merchantNo;
        /**
         * Merchant identity sits in the header only; detail rows do not carry merchantNo.
         */
        public String merchantName;
        public String storeName;

        public String getTotalQuota() {
            return totalQuota;
        }

        public void setTotalQuota(String totalQuota) {
            this.totalQuota = totalQuota;
        }

        public String getQuotaPackagePeriods() {
            return quotaPackagePeriods;
        }

        public void setQuotaPackagePeriods(String quotaPackagePeriods) {
            this.quotaPackagePeriods = quotaPackagePeriods;
        }

        public String getRemainQuota() {
            return remainQuota;
        }

        public void setRemainQuota(String remainQuota) {
            this.remainQuota = remainQuota;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Per-date detail row. quotaPackagePeriods and remainQuota share their names with the header
     * fields but are stored separately, with no consistency enforced between them.
     */
    public static class DetailBean {

        public String activeTradeFee;
        public String statDate;
        public String quotaPackagePeriods;
        public String remainQuota;
        public String reduceTradeFee;
        /**
         * The field and its accessors use the name tadeAmount exactly, so any reference to it has
         * to match that spelling.
         */
        public String tadeAmount;

        public String getActiveTradeFee() {
            return activeTradeFee;
        }

        public void setActiveTradeFee(String activeTradeFee) {
            this.activeTradeFee = activeTradeFee;
        }

        public String getStatDate() {
            return statDate;
        }

        public void setStatDate(String statDate) {
            this.statDate = statDate;
        }

        public String getQuotaPackagePeriods() {
            return quotaPackagePeriods;
        }

        public void setQuotaPackagePeriods(String quotaPackagePeriods) {
            this.quotaPackagePeriods = quotaPackagePeriods;
        }

        public String getRemainQuota() {
            return remainQuota;
        }

        public void setRemainQuota(String remainQuota) {
            this.remainQuota = remainQuota;
        }

        public String getReduceTradeFee() {
            return reduceTradeFee;
        }

        public void setReduceTradeFee(String reduceTradeFee) {
            this.reduceTradeFee = reduceTradeFee;
        }

        /**
         * Returns the text unchanged; it is null when it was never set.
         */
        public String getTadeAmount() {
            return tadeAmount;
        }

        public void setTadeAmount(String tadeAmount) {
            this.tadeAmount = tadeAmount;
        }
    }
}
