/*
 * Page model carrying the current page and total amount as strings, plus an untyped results list.
 * The list starts as an empty ArrayList. setResults replaces the reference without copying, so
 * later changes to the caller's list show through here.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;
import java.util.List;

public class YTPageD0RewardProfitModel extends YTBasePageModel {

    public String currentPage;
    public String totalAmount;
    public List<Object> results = new ArrayList<>();

    public String getCurrentPage() {
        return currentPage;
    }

    public List<Object> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(List<Object> results) {
        this.results = results;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
