/*
 * Page model whose results are typed NetApplyItem records, each holding a credit date, a month
 * string, an amount and a count, all as strings. The outer model adds a show value and a total
 * amount, also strings. results starts as an empty ArrayList, and setResults swaps in the caller's
 * list without copying it.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class YTPageNetApplyProfitModel extends YTBasePageModel {

    /**
     * show is a string here, not the boolean used by the manage-fee page model, so any test on it
     * must compare text.
     */
    public String show;
    public String totalAmount;
    public ArrayList<NetApplyItem> results = new ArrayList<>();

    public ArrayList<NetApplyItem> getResults() {
        return results;
    }

    public String getShow() {
        return show;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setResults(ArrayList<NetApplyItem> results) {
        this.results = results;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * NetApplyItem is Serializable and holds only string fields.
     */
    public static class NetApplyItem implements Serializable{

        public String creditDate;
        public String monthStr;
        public String netApplyAmount;
        public String netApplyCount;

        public String getCreditDate() {
            return creditDate;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public String getNetApplyAmount() {
            return netApplyAmount;
        }

        public String getNetApplyCount() {
            return netApplyCount;
        }

        public void setCreditDate(String creditDate) {
            this.creditDate = creditDate;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        public void setNetApplyAmount(String netApplyAmount) {
            this.netApplyAmount = netApplyAmount;
        }

        public void setNetApplyCount(String netApplyCount) {
            this.netApplyCount = netApplyCount;
        }
    }
}
