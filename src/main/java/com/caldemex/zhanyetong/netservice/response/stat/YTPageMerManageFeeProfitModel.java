/*
 * Page model for manage-fee profit whose results are typed Item records rather than bare objects.
 * The outer model adds a total amount string, a show flag and an int current page to
 * YTBasePageModel. Item holds one record's product, amount, date, review and related fields, all
 * as strings. Values pass through unchanged: nothing is parsed or checked, and every accessor
 * reads or writes its field directly.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class YTPageMerManageFeeProfitModel extends YTBasePageModel {

    public String totalAmount;
    public boolean show;
    /**
     * currentPage is an int here, unlike the string currentPage in sibling page models. It reads 0
     * when the response never sets it.
     */
    public int currentPage;


    /**
     * results has no initializer and stays null until set, so callers that iterate over it should
     * check for null first.
     */
    public ArrayList<Item> results;
    
    public int getCurrentPage() {
        return currentPage;
    }

    public ArrayList<Item> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isShow() {
        return show;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(ArrayList<Item> results) {
        this.results = results;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }



    /**
     * Item implements Serializable, and all of its fields are strings, which are serializable too.
     * A whole record therefore serializes without extra work.
     */
    public static class Item implements Serializable {

        public String reviewStatus;
        public String profitAmount;
        public String name;
        /**
         * profitRadio, subProfitRadio and supProfitRadio are three separate string fields kept as
         * received. Nothing here relates them to one another or to profitAmount.
         */
        public String profitRadio;
        public String posProductName;
        public String profitDate;

        public String belongsType;
        public String id;
        public String posProductId;
        /**
         * profitDay and profitDate are independent fields; neither is derived from the other.
         */
        public String profitDay;
        public String subProfitRadio;
        public String supProfitRadio;
        /**
         * trxAmount is a string like the other amounts, so summing it across items requires
         * parsing first.
         */
        public String trxAmount;

        public String getBelongsType() {
            return belongsType;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPosProductId() {
            return posProductId;
        }

        public String getPosProductName() {
            return posProductName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitDay() {
            return profitDay;
        }

        public String getProfitRadio() {
            return profitRadio;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getSubProfitRadio() {
            return subProfitRadio;
        }

        public String getSupProfitRadio() {
            return supProfitRadio;
        }

        public String getTrxAmount() {
            return trxAmount;
        }

        public void setBelongsType(String belongsType) {
            this.belongsType = belongsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosProductId(String posProductId) {
            this.posProductId = posProductId;
        }

        public void setPosProductName(String posProductName) {
            this.posProductName = posProductName;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitDay(String profitDay) {
            this.profitDay = profitDay;
        }

        public void setProfitRadio(String profitRadio) {
            this.profitRadio = profitRadio;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setSubProfitRadio(String subProfitRadio) {
            this.subProfitRadio = subProfitRadio;
        }

        public void setSupProfitRadio(String supProfitRadio) {
            this.supProfitRadio = supProfitRadio;
        }

        public void setTrxAmount(String trxAmount) {
            this.trxAmount = trxAmount;
        }
    }
}
