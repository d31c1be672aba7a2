/*
 * Holds one page of untyped result entries with a page number and a total amount kept as text,
 * extending YTBasePageModel; each public field is also read and written through a matching getter
 * and setter.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * Description: 普通流量卡收益
 */
public class YTPageSimCardRewardProfitModel extends YTBasePageModel {

    /**
     * 当前第几页
     */
    public String currentPage;
    /**
     * 我的收益
     */
    public ArrayList<Object> results;
    /**
     * 总金额
     */
    public String totalAmount;

    /**
     * Starts results empty, so getResults returns a list rather than null until setResults(null)
     * is called.
     */
    public YTPageSimCardRewardProfitModel() {
        this.results = new ArrayList<>();
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public ArrayList<Object> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
