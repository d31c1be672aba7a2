/*
 * Holds one page of merchants with their transaction statistics. XG_Base_Model is bound to the
 * nested Data, which holds a next-page flag and resultList, a list of DirectMerchantBean rows. The
 * only logic is getHasNext, which maps the stored flag to a boolean; every other accessor returns
 * or overwrites its field as is.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectMerchantCount_Model extends XG_Base_Model<XG_A_DirectMerchantCount_Model.Data> {

    /**
     * Unlike the other paged models here, Data has no page index or page size fields, only the
     * next-page flag.
     */
    public static class Data {

        public String hasNext;//是否还有下一页 1（有），0(没有)
        public List<DirectMerchantBean> resultList;

        /**
         * True only for "1" compared ignoring case, while "0", other text and null give false, so
         * an absent flag ends paging. The getter's boolean type differs from the String setter, so
         * the flag cannot be read back in its stored form through the accessors.
         */
        public boolean getHasNext() {
            boolean isHasNext = "1".equalsIgnoreCase(hasNext);
            return isHasNext;
        }

        /**
         * Returns the held list itself, which is null until set.
         */
        public List<DirectMerchantBean> getResultList() {
            return resultList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<DirectMerchantBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * One merchant row, in which counts, amounts, ratios and dates are all strings with no
     * parsing.
     */
    public static class DirectMerchantBean {

        public String merchantName;//商户名称
        public String merchantNo;//商户编号
        public String linkman;//联系人
        public String linkPhone;//联系电话
        public String shopName;//门店名称
        public String shopId;//门店id
        /**
         * Nothing here relates totalCount to totalCountSum or computes the ratios from them; each
         * value is exactly as stored.
         */
        public String totalCount;//总计笔数
        public String totalAmount;//总计金额
        public String registerDate;//注册时间 年月日
        public String lastDate;//最近一次交易时间 年月日
        public String totalCountSum;//交易笔数汇总
        /**
         * Ratios are kept as the text given, so this class does not fix whether they are fractions
         * such as "0.25" or percentages.
         */
        public String amountRatio;//成功交易金额占比
        public String countRatio;//单数占比
        /**
         * The row number is a string, not an index into resultList, and nothing keeps it in step
         * with the row's position in the list.
         */
        public String num;//序号

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getTotalCountSum() {
            return totalCountSum;
        }

        public String getAmountRatio() {
            return amountRatio;
        }

        public String getCountRatio() {
            return countRatio;
        }

        public String getNum() {
            return num;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public void setTotalCountSum(String totalCountSum) {
            this.totalCountSum = totalCountSum;
        }

        public void setAmountRatio(String amountRatio) {
            this.amountRatio = amountRatio;
        }

        public void setCountRatio(String countRatio) {
            this.countRatio = countRatio;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

}
