/*
 * Page model with the current page and a total amount, both strings, plus an untyped results list.
 * Unlike several sibling models, results has no initializer, so getResults returns null until a
 * list is set.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.List;

public class YTDeductRecordModel extends YTBasePageModel {

    public String currentPage;
    public String totalAmount;
    public List<Object> results;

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
